package com.dream.zhiliao.entity;

/**
 * The sms_result object of a code request; the app reads nothing from it.
 */
public class CodeVO {
}
