/*
 * Builds a camera command URL from a command id plus at most one kind of argument, sends it as an
 * HTTP GET through the OkHttpUtils singleton's client, and hands the reply text to a subclass's
 * handleCommandResponse. Callers may call setNetwork first, then send() or send(int). Both of
 * those replace the singleton's one client, so their network and timeout settings carry over to
 * every later request, not just this command.
 */
package com.quasalor.camkit.command;

import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public abstract class BaseCommandHttp<T> {

    //http://192.168.1.254/?custom=1&cmd=1006
    private static final String BASE_COMMAND_URL = Command.BASE_URL + "/?custom=1&cmd=";
    private static final String ADD_PARAM = "&par=";
    private static final String ADD_STR = "&str=";

    protected int command;
    /**
     * -1 means no parameter; getUrl adds &par= only when param is above -1, apart from command
     * 2011 on the A229.
     */
    private int param = -1;
    private String str = null;
    CommandCallBack<T> callBack;
    /**
     * Filled by putAll, so later changes to the caller's map do not change this command's URL;
     * when it is non-empty it takes priority over param and str.
     */
    private Map<String, String> paramsMap = new HashMap<>();

    BaseCommandHttp(int command, int param, CommandCallBack<T> callBack) {
        this.command = command;
        this.param = param;
        this.callBack = callBack;
    }

    BaseCommandHttp(int command, CommandCallBack<T> callBack) {
        this.command = command;
        this.callBack = callBack;
    }

    BaseCommandHttp(int command, String str, CommandCallBack<T> callBack) {
        this.command = command;
        this.str = str;
        this.callBack = callBack;
    }

    BaseCommandHttp(int command, Map<String, String> paramsMap, CommandCallBack<T> callBack) {
        this.command = command;
        this.callBack = callBack;
        this.paramsMap.putAll(paramsMap);
    }


    abstract void handleCommandResponse(String response);

    /**
     * The branches are tried in order and the first match returns. Example: command 1006 with
     * param 2 and an empty map gives BASE_URL + "/?custom=1&cmd=1006&par=2".
     */
    public String getUrl() {
        if (!paramsMap.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            builder.append(BASE_COMMAND_URL + command);
            for (String key : paramsMap.keySet()) {
                builder.append("&" + key + "=" + paramsMap.get(key));
            }
            return builder.toString();
        }
        // the A229 always sends a parameter for command 2011
        if (param > -1 || (command == 2011 && QuasalorCameraKit.isDeviceA229())) {
            return BASE_COMMAND_URL + command + ADD_PARAM + param;
        }
        // Uri.encode keeps spaces and reserved characters intact in the query. The device check
        // sends CUSTOM_TEXT_STAMP and CAR_NUMBER down this branch even when str is empty.
        if ((!TextUtils.isEmpty(str) || ((command == Command.CUSTOM_TEXT_STAMP || command == Command.CAR_NUMBER) && (QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceA139Pro() || QuasalorCameraKit.isDeviceT130() || QuasalorCameraKit.isDeviceA229())))) {
            return BASE_COMMAND_URL + command + ADD_STR + Uri.encode(str);
        }
        if (command == 8202) {
            return BASE_COMMAND_URL + command;
        }
        return BASE_COMMAND_URL + command;
    }

    /**
     * Rebuilds the shared client with sockets bound to the given network; below API 23, or with a
     * null network, the client is left unchanged.
     */
    protected void setNetwork(Network network) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (network != null) {
                OkHttpClient.Builder builder = OkHttpUtils.getInstance().getOkHttpClient().newBuilder();
                builder.socketFactory(network.getSocketFactory());
                OkHttpClient client = builder.build();
                OkHttpUtils.getInstance().setOkHttpClient(client);
            }
        }
    }

    /**
     * Passes false so that send2 keeps this connect timeout instead of resetting it to 30 seconds.
     */
    protected void send(int connectTimeoutSeconds) {
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .build();
        OkHttpUtils.getInstance().setOkHttpClient(client);
        send2(false);
    }

    /**
     * newBuilder keeps the client's other settings, such as a socket factory from setNetwork, when
     * the timeouts are reset.
     */
    private void send2(Boolean changeBack) {
        if (changeBack) {
            OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(100, TimeUnit.SECONDS)
                    .writeTimeout(100, TimeUnit.SECONDS)
                    .build();
            OkHttpUtils.getInstance().setOkHttpClient(client);
        }
        if (getUrl().startsWith(Command.BASE_URL)) {
        }
        LogUtils.e("url-----", getUrl());
        OkHttpUtils.get()
                .url(getUrl())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("onError-----", e.getMessage());
                        if (callBack != null) {
                            if (e != null) {
                                callBack.onError(e, command);
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("response-----", response);
                        // A reply that starts with <html> is reported as an error instead of being
                        // parsed.
                        if (response.startsWith("<html>")) {
                            if (callBack != null) {
                                callBack.onError(new NullPointerException("The requested URL was not found on this server."), command);
                            }
                        } else {
                            handleCommandResponse(response);
                        }
                    }
                });
    }

    protected void send() {
        send2(true);
    }
}
