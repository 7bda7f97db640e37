package com.quasalor.wr1.activity;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.wr1.GpsLocationActivityMixin;
import com.quasalor.wr1.R;
import com.quasalor.wr1.callback.CommandCallBackWithToast;
import com.quasalor.wr1.data.SettingData;
import com.quasalor.wr1.databinding.ActivitySettingBinding;
import com.quasalor.wr1.utils.SettingUtil;

public class SettingActivity extends GpsLocationActivityMixin implements CompoundButton.OnCheckedChangeListener {
    private ActivitySettingBinding binding;
    private static final String SETTING_DATA = "settings";
    public static final String SP_SHOW_PASSWORD = "show_password";
    private SettingData settings;
    private ProgressDialog mLoadingDialog;
    private AlertDialog mDialog;
    public static long EXECUTE_TIME;
    private final String MAP_KEY_LENSES_NUMBER = "_lenses_number";
    private final String MAP_KEY_OPTION = "_option_str";
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Polls SSD storage management progress once per second, and stops when the device reports
     * status 0 or 2, when the request fails, or when the response is unsuccessful.
     */
    private Runnable queryRunnable = new Runnable() {
        @Override
        public void run() {
            QuasalorCameraKit.queryManageSSDStorage(new CommandCallBack<CommonResponse>() {
                @Override
                public void onError(Exception e, int id) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    Toast.makeText(SettingActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(CommonResponse bean, int id) {
                    if (bean.isSuccess()) {
                        if (bean.getDevStatus() == 0 || bean.getDevStatus() == 2) {
                            // 执行完成
                            if (mDialog != null) {
                                // Dismissal is delayed 600 ms so the final progress count stays
                                // visible briefly before the dialog closes.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mDialog.dismiss();
                                    }
                                }, 600);
                            }
                        } else {
                            if (mDialog != null) {
                                // A total of zero or less shows the no-file message instead of a
                                // "0/0" count.
                                if (bean.getTotalNum() <= 0) {
                                    mDialog.setMessage(getString(R.string.no_file));
                                } else {
                                    // Progress is shown as current over total, e.g. "3/10".
                                    mDialog.setMessage(bean.getCurNum() + "/" + bean.getTotalNum());
                                }
                            }
                            // Poll again until the device reports completion
                            mHandler.postDelayed(queryRunnable, 1000);
                        }
                    } else {
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        Toast.makeText(SettingActivity.this, bean.getError(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    };

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    public void initTitle() {
        binding.titleBar.titleName.setText(getString(R.string.setting_title));
        binding.titleBar.titleLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // The device sound is switched off for the whole settings screen and switched back on in
        // onDestroy.
        QuasalorCameraKit.setDidiSoundEnable(false);
        // Settings are fetched only after live view has stopped successfully.
        QuasalorCameraKit.stopLiveView(new CommandCallBackWithToast(this) {
            @Override
            public void onSuccess(CommonResponse bean, int id) {
                getSettingData();
            }
        });
    }

    private void getSettingData() {
        SettingUtil.getSettingData(new CommandCallBack<SettingData>() {
            @Override
            public void onSuccess(SettingData bean, int id) {
                dismissDialog();
                initViewAndSetting(bean);
            }

            @Override
            public void onError(Exception e, int id) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QuasalorCameraKit.setDidiSoundEnable(true);
    }

    private void initVideoMotionDetection(String mdStatus) {
        // On A119mPro and A119Mini2 devices the motion detection item is never initialised.
        if (!QuasalorCameraKit.isDeviceA119mPro() && !QuasalorCameraKit.isDeviceA119Mini2()) {
            initItemSwitch(binding.settingVideoMotionDetection, getString(R.string.motion_detection), mdStatus);
        }
    }

}
