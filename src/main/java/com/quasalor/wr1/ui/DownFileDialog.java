/*
 * Downloads one or more URLs one after another into the app directory while a progress dialog
 * shows the file counter, percentage and megabytes. The download methods wrap the input in a list
 * and start downloadOneFile at index 0. Each finished download, or each URL whose download path
 * already exists, goes through downloadNext, which moves to the next index or dismisses the dialog
 * after the last one. The current request and URL are kept in fields so the dialog's cancel button
 * can stop that request and delete its partial file. The screen stays on while the dialog is up
 * and is released when the dialog is dismissed.
 */
package com.quasalor.wr1.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.R;
import com.quasalor.wr1.utils.DialogUtil;
import com.quasalor.wr1.utils.ToolUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DownFileDialog {

    private Context mContext;
    private ProgressDialog mProgressDialog;
    private RequestCall currentCall;
    private String currentUrl;

    public DownFileDialog(Context context) {
        this.mContext = context;
        // The cancel button works on whichever request and URL are current, so it stops the
        // transfer in progress and removes the file being written for it.
        mProgressDialog = DialogUtil.showProgressDialog(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.e("cancel", "cancel.....");
                currentCall.cancel();
                new File(ToolUtil.getAppDir(mContext), ToolUtil.getFileName(currentUrl)).delete();
            }
        });

        if (context instanceof Activity) {
            ((Activity) context).getWindow().getDecorView().setKeepScreenOn(true);
        }
        mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
                if (mContext instanceof Activity) {
                    ((Activity) mContext).getWindow().getDecorView().setKeepScreenOn(false);
                }
            }
        });
    }

    public void download(String url) {
        List<String> urls = new ArrayList<>();
        urls.add(url);
        download(urls);
    }

    public void download(List<String> urls) {
        downloadOneFile(0, urls);
    }

    private void downloadOneFile(int pos, List<String> urls) {
        if(urls == null || urls.size() == 0) {
            return;
        }
        // The counter is 1-based: with three URLs, index 0 shows "(1/3)".
        mProgressDialog.setTitle(mContext.getString(R.string.downloading) + " (" + (pos + 1) + "/" + urls.size() + ")");
        currentUrl = urls.get(pos);

        File downFile = ToolUtil.getDownloadFilePath(mContext, currentUrl);

        // An existing file skips the network request and goes straight on to the next URL through
        // downloadNext.
        if (downFile.exists()) {
            //文件存在
            downloadNext(pos, urls);
            LogUtils.e("pos", "exists");
            return;
        }

        //下载文件
        currentCall = OkHttpUtils.get().url(currentUrl).tag(currentUrl).build();
        // The target directory and file name match the ones the cancel and error handlers delete,
        // so a partial file is found at the same place.
        currentCall.execute(new FileCallBack(ToolUtil.getAppDir(mContext).getAbsolutePath(), ToolUtil.getFileName(currentUrl)) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("Exception", e.getMessage());
                // On error the partial file is removed, the dialog is dismissed and no further URLs
                // are fetched.
                File file = new File(ToolUtil.getAppDir(mContext), ToolUtil.getFileName(currentUrl));
                file.delete();
                try {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                } catch (Exception ex) {
                } finally {
                    // The field is cleared in finally, so it ends up null even when dismiss
                    // throws.
                    mProgressDialog = null;
                }
            }

            @Override
            public void inProgress(final float progress, final long total, int id) {
                // progress is a fraction of total bytes. For example, 0.25 of 10485760 bytes gives
                // 25 on the bar and the label "2.50M/10.00M".
                mProgressDialog.setProgress((int) (100 * progress));
                float curr = progress * total / 1024f / 1024f;
                float sum = total * 1f / 1024 / 1024;

                mProgressDialog.setProgressNumberFormat(String.format("%.2fM/%.2fM", curr, sum));
            }

            @Override
            public void onResponse(File file, int id) {
                // After a successful download the file is handed to the media scanner before the
                // next URL starts.
                ToolUtil.scanMedia(mContext.getApplicationContext(), file);
                downloadNext(pos, urls);
            }
        });
    }

    private void downloadNext(int pos, List<String> urls) {
        LogUtils.e("pos", "..."+pos);
        // Only the last index closes the dialog. Every other index recurses into downloadOneFile
        // with pos + 1.
        if (pos == urls.size() - 1) {
            try {
                mProgressDialog.dismiss();
            }catch (Exception e){
            }finally {
                mProgressDialog = null;
            }
        } else {
            downloadOneFile(pos + 1, urls);
        }
    }

}
