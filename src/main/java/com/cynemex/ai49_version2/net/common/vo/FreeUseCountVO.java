package com.cynemex.ai49_version2.net.common.vo;

/**
 * How many times the user has used a function, e.g. "AI_TOOL".
 */
public class FreeUseCountVO {
    private String functionName;
    private int count;

    public String getFunctionName() {
        return functionName;
    }

    public int getCount() {
        return count;
    }
}
