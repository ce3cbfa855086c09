/*
 * Serializable type with no fields, so a serialized instance carries no data.
 */
package com.dream.zhiliao.entity;

import java.io.Serializable;

public class MoveVo implements Serializable {
}
