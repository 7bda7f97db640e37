package com.quasalor.camkit.socket;

import com.quasalor.camkit.listener.SocketListener;
import com.quasalor.camkit.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A plain TCP client. connect() returns at once; connecting and reading run on a background
 * thread, and each chunk read is handed to the listener as it arrives. Messages are written on a
 * second thread, so no call here blocks its caller.
 */
public class TcpClient {
    private static final String TAG = "TcpClient";
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final String host;
    private final int port;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private volatile Socket socket;
    private volatile boolean closed;
    private SocketListener socketListener;

    public TcpClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void setSocketListener(SocketListener socketListener) {
        this.socketListener = socketListener;
    }

    public void connect() {
        new Thread(this::connectAndRead, TAG).start();
    }

    private void connectAndRead() {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
        } catch (IOException e) {
            LogUtils.d(TAG, "connect failed: " + e);
            closeQuietly(s);
            if (socketListener != null) socketListener.onConnectFailed();
            return;
        }
        socket = s;
        if (closed) {
            closeQuietly(s);
            return;
        }
        if (socketListener != null) socketListener.onConnectSuccess();
        byte[] buffer = new byte[4096];
        try {
            InputStream in = s.getInputStream();
            int length;
            while ((length = in.read(buffer)) != -1) {
                if (socketListener != null) socketListener.onReceive(buffer, length);
            }
        } catch (IOException e) {
            LogUtils.d(TAG, "read ended: " + e);
        }
        closeQuietly(s);
        // A break is reported only when the connection was lost, not when closeSocket ended it.
        if (!closed && socketListener != null) socketListener.onConnectBreak();
    }

    public void sendMessage(final String msg) {
        if (closed) return;
        sender.execute(() -> {
            Socket s = socket;
            if (s == null || s.isClosed()) return;
            try {
                s.getOutputStream().write(msg.getBytes(StandardCharsets.UTF_8));
                s.getOutputStream().flush();
                if (socketListener != null) socketListener.onSendSuccess();
            } catch (IOException e) {
                LogUtils.d(TAG, "send failed: " + e);
            }
        });
    }

    public void closeSocket() {
        closed = true;
        Socket s = socket;
        if (s != null) closeQuietly(s);
        sender.shutdown();
    }

    /**
     * The local IP address of the connection, or null before it is connected.
     */
    public String getLocalAddress() {
        Socket s = socket;
        return s == null || s.getLocalAddress() == null ? null : s.getLocalAddress().getHostAddress();
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
