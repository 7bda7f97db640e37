package com.quasalor.camkit.listener;

/**
 * Receives the camera's event notifications (see Command.ErrorStatus for the values). Called on
 * the main thread for onReceive.
 */
public interface NotifyStatusListener {
    void onReceive(int status);

    void onBreak();

    void onConnected();
}
