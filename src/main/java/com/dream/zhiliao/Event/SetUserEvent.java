/*
 * Stateless marker type; it has no fields and only a no-argument constructor.
 */
package com.dream.zhiliao.Event;

public class SetUserEvent {

    public SetUserEvent() {
    }
}
