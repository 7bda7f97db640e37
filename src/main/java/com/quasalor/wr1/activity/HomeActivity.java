/*
 * Acts as the app's home screen: it sets up the navigation drawer and banner images, reconfigures
 * the shared OkHttp client, and starts Wi‑Fi network tracking. Tapping the connect button runs a
 * chain of camera-kit callbacks: clear the last user, read and store the firmware version, read
 * the card status, then warn about formatting, offer a downloaded firmware upload, or sync the
 * phone's date and time before opening the live view. A command error at any step ends at the
 * guide screen. The drawer's firmware item unbinds from Wi‑Fi instead and checks a server
 * descriptor chosen by the stored firmware's model prefix. The firmware version kept in shared
 * preferences links these two paths.
 */
package com.quasalor.wr1.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;
import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.R;
import com.quasalor.wr1.WifiStatusObserver;
import com.quasalor.wr1.callback.AlertCallBack;
import com.quasalor.wr1.callback.CallBack;
import com.quasalor.wr1.callback.CommandCallBackWithToast;
import com.quasalor.wr1.data.FirmwareVersion;
import com.quasalor.wr1.databinding.ActivityHomeBinding;
import com.quasalor.wr1.utils.DialogUtil;
import com.quasalor.wr1.utils.FirmwareUpdateUtil;
import com.quasalor.wr1.utils.MediaStorage;
import com.quasalor.wr1.utils.PermissionUtils;
import com.quasalor.wr1.utils.SharedPreferencesUtils;
import com.quasalor.wr1.utils.ToolUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HomeActivity extends BaseActivity {

    /**
     * Shared-preference keys for a firmware file already downloaded to the phone: its labeled
     * version, its file name and its MD5 value. They are read back when deciding whether to offer
     * an upload to the camera.
     */
    public static final String K_DOWNLOADED_FIRMWARE_VERSION = "downloaded_firmware_version";
    public static final String K_DOWNLOADED_FIRMWARE_NAME = "downloaded_firmware_name";
    public static final String K_DOWNLOADED_FIRMWARE_MD5 = "downloaded_firmware_md5";
    /**
     * Shared-preference key for the firmware version last accepted from a connected camera. It
     * stays empty until a connection gets that far, and while it is empty the firmware check shows
     * the no-device alert.
     */
    public static final String FIRMWARE_VERSION = "firmware_version";


    private final String QUASALOR_SUPPORT = "http://www.camera-vendor.example/";
    private final String QUASALOR_FACEBOOK = "https://www.facebook.com/camera.vendor.page/";

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long exitTime;
    private ActivityHomeBinding binding;

    /**
     * These three are only filled by AddNetworkListener on API 23 and up. wifiNetwork follows the
     * callback, set on available and cleared on lost. connManager stays null otherwise, which
     * makes bindProcessToNetwork do nothing.
     */
    private ConnectivityManager.NetworkCallback wifiNetworkCallback;
    private ConnectivityManager connManager;
    private Network wifiNetwork;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
    }

    @Override
    public void initTitle() {
        binding.titleBar.titleLogo.setImageResource(R.mipmap.quasalor_logo);
        binding.titleBar.titleLeft.setVisibility(View.VISIBLE);
        binding.titleBar.titleLeft.setImageResource(R.mipmap.round_menu_black_24);
    }

    @Override
    public void initView() {

        // The storage helper is initialized with the application context before any screen lists
        // or deletes media.
        MediaStorage.INSTANCE.init(getApplication());

        setupDrawerLayout();
        initBanner();

        PermissionUtils.checkPermissionWriteExternalStorage(this);

        // Copies the current shared client's settings and then replaces that client. Every later
        // OkHttpUtils request gets a 25 s connect timeout, 30 s read and write timeouts, and no
        // automatic retry after a failed connection.
        OkHttpClient.Builder builder = OkHttpUtils.getInstance().getOkHttpClient().newBuilder();
        builder.connectTimeout(25, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        OkHttpClient mOkHttpClient = builder.build();
        OkHttpUtils.getInstance().setOkHttpClient(mOkHttpClient);

        // On API 21 and up the shared WifiStatusObserver tracks Wi‑Fi; below that the local
        // callback path is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WifiStatusObserver.Companion.getInstance().init(this);
        } else {
            AddNetworkListener();
        }
    }


    private boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    private void initBanner() {
        // The large banner is decoded as RGB_565, two bytes per pixel instead of four. The drawer
        // header image keeps ARGB_8888 and so keeps its alpha channel. noFade shows each image
        // without the fade-in.
        Picasso.get().load(R.mipmap.home_img)
                .noFade()
                .config(Bitmap.Config.RGB_565)
                .into(binding.banner);

        Picasso.get().load(R.mipmap.a129_product)
                .noFade()
                .config(Bitmap.Config.ARGB_8888)
                .into((ImageView) binding.navigationView.getHeaderView(0).findViewById(R.id.drawer_image));

    }


    private void setupDrawerLayout() {

        // A null tint list keeps the drawer icons in their own colors instead of the default tint.
        binding.navigationView.setItemIconTintList(null);
        binding.navigationView.setItemBackgroundResource(R.color.transparent);
        binding.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.drawer_home:
                        binding.drawerLayout.closeDrawers();
                        break;

                    case R.id.drawer_local_video:
                        // Closes the drawer without animation before the file screen opens, so it
                        // is already shut when the user returns.
                        binding.drawerLayout.closeDrawer(GravityCompat.START, false);
                        LocalFileActivity.startFileActivity(HomeActivity.this);
                        break;

                    case R.id.drawer_support:
                        binding.drawerLayout.closeDrawers();
                        goToUrl(QUASALOR_SUPPORT);
                        break;

                    case R.id.drawer_facebook:
                        binding.drawerLayout.closeDrawers();
                        goToUrl(QUASALOR_FACEBOOK);
                        break;

                    case R.id.drawer_update_firmware:
                        binding.drawerLayout.closeDrawers();
                        updateFirmware();
                        break;
                }
                // Returning true marks the tapped item as handled and selected, including ids not
                // listed above.
                return true;
            }
        });
    }


    /**
     * Opens the URL in whatever app handles a browsable VIEW intent. If no such app is installed,
     * the ActivityNotFoundException is caught and shown as an error toast instead of crashing.
     */
    private void goToUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(content_url);
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            DialogUtil.showErrorToast(this, ex.getLocalizedMessage());
        }
    }

    @Override
    public void onNoFastClick(View v) {
        // The title-bar menu icon opens the drawer; the connect button starts the camera
        // connection chain.
        if (v == binding.titleBar.titleLeft) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        } else if (v == binding.connectDevice) {

            // Binds the app's traffic to Wi‑Fi first, so the camera commands that follow go out
            // over that network.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                WifiStatusObserver.Companion.getInstance().reBindToWifi();
            } else {
                bindProcessToNetwork(false);
            }

            showDialog(getString(R.string.search_camera));

            // An error at any step of this chain goes to goToGuideUI, which also dismisses the
            // search spinner; success moves on to reading the firmware version.
            QuasalorCameraKit.removeLastUser(new CommandCallBack<CommonResponse>() {
                @Override
                public void onError(Exception e, int id) {
                    goToGuideUI();
                }

                @Override
                public void onSuccess(CommonResponse response, int id) {
                    getFirmware();
                }
            });
        }
    }


    private void getFirmware() {
        QuasalorCameraKit.getFirmwareVersion(new CommandCallBack<CommonResponse>() {
            @Override
            public void onError(Exception e, int id) {
                goToGuideUI();
            }

            @Override
            public void onSuccess(CommonResponse fwResponse, int id) {
                if (fwResponse.isSuccess()) {
                    String firmwareVersion = fwResponse.getString();
                    // Command state is reset and the kit is re-initialized with this version
                    // before any more commands are sent. The version is stored under
                    // FIRMWARE_VERSION only if init accepts it, and the firmware-update path
                    // depends on that stored value.
                    Command.reset();
                    if (QuasalorCameraKit.init(getApplicationContext(), firmwareVersion)) {
                        SharedPreferencesUtils.put(HomeActivity.this, FIRMWARE_VERSION, firmwareVersion);
                        getCardStatus();
                    } else {
                        goToGuideUI();
                    }
                } else {
                    // The spinner is dismissed too, as it cannot be cancelled.
                    dismissDialog();
                    // Concatenating with an empty string turns the numeric status into the toast
                    // text.
                    DialogUtil.showErrorToast(HomeActivity.this, "" + fwResponse.getStatus());
                }
            }
        });
    }


    /**
     * 获取SD卡状态
     */
    private void getCardStatus() {
        // On success, each branch dismisses the spinner first. An unknown or unformatted card
        // takes priority, and only the format warning is shown. Otherwise a matching downloaded
        // firmware is offered for upload. When there is none (null or empty), the date and time
        // are synced, which ends in the live view.
        QuasalorCameraKit.getCardStatus(new CommandCallBack<CommonResponse>() {

            @Override
            public void onError(Exception e, int id) {
                goToGuideUI();
            }

            @Override
            public void onSuccess(CommonResponse response, int id) {
                if (response.isSuccess()) {
                    dismissDialog();
                    String downloadFirmware = getNeedUpdateFirmware();
                    LogUtils.d("getNeedUpdateFirmware", "downloadFirmware=" + downloadFirmware);
                    if (Command.CardStatus.FS_UNKNOW_FORMAT.value() == response.getValue()
                            || Command.CardStatus.FS_UNFORMATTED.value() == response.getValue()) {
                        DialogUtil.showDialogFormatMemoryWarning(HomeActivity.this);
                    } else if (!TextUtils.isEmpty(downloadFirmware)) {
                        DialogUtil.showDialogUploadFirmware(HomeActivity.this, downloadFirmware, new AlertCallBack() {
                            @Override
                            public void confirm() {
                                // The file name and MD5 are read at confirm time and passed to the
                                // upload helper; each defaults to empty when nothing was stored.
                                String fileName = (String) SharedPreferencesUtils.get(
                                        HomeActivity.this, K_DOWNLOADED_FIRMWARE_NAME, "");
                                String checkMd5 = (String) SharedPreferencesUtils.get(
                                        HomeActivity.this, K_DOWNLOADED_FIRMWARE_MD5, "");
                                FirmwareUpdateUtil.uploadNewFirmwareToCamera(HomeActivity.this, fileName, checkMd5);
                            }

                            @Override
                            public void cancel() {
                                // Declining the upload still continues to the live view but skips
                                // the date and time sync.
                                LiveViewActivity.startLiveViewActivity(HomeActivity.this);
                            }
                        });
                    } else {
                        updateCameraDateTime();
                    }
                } else {
                    dismissDialog();
                    DialogUtil.showErrorToast(HomeActivity.this, "" + response.getStatus());
                }
            }
        });
    }


    private void updateCameraDateTime() {
        // Sets the date first, then the time. The time result is ignored, and both of its outcomes
        // open the live view. A setDate response that is not successful stops here with no
        // navigation.
        QuasalorCameraKit.setDate(ToolUtil.getPhoneDate(), new CommandCallBackWithToast(HomeActivity.this) {
            @Override
            public void onSuccess(CommonResponse response, int id) {
                if (response.isSuccess()) {
                    QuasalorCameraKit.setTime(ToolUtil.getPhoneTime(), new CommandCallBack<CommonResponse>() {
                        @Override
                        public void onError(Exception e, int id) {
                            LiveViewActivity.startLiveViewActivity(HomeActivity.this);
                        }

                        @Override
                        public void onSuccess(CommonResponse response, int id) {
                            LiveViewActivity.startLiveViewActivity(HomeActivity.this);
                        }
                    });
                }
            }
        });
    }


    /**
     * Shared exit for failed connection steps: turn the spinner off, then open the setup guide.
     */
    private void goToGuideUI() {
        dismissDialog();
        GuideActivity.startGuideActivity(HomeActivity.this);
    }


    /**
     * Unbinds from Wi‑Fi, or clears the process binding below API 21, so the descriptor request is
     * not tied to the Wi‑Fi network.
     */
    private void updateFirmware() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WifiStatusObserver.Companion.getInstance().unBindToWifi();
        } else {
            bindProcessToNetwork(true);
        }

        final String firmware = savedCameraFirmware();
        // An empty stored version means no camera has been connected yet.
        if (TextUtils.isEmpty(firmware)) {
            DialogUtil.showAlertDialog(this, getString(R.string.no_device));
        } else {
            showDialog(getString(R.string.wait));
            String url = null;
            // Prefixes are tested in order, and each longer prefix comes before any shorter one it
            // begins with, because a startsWith test on the shorter prefix would also match the
            // longer model. When no prefix matches, url stays null and the method only dismisses
            // the spinner.
            if (firmware.startsWith("A129_IR")) {
                url = "https://www.camera-vendor.example/download/firmware/A129IR/filedesc.xml";
            } else if (firmware.startsWith("A129Pro_IR")) {
                url = "https://www.camera-vendor.example/download/firmware/A129PIR/filedesc.xml";
            } else if (firmware.startsWith("A129Pro")) {
                url = "https://www.camera-vendor.example/download/firmware/A129P/filedesc.xml";
            } else if (firmware.startsWith("A129")) {
                url = "https://www.camera-vendor.example/download/firmware/A129/filedesc.xml";
            } else if (firmware.startsWith("MT1_")) {
                url = "https://www.camera-vendor.example/download/firmware/MT1/filedesc.xml";
            } else if (firmware.startsWith("QUASALOR_A229P")) {
                url = "https://www.camera-vendor.example/download/firmware/A229Pro/filedesc.xml";
            } else if (firmware.startsWith("QUASALOR_A229S")) {
                url = "https://www.camera-vendor.example/download/firmware/A229Plus/filedesc.xml";
            } else if (firmware.startsWith("QUASALOR_A329")) {
                url = "https://www.camera-vendor.example/download/firmware/A339/filedesc.xml";
            }

            if (url != null) {
                getServerFirmwareVersion(url);
            } else {
                dismissDialog();
            }
        }
    }


    //check new firmware
    private void getServerFirmwareVersion(final String url) {
        // Compares numeric version codes, and the update dialog appears only when the server
        // version is strictly greater; an equal version gives the no-new-firmware alert. The
        // dialog receives the download URL, the model label derived from the descriptor URL joined
        // to the version, and the check value.
        FirmwareUpdateUtil.checkNewFirmware(url, new CallBack<FirmwareVersion>() {
            @Override
            public void onError(Exception e) {
                dismissDialog();
                LogUtils.d("getServerFirmwareVersion", e.getMessage());
                DialogUtil.showAlertDialog(HomeActivity.this, getString(R.string.network_error));
            }

            @Override
            public void onSuccess(FirmwareVersion downloadFirmware) {
                dismissDialog();
                if (QuasalorCameraKit.getFirmwareVersionCode(downloadFirmware.getVersion()) >
                        QuasalorCameraKit.getFirmwareVersionCode(savedCameraFirmware())) {
                    DialogUtil.showDialogUpdateFirmware(HomeActivity.this, downloadFirmware.getDownloadUrl(),
                            QuasalorCameraKit.getCameraTypeAccordingUrl(url) + downloadFirmware.getVersion(),
                            downloadFirmware.getCheckValue());
                } else {
                    DialogUtil.showAlertDialog(HomeActivity.this, getString(R.string.no_new_firmware));
                }
            }
        });
    }


    /**
     * get the downloaded firmware version if it matches the connected camera.
     */
    private String getNeedUpdateFirmware() {
        // Both values default to empty. The file path is built from the stored name and checked
        // for existence before the emptiness tests. A missing file, an empty value, or a label
        // that matches none of the tests returns null, which getCardStatus treats as nothing to
        // upload.
        String newFirmwareVersion = (String) SharedPreferencesUtils.get(this, K_DOWNLOADED_FIRMWARE_VERSION, "");
        String newFirmwareFileName = (String) SharedPreferencesUtils.get(this, K_DOWNLOADED_FIRMWARE_NAME, "");
        File newFirmwareFile = new File(ToolUtil.getAppFwDir(this), newFirmwareFileName);
        if (newFirmwareFile.exists()) {
            LogUtils.d("getNeedUpdateFirmware", "version=" + newFirmwareVersion + "  name=" + newFirmwareFileName);
            if (!TextUtils.isEmpty(newFirmwareVersion) && !TextUtils.isEmpty(newFirmwareFileName)) {

                // The downloaded version starts with its model's label ("A129Pro: ", see
                // getCameraTypeAccordingUrl); the tests are taken in order, the first match returns.
                if (newFirmwareVersion.startsWith("A129Pro: ") && savedCameraFirmware().startsWith("A129Pro")
                        && !savedCameraFirmware().startsWith("A129Pro_IR")) {
                    return newFirmwareVersion;
                } else if (newFirmwareVersion.startsWith("A129Pro_IR: ") && savedCameraFirmware().startsWith("A129Pro_IR")) {
                    return newFirmwareVersion;
                } else if (newFirmwareVersion.startsWith("A129_IR: ") && savedCameraFirmware().startsWith("A129_IR")) {
                    return newFirmwareVersion;
                } else if (newFirmwareVersion.contains("A129:") && savedCameraFirmware().contains("A129:")) {
                    return newFirmwareVersion;
                } else if (newFirmwareVersion.contains("A229Pro:") && savedCameraFirmware().contains("A229P")) {
                    return newFirmwareVersion;
                } else if (newFirmwareVersion.contains("A229Plus:") && savedCameraFirmware().contains("A229S")) {
                    return newFirmwareVersion;
                }
            }
        }

        return null;
    }

    /**
     * Returns the stored camera version, or empty when none has been saved.
     */
    private String savedCameraFirmware() {
        return (String) SharedPreferencesUtils.get(HomeActivity.this,
                FIRMWARE_VERSION, "");
    }


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. A press at 10000 ms with exitTime 0 shows the toast and
        // records 10000; a second press at 11500 ms gives a difference of 1500, not over 2000, and
        // finishes.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        // The callback exists only if AddNetworkListener registered it, and it is unregistered
        // before the activity is destroyed.
        if (wifiNetworkCallback != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                connManager.unregisterNetworkCallback(wifiNetworkCallback);
            }
        }
        super.onDestroy();
    }


    @SuppressLint("NewApi")
    private void AddNetworkListener() {
        // Callback registration needs API 23 here; on lower levels nothing is registered and the
        // fields stay null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            wifiNetworkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    wifiNetwork = network;
                    // When the network becomes available, the process is bound to it. When it is
                    // lost, the binding is cleared so traffic falls back to the default network.
                    bindProcessToNetwork(false);
                }

                @Override
                public void onLost(Network network) {
                    wifiNetwork = null;
                    bindProcessToNetwork(true);
                }

                @Override
                public void onUnavailable() {

                }
            };

            connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // The request matches only Wi‑Fi networks that are unrestricted, trusted and report
            // internet capability.
            NetworkRequest.Builder builder = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            connManager.registerNetworkCallback(builder.build(), wifiNetworkCallback);
        }
    }


    @SuppressLint("NewApi")
    private void bindProcessToNetwork(boolean isClear) {
        // isClear true passes null and removes any process binding. false binds to the last seen
        // Wi‑Fi network; if none is available that value is null, so it also clears the binding.
        if (connManager != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (isClear) {
                connManager.bindProcessToNetwork(null);
            } else {
                connManager.bindProcessToNetwork(wifiNetwork);
            }
        }
    }
}
