/*
 * Holds one boolean flag, set by the constructor and read back through isOk.
 */
package com.dream.zhiliao.Event;

public class AgreementEvent {
    boolean ok;

    public AgreementEvent(boolean ok) {
        this.ok = ok;
    }

    public boolean isOk() {
        return ok;
    }
}
