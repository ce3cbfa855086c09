/*
 * Holds one CodeVO in the sms_result field with a getter and setter.
 */
package com.dream.zhiliao.entity;

public class CodeData {
    CodeVO sms_result;

    public CodeVO getSms_result() {
        return sms_result;
    }

    public void setSms_result(CodeVO sms_result) {
        this.sms_result = sms_result;
    }
}
