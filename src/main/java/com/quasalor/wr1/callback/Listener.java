package com.quasalor.wr1.callback;

/**
 * Called back by a dialog with its result text (may be null).
 */
public interface Listener {
    void onBack(String back);
}
