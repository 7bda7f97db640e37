/*
 * Checks for, downloads and installs camera firmware over HTTP. checkNewFirmware parses an XML
 * descriptor into a FirmwareVersion, and downloadNewFirmware saves the file in the app firmware
 * directory and records its version, name and MD5 in shared preferences. uploadNewFirmwareToCamera
 * then posts that file to the camera, either directly or, for some models, through an OTA path
 * that also sends the MD5, and asks for a restart. Uploads find the file by the name the download
 * used, delete it once the camera accepts it and clear the stored version. Each network step
 * drives a ProgressDialog and ends in a dialog or toast.
 */
package com.quasalor.wr1.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.R;
import com.quasalor.wr1.callback.CallBack;
import com.quasalor.wr1.data.FirmwareVersion;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import okhttp3.Call;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class FirmwareUpdateUtil {

    /**
     * The model checks choose the route. Either way the file is read from
     * ToolUtil.getAppFwDir(context) under filename, so it must already be there, as
     * downloadNewFirmware leaves it.
     */
    public static void uploadNewFirmwareToCamera(final Context context, final String filename, final String fileMd5) {
        // These models take the firmware through the OTA upload path
        if (QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT()||QuasalorCameraKit.isDeviceA229U()) {
            uploadNewFirmwareViaOta(context, filename,fileMd5);
        } else {
            // The dialog is shown before the request so inProgress can update it. It is closed on
            // error, or on success only when the delayed restart step runs.
            ProgressDialog dialog = DialogUtil.showProgressDialog(context, context.getString(R.string.upload_firmware), null);

            // Sends a multipart POST with the file under form field "file" to the camera's base
            // URL.
            OkHttpUtils.post()
                    .addFile("file", filename, new File(ToolUtil.getAppFwDir(context), filename))
                    .url(Command.BASE_URL)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    dialog.dismiss();
                    // On failure the local file and stored preferences stay as they were, so the
                    // same upload can be tried again.
                    Toast.makeText(context, context.getString(R.string.tips_operation_failed), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("upload", response);

                    // The delete result is only logged. downloaded_firmware_name and
                    // downloaded_firmware_md5 keep their stored values, and only the version
                    // becomes an empty string.
                    boolean remove = new File(ToolUtil.getAppFwDir(context), filename).delete();
                    SharedPreferencesUtils.put(context, "downloaded_firmware_version", "");
                    LogUtils.e("upload", " delete--->" + remove);

                    // The A129 Pro gets the restart command 30 s after the upload. The wait is
                    // posted, so the main thread goes on meanwhile.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        dialog.dismiss();
                        // A transport error and a CMD_NOT_FOUND status both show the
                        // unsupported-reboot message. Any other status, not only success, shows
                        // the restarting message.
                        QuasalorCameraKit.restartCamera(new CommandCallBack<CommonResponse>() {
                            @Override
                            public void onError(Exception error, int id) {

                                DialogUtil.showAlertDialog(context, context.getString(R.string.un_support_system_reboot));
                            }

                            @Override
                            public void onSuccess(CommonResponse response, int id) {
                                if (response.getStatus() == Command.ErrorStatus.CMD_NOT_FOUND.value()) {
                                    DialogUtil.showAlertDialog(context, context.getString(R.string.un_support_system_reboot));

                                } else {
                                    DialogUtil.showAlertDialog(context, context.getString(R.string.restarting));

                                }
                            }
                        });
                    }, QuasalorCameraKit.isDeviceA129_Pro() ? 30000 : 0);

                }

                @Override
                public void inProgress(float progress, long total, int id) {
                    LogUtils.e("upload", progress + "/" + total);
                    // progress is the sent fraction from 0 to 1, and total is the size in bytes.
                    // Example: progress 0.5 with total 20971520 gives a bar value of 50 and the
                    // text 10.00M/20.00M.
                    dialog.setProgress((int) (progress * 100));
                    dialog.setProgressNumberFormat(String.format("%.2fM/%.2fM", (progress * total) / 1024f / 1024f, (1f * total) / 1024f / 1024f));
                }
            });
        }
    }

    /**
     * Three camera steps run in sequence, each started from the previous step's success: fetch the
     * OTA upload path, post the file there, then send fileMd5. The dialog stays up until the MD5
     * step answers or an earlier step fails.
     */
    public static void uploadNewFirmwareViaOta(final Context context, final String filename, final String fileMd5) {
        ProgressDialog dialog = DialogUtil.showProgressDialog(context, context.getString(R.string.upload_firmware), null);

        QuasalorCameraKit.getOTAFile(new CommandCallBack<CommonResponse>() {
            @Override
            public void onError(Exception error, int id) {
                // A failed OTA-path request only closes the dialog; unlike the later steps, it
                // shows no toast.
                dialog.dismiss();
            }

            @Override
            public void onSuccess(CommonResponse response, int id) {
                OkHttpUtils.post()
                        .addFile("file", filename, new File(ToolUtil.getAppFwDir(context), filename))
                        .url(Command.BASE_URL + response.getOtaFile())
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id1) {
                        dialog.dismiss();
                        Toast.makeText(context, context.getString(R.string.tips_operation_failed), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id1) {
                        LogUtils.e("upload", response);

                        // Cleanup matches the direct path and comes before the MD5 step, so it
                        // happens whatever that step returns.
                        boolean remove = new File(ToolUtil.getAppFwDir(context), filename).delete();
                        SharedPreferencesUtils.put(context, "downloaded_firmware_version", "");
                        LogUtils.e("upload", " delete--->" + remove);

                        if (QuasalorCameraKit.isDeviceA129_Pro()) {
                            try {
                                Thread.sleep(30000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        QuasalorCameraKit.setOTAMd5(fileMd5 ,new CommandCallBack<CommonResponse>() {
                            @Override
                            public void onError(Exception error, int id) {
                                dialog.dismiss();
                                Toast.makeText(context, context.getString(R.string.tips_operation_failed), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(CommonResponse response, int id) {
                                dialog.dismiss();
                                // Status 0 shows the restarting message with no further command.
                                // Any other status sends restartCamera, whose outcomes are
                                // reported as in the direct path.
                                if(response.getStatus()==0){
                                    DialogUtil.showAlertDialog(context, context.getString(R.string.restarting));

                                }else {
                                    QuasalorCameraKit.restartCamera(new CommandCallBack<CommonResponse>() {
                                        @Override
                                        public void onError(Exception error, int id) {

                                            DialogUtil.showAlertDialog(context, context.getString(R.string.un_support_system_reboot));
                                        }

                                        @Override
                                        public void onSuccess(CommonResponse response, int id) {
                                            if (response.getStatus() == Command.ErrorStatus.CMD_NOT_FOUND.value()) {
                                                DialogUtil.showAlertDialog(context, context.getString(R.string.un_support_system_reboot));

                                            } else {
                                                DialogUtil.showAlertDialog(context, context.getString(R.string.restarting));

                                            }
                                        }
                                    });
                                }

                            }
                        });

                    }

                    @Override
                    public void inProgress(float progress, long total, int id1) {
                        LogUtils.e("upload", progress + "/" + total);
                        dialog.setProgress((int) (progress * 100));
                        dialog.setProgressNumberFormat(String.format("%.2fM/%.2fM", (progress * total) / 1024f / 1024f, (1f * total) / 1024f / 1024f));

                    }
                });

            }
        });

    }


    /**
     * Downloads to ToolUtil.getAppFwDir(context) under the name
     * QuasalorCameraKit.getFileNameWithUrl derives from downUrl, with 15 s read, connect and write
     * timeouts. The request URL goes through siteUrl, but the tag and the file name use downUrl as
     * given.
     */
    public static void downloadNewFirmware(final Context context, String downUrl, final String firmwareVersion, final String fileMd5) {
        final RequestCall call = OkHttpUtils.get().url(siteUrl(downUrl)).tag(downUrl).build()
                .readTimeOut(15 * 1000).connTimeOut(15 * 1000).writeTimeOut(15 * 1000);
        final String firmwareName = QuasalorCameraKit.getFileNameWithUrl(downUrl);
        LogUtils.d("downloadNewFirmware", "downUrl=" + downUrl
                + "  firmwareVersion=" + firmwareVersion + " firmwareName=" + firmwareName);


        // The listener given to the dialog cancels the request and deletes the partly written
        // file. call is created before the dialog so this listener can reach it.
        ProgressDialog dialog = DialogUtil.showProgressDialog(context, context.getString(R.string.download_firmware),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.e("cancel", "canceled");
                        call.cancel();
                        new File(ToolUtil.getAppFwDir(context), firmwareName).delete();
                    }
                });

        call.execute(new FileCallBack(ToolUtil.getAppFwDir(context).getAbsolutePath(), firmwareName) {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("Error", e.toString());
                // Keep-screen-on is set on each progress event and cleared on error and on
                // success.
                dialog.getWindow().getDecorView().setKeepScreenOn(false);
                dialog.dismiss();
                DialogUtil.showAlertDialog(context, context.getString(R.string.firmware_download_failed));

            }

            @Override
            public void inProgress(float progress, long total, int id) {
                LogUtils.d("download", progress + "/" + total);
                dialog.getWindow().getDecorView().setKeepScreenOn(true);
                dialog.setProgress((int) (progress * 100));
                // The 1024 divisors here are ints, but progress * total is already a float, so the
                // MB text matches the upload dialogs.
                dialog.setProgressNumberFormat(String.format("%.2fM/%.2fM", (progress * total) / 1024 / 1024, (1f * total) / 1024 / 1024));
            }

            @Override
            public void onResponse(File response, int id) {
                LogUtils.d("download", "ok");
                dialog.getWindow().getDecorView().setKeepScreenOn(false);
                dialog.dismiss();

                // The three keys are written only after the whole file has arrived; a later upload
                // blanks only the version key.
                SharedPreferencesUtils.put(context, "downloaded_firmware_version", firmwareVersion);
                SharedPreferencesUtils.put(context, "downloaded_firmware_name", firmwareName);
                SharedPreferencesUtils.put(context, "downloaded_firmware_md5", fileMd5);
                DialogUtil.showAlertDialog(context, context.getString(R.string.firmware_download_success));

            }
        });
    }


    /**
     * The system property firmware.site (e.g. http://127.0.0.1:8255) points the firmware site's URLs at another
     * host, such as a stand-in on this machine. Without it the URLs stay as written.
     */
    private static String siteUrl(String url) {
        String site = System.getProperty("firmware.site");
        return site == null ? url : url.replaceFirst("^https?://[^/]+", site);
    }

    /**
     * The result reaches callBack once: onSuccess with the parsed fields, or onError for a
     * transport failure, a parse failure or a null body.
     */
    public static void checkNewFirmware(String updateURL, final CallBack<FirmwareVersion> callBack) {

        OkHttpUtils.get().url(siteUrl(updateURL)).tag(updateURL).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("version", response);

                if (response != null) {
                    FirmwareVersion firmwareVersion = new FirmwareVersion();
                    try {
                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                        // With namespace awareness on, getName returns the local name, so a
                        // prefixed Version tag still matches.
                        factory.setNamespaceAware(true);
                        XmlPullParser xpp = factory.newPullParser();
                        xpp.setInput(new StringReader(response));
                        int eventType = xpp.getEventType();
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (eventType == XmlPullParser.START_TAG) {
                                String tagName = xpp.getName();

                                // Tag names match case-sensitively at any depth. A repeated tag
                                // overwrites the earlier value, and a missing tag leaves its field
                                // as FirmwareVersion was constructed.
                                if ("Version".equals(tagName)) {
                                    // nextText reads text-only content and leaves the parser on
                                    // the end tag, which xpp.next() below then moves past. An
                                    // element that holds child tags throws, which ends in onError.
                                    firmwareVersion.setVersion(xpp.nextText());
                                } else if ("FilePath".equals(tagName)) {
                                    firmwareVersion.setDownloadUrl(xpp.nextText());
                                } else if ("CheckValue".equals(tagName)) {
                                    firmwareVersion.setCheckValue(xpp.nextText());
                                }
                            }

                            eventType = xpp.next();
                        }
                    } catch (XmlPullParserException e) {
                        callBack.onError(e);
                        // The return skips onSuccess, so a partly filled FirmwareVersion is never
                        // delivered.
                        return;
                    } catch (IOException e) {
                        callBack.onError(e);
                        return;
                    }

                    callBack.onSuccess(firmwareVersion);
                } else {
                    // A null body is reported through onError with a new exception instead of
                    // being thrown.
                    callBack.onError(new NullPointerException("server no response"));
                }

            }

        });


    }

}
