/*
 * Declares a type with no fields or methods, so instances carry nothing.
 */
package com.dream.zhiliao.entity;

public class JobVo {
}
