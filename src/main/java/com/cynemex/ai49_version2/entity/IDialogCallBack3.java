/*
 * Returns a chosen model both by name through ok and whole through beanBack.
 */
package com.cynemex.ai49_version2.entity;

//选择模型使用
public interface IDialogCallBack3 {
    void ok(String modelName);
    void beanBack(ModelInfo modelInfo);
}
