// Stand-in for com.zhy okhttputils (Callback): turns a response into a result; the on... methods run on the
// main looper.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Runs on OkHttp's thread; a thrown exception goes to onError. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** progress is 0..1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    /**
     * Posts inProgress to the main looper when the whole percent differs from lastPercent (or the
     * transfer is done), so a large transfer does not flood the main looper.
     */
    public void reportProgress(long done, long total, int id, int lastPercent) {
        if (total <= 0) return;
        final float progress = done * 1f / total;
        if ((int) (progress * 100) == lastPercent && done < total) return;
        OkHttpUtils.getInstance().runOnMain(() -> inProgress(progress, total, id));
    }
}
