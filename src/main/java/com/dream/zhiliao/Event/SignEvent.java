/*
 * Empty marker class holding no state, with only a public no-argument constructor.
 */
package com.dream.zhiliao.Event;

/**
 * 签到
 */

public class SignEvent {


    public SignEvent() {
    }

}
