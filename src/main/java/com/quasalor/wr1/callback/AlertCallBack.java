package com.quasalor.wr1.callback;

/**
 * Answers of an alert dialog. Cancel does nothing unless overridden.
 */
public abstract class AlertCallBack {
    public abstract void confirm();

    public void cancel() {
    }
}
