/*
 * Lazily created singleton that owns one TcpClient and registers itself as that client's
 * SocketListener. It passes connection events and parsed replies to a single NotifyStatusListener.
 * Bytes received are decoded as UTF-8 and parsed by XmlParseUtils into a CommonResponse, and the
 * status is delivered on the Android main thread through RxJava. createConnect must run before
 * sendMessage does anything, and disconnect clears the singleton so the next getInstance builds a
 * fresh manager.
 */
package com.quasalor.camkit.socket;

import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.listener.NotifyStatusListener;
import com.quasalor.camkit.listener.SocketListener;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.camkit.utils.XmlParseUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;

public class SocketManager implements SocketListener {

    private static final String TAG = "SocketManager";
    private TcpClient tcpClient;
    private NotifyStatusListener statusListener;

    /**
     * getInstance sets this field and disconnect sets it back to null.
     */
    private static SocketManager instance;

    private SocketManager() {
    }

    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (instance == null)
                    instance = new SocketManager();
            }
        }
        return instance;
    }

    /**
     * Each call closes tcpClient and replaces it with a new connection on port 3333. The listener
     * is stored only after connect() returns, so a callback arriving before then reaches the
     * previous listener, if any.
     */
    public final void createConnect(NotifyStatusListener statusListener) {
        if (tcpClient != null)
            tcpClient.closeSocket();
        tcpClient = new TcpClient(Command.DEFAULT_IP, Command.DEFAULT_PORT);
        tcpClient.setSocketListener(this);
        tcpClient.connect();
        this.statusListener = statusListener;
    }

    public void sendMessage(String msg) {
        if (tcpClient != null)
            tcpClient.sendMessage(msg);
    }

    public void disconnect() {
        if (tcpClient != null)
            tcpClient.closeSocket();
        // Callers that still hold the old reference keep a manager whose closed tcpClient is not
        // null.
        instance = null;
        statusListener = null;
    }

    public String getLocalAddress() {
        // No null check here, so calling this before createConnect throws NullPointerException.
        return tcpClient.getLocalAddress();
    }

    @Override
    public void onConnectSuccess() {
        LogUtils.e(TAG, "onConnectSuccess--->");
        if (statusListener != null) {
            statusListener.onConnected();
        }
    }

    @Override
    public void onConnectFailed() {
        // Failure is only logged; statusListener is not told.
        LogUtils.d(TAG, "onConnectFailed--->");
    }

    @Override
    public void onConnectBreak() {
        LogUtils.d(TAG, "onConnectBreak--->");
        if (statusListener != null)
            statusListener.onBreak();
    }

    @Override
    public void onSendSuccess() {
        LogUtils.d(TAG, "onSendSuccess--->");
    }

    @Override
    public void onReceive(byte[] data, int length) {
        LogUtils.d(TAG, "onReceive--->");
        try {
            // Only the first length bytes are decoded, so a buffer larger than the message is
            // fine.
            final CommonResponse res = XmlParseUtils.parse(new String(data, 0, length, "UTF-8"));
            // This observable only moves delivery to the main thread. statusListener is read when
            // delivery runs, so a disconnect before then drops the status.
            Observable.just("").observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (statusListener != null)
                                statusListener.onReceive(res.getStatus());
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
    }
}
