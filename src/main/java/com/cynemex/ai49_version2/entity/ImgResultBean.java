/*
 * Public-field result holder with an int return code, a message, two descriptions and a task id.
 */
package com.cynemex.ai49_version2.entity;

public class ImgResultBean {

    public int ret_code;
    public String ret_msg;
    public String description;
    public String description_to_llm;
    public String task_id;

}
