package com.quasalor.camkit.listener;

/**
 * Events of a TcpClient connection. They arrive on the client's background thread.
 */
public interface SocketListener {
    void onConnectSuccess();

    void onConnectFailed();

    void onConnectBreak();

    void onSendSuccess();

    /**
     * data holds length valid bytes from its start.
     */
    void onReceive(byte[] data, int length);
}
