/*
 * Shows a dash camera's live video stream over Wi-Fi, with buttons to record, take snapshots,
 * switch the camera view, open the file list and open the settings. Each onResume starts a chain
 * of commands: video mode, then start live view, then fetch the stream URL, then (on some models)
 * the rear camera status, then the settings. The last step refreshes the screen and starts the
 * player. A heartbeat runnable on a main-looper handler pings the camera every 5 s, and it is
 * paused only while an A339 switches into playback mode. Connectivity broadcasts and camera notify
 * events can close the screen or change the shared `settings` snapshot, which the button handlers
 * then read. The file list and settings screens are opened with request code 264, and their result
 * decides whether this screen finishes or starts recording again.
 */
package com.quasalor.wr1.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.data.SettingOptions;
import com.quasalor.camkit.data.StreamUrlData;
import com.quasalor.camkit.data.SwitchCameraResponse;
import com.quasalor.camkit.listener.NotifyStatusListener;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.App;
import com.quasalor.wr1.R;
import com.quasalor.wr1.callback.AlertCallBack;
import com.quasalor.wr1.callback.CommandCallBackWithToast;
import com.quasalor.wr1.data.SettingData;
import com.quasalor.wr1.databinding.ActivityLiveviewBinding;
import com.quasalor.wr1.databinding.DialogSwitchWifiBinding;
import com.quasalor.wr1.utils.DialogUtil;
import com.quasalor.wr1.utils.SettingUtil;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LiveViewActivity extends BaseActivity {

    /**
     * Result codes that the screens opened with request 264 hand back. onActivityResult finishes
     * on BACK_TO_BACKGROUND and starts recording again on BACK_TO_LIVE.
     */
    public static final int CODE_BACK_TO_BACKGROUND = 123;
    public static final int CODE_BACK_TO_LIVE = 213;
    public static final String SP_SHOW_AGAIN = "stopVideoShowAgain";
    private ActivityLiveviewBinding binding;

    /**
     * Stream the player opens. It holds this default until getVideoStreamUrl receives a non-empty
     * link, and restartPlayer reads it when its delayed task runs, not when it is posted.
     */
    private String currentStreamUrl = Command.STREAM_VIDEO;

    /**
     * Local copy of the camera state. getSettingData replaces it as a whole, while the recording
     * buttons and notify events change single fields. It is also passed to the settings screen.
     */
    private SettingData settings = new SettingData();
    /**
     * True from onResume to onPause. Player error restarts and every notify event except power-off
     * are ignored while it is false.
     */
    private boolean isActivityFront;
    /**
     * When true, switchCamera steps over display-mode index 2. getSwitchCamera sets it per model
     * before each switch.
     */
    private boolean isSwitchCamera = true;

    /**
     * Registered in initView and unregistered in onDestroy. Only the DISCONNECTED state closes the
     * screen; CONNECTING, CONNECTED and the other states are only logged.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // If the broadcast has no network-info extra, nothing happens.
                Parcelable parcelableExtra = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (null != parcelableExtra) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    boolean disconnected = state==NetworkInfo.State.DISCONNECTED;

                    LogUtils.e("disconnected",""+disconnected);
                    if (disconnected) {
                        DialogUtil.showErrorToast(LiveViewActivity.this, getString(R.string.device_disconnected));
                        finish();
                    }
                }
            }
        }
    };
    /**
     * Created in setContentView. It runs the heartbeat and also the delayed tip hiding and the
     * recording restarts, so the cleanup in onDestroy clears all of them at once.
     */
    private Handler mHearBeatHandler;
    private final Runnable hearBeatRunnable = new Runnable() {
        @Override
        public void run() {
            QuasalorCameraKit.heartBeat(null);
            // Posting itself again makes the ping repeat every 5000 ms until removeCallbacks stops
            // it.
            mHearBeatHandler.postDelayed(this, 5000);
        }
    };

    @Override
    public void setContentView() {
        // Fullscreen is set only when the activity is created in landscape; later rotations are
        // not checked here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_liveview);
        // The handler has to exist before initTitle calls startHeart and before
        // updateRecordingStatus posts to it.
        mHearBeatHandler = new Handler(getMainLooper());
    }

    @Override
    public void initTitle() {
        binding.titleBar.titleName.setText(getString(R.string.live_view));
        binding.titleBar.titleLeft.setVisibility(View.VISIBLE);
        startHeart();
    }

    /**
     * Called only before the A339 playback switch, so no ping reaches the camera while it changes
     * mode.
     */
    private void stopHeart() {
        mHearBeatHandler.removeCallbacks(hearBeatRunnable);
    }

    private void startHeart() {
        // Removing any pending run first keeps repeated calls from starting a second loop, which
        // would ping twice as often.
        mHearBeatHandler.removeCallbacks(hearBeatRunnable);
        mHearBeatHandler.post(hearBeatRunnable);
    }

    @Override
    public void initView() {
        // The ON/OFF strings that isOn and the recording setters compare against come from
        // localized resources, so they must be set before any settings are read or written.
        SettingData.ON = getString(R.string.tx_on);
        SettingData.OFF = getString(R.string.tx_off);
        //detect network
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);

        addCameraNotifyListener();


        // When the stream ends, the player reconnects through restartPlayer.
        binding.videoPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                LogUtils.e("------>", "onCompletion=======>");
                restartPlayer();
            }
        });

        binding.videoPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                // Errors after onPause are dropped, so a released player is not reopened while the
                // screen is hidden. Returning true marks the error as handled.
                if (isActivityFront) {
                    restartPlayer();
                }
                return true;
            }
        });

        // These two models only get a disabled button; switchCamera returns early for them as
        // well.
        if (QuasalorCameraKit.isDeviceBM1() || QuasalorCameraKit.isDeviceVS1()) {
            binding.btnSwitchCamera.setEnabled(false);
        }
    }

    /**
     * Does nothing while the stream is playing. Otherwise it waits 800 ms and then sets the path,
     * which opens whatever currentStreamUrl holds at that moment.
     */
    private void restartPlayer() {
        if (binding.videoPlayer.isPlaying())
            return;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.videoPlayer.setVideoPath(currentStreamUrl);
            }
        }, 800);
    }

    /**
     * The record button's selected state is the toggle. updateRecordingStatus keeps it in line
     * with settings, so the click either stops or starts recording.
     */
    @Override
    public void onNoFastClick(View v) {
        if (v == binding.titleBar.titleLeft) {
            finish();
        } else if (v == binding.fabRecord) {
            if (binding.fabRecord.isSelected()) {
                stopRecording();
            } else {
                startRecording();
            }
        } else if (v == binding.btnSwitchCamera) {
            getSwitchCamera();
        } else if (v == binding.btnSnapshot) {
            takeSnapshot();
        } else if (v == binding.ivAlbum) {
            // If recording, it stops first and passes 1 (file list) or 2 (settings) so
            // stopRecordingTo can continue to that screen once the stop succeeds.
            if (SettingData.isOn(settings.getIsRecording())) {
                stopRecordingTo(1);
            } else {
                goToFileList();
            }
        } else if (v == binding.ivSettings) {
            if (SettingData.isOn(settings.getIsRecording())) {
                stopRecordingTo(2);
            } else {
                goToSetting();
            }
        }
    }

    /**
     * Steps the live source to the next entry in the global DISPLAY_MODE list. Example with four
     * modes: the current mode at index 1 becomes 2, which turns into 3 when isSwitchCamera is
     * true, so mode 3 is picked. From index 3 the count wraps, 4 % 4 = 0. A current mode that is
     * not in the list gives indexOf -1, so the next mode is index 0.
     */
    private void switchCamera() {

        if (QuasalorCameraKit.isDeviceBM1() || QuasalorCameraKit.isDeviceVS1()) {
            return;
        }

        // A null list means the camera offered no display modes, and the user is told there is no
        // other camera.
        if (SettingOptions.DISPLAY_MODE == null) {
            Toast.makeText(getApplicationContext(), R.string.text_no_other_camera, Toast.LENGTH_SHORT).show();
            return;
        }

        String currentDisplayMode = settings.getDisplayMode();

        int index = SettingOptions.DISPLAY_MODE.indexOf(settings.getDisplayMode());

        Log.d("HYH","opasitfgasuyftg  aa "+index+"  "+settings.getDisplayMode());

        for(String displayMode:SettingOptions.DISPLAY_MODE){

            Log.d("HYH","pasoiuitfgasufy =="+displayMode +"  =="+currentDisplayMode);
        }

        // Only these models, or any camera with a second camera plugged in, go on; all others
        // return without a message.
        if (!(QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() ||
                QuasalorCameraKit.isDeviceA229U() || SettingOptions.getInstance().isSecondCameraPlugged()))
            return;

        index++;

        if (isSwitchCamera) {
            if (index == 2) {
                index = 3;
            }
        }

        index %= SettingOptions.DISPLAY_MODE.size();

        String nextDisplayMode = SettingOptions.DISPLAY_MODE.get(index);

        int liveValue;
        // For these models the command always sends -1, and the camera picks the next source
        // itself. Other models get the index that was computed.
        if (QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.isDeviceA139Pro() ||
                QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329T() ||
                QuasalorCameraKit.isDeviceA329WW()) {
            liveValue = -1;
        } else {
            liveValue = index;
        }
        QuasalorCameraKit.setSingleSetting(Command.LIVE_VIDEO_SOURCE, liveValue, new CommandCallBackWithToast(this) {
            @Override
            public void onSuccess(CommonResponse response, int msgID) {
                // The local display mode changes only after the camera accepts the command, so a
                // failure leaves the cycle where it was.
                settings.setDisplayMode(nextDisplayMode);
            }
        });
    }


    /**
     * A snapshot is only taken while recording. When recording is off, recording is started first
     * and the snapshot follows on success. The progress dialog shown here is dismissed in
     * performTakeSnapshot or on a failed start.
     */
    private void takeSnapshot() {
        showDialog();
        if (!SettingData.isOn(settings.getIsRecording())) {
            QuasalorCameraKit.startRecording(new CommandCallBackWithToast(LiveViewActivity.this) {
                @Override
                public void onSuccess(CommonResponse response, int msgID) {
                    if (response.getStatus() != 0) {
                        DialogUtil.showAlertDialog(LiveViewActivity.this, getString(R.string.start_recording_failed));
                        dismissDialog();
                    } else {
                        settings.setIsRecording(SettingData.ON);
                        performTakeSnapshot();
                    }
                    // Runs on both branches, so the record button shows the result of the start
                    // either way.
                    updateRecordingStatus();
                }
            });
        } else {
            performTakeSnapshot();
        }
    }


    /**
     * Dismisses the dialog on every success callback, but shows the success toast only when the
     * status is 0.
     */
    private void performTakeSnapshot() {
        QuasalorCameraKit.takeSnapshot(new CommandCallBackWithToast(LiveViewActivity.this) {
            @Override
            public void onSuccess(CommonResponse response, int msgID) {
                dismissDialog();
                if (response.getStatus() == 0) {
                    Toast.makeText(getApplicationContext(), R.string.text_success, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A non-zero status keeps the recording flag as it was and shows an alert. Status 0 sets the
     * flag to ON; the screen is then refreshed and the dialog dismissed in both cases.
     */
    private void startRecording() {
        showDialog();
        QuasalorCameraKit.startRecording(new CommandCallBackWithToast(this) {
            @Override
            public void onError(Exception e, int checksum) {
                super.onError(e, checksum);
            }

            @Override
            public void onSuccess(CommonResponse response, int checksum) {

                if (response.getStatus() != 0) {
                    DialogUtil.showAlertDialog(LiveViewActivity.this,
                            getString(R.string.start_recording_failed));
                    dismissDialog();
                } else {
                    settings.setIsRecording(SettingData.ON);
                }
                updateRecordingStatus();
                dismissDialog();
            }
        });
    }

    /**
     * Any success callback sets the flag to OFF without checking the response status.
     */
    private void stopRecording() {
        showDialog();
        QuasalorCameraKit.stopRecording(new CommandCallBackWithToast(this) {
            @Override
            public void onError(Exception e, int checksum) {
                super.onError(e, checksum);
            }

            @Override
            public void onSuccess(CommonResponse response, int checksum) {
                settings.setIsRecording(SettingData.OFF);
                updateRecordingStatus();
                dismissDialog();
            }
        });
    }

    /**
     * After stopping, `to` picks the next screen: 1 opens the file list and 2 the settings. Any
     * other value only stops recording.
     */
    private void stopRecordingTo(final int to) {
        showDialog();
        QuasalorCameraKit.stopRecording(new CommandCallBackWithToast(this) {
            @Override
            public void onError(Exception e, int checksum) {
                super.onError(e, checksum);
            }

            @Override
            public void onSuccess(CommonResponse response, int checksum) {
                settings.setIsRecording(SettingData.OFF);
                updateRecordingStatus();
                dismissDialog();
                if (to == 1) {
                    goToFileList();
                } else if (to == 2) {
                    goToSetting();
                }
            }
        });
    }

    /**
     * When the lens status is neither 1 nor 4, the model is not an A139 or A139 Pro, and there are
     * exactly four display modes, the global list is replaced. The first two entries are kept and
     * the last two become the localized overlaid labels, which switchCamera then also uses. The
     * settings screen opens either way.
     */
    private void goToSetting() {
        int c = SettingOptions.getInstance().getCameraLensStatus();
        Log.d("123->", "getCameraLensStatus=" + c);

        if (c != 1 && c != 4) {

            List<String> list = new ArrayList<>();

            if (!QuasalorCameraKit.isDeviceA139Pro() && !QuasalorCameraKit.isDeviceA139()) {
                Log.e("HYH", "dgfysdufgsyf 3 =" + SettingOptions.DISPLAY_MODE);
                if (SettingOptions.DISPLAY_MODE != null && SettingOptions.DISPLAY_MODE.size() == 4) {
                    list.add(SettingOptions.DISPLAY_MODE.get(0));
                    list.add(SettingOptions.DISPLAY_MODE.get(1));
                    list.add(getString(R.string.display_mode_rear_overlaid));
                    list.add(getString(R.string.display_mode_front_overlaid));
                    SettingOptions.DISPLAY_MODE = list;
                }
            }
        }

        SettingActivity.startSettingActivityForResult(LiveViewActivity.this, settings, 264);
    }

    /**
     * Set by the SSD status reply and read by the free-space reply nested inside it.
     */
    private boolean hasSSD = false;

    /**
     * For the A339: if an SSD is present and the card has free space, the user chooses the
     * storage. Without an SSD the microSD card is used. With an SSD but no card space, the SSD is
     * used. If the free-space reply is not a success, nothing happens. An A129 Plus eMMC always
     * shows the choice, and other models first check that a card is inserted.
     */
    private void goToFileList() {
        if (QuasalorCameraKit.isDeviceA339()) {
            //get ssd status
            QuasalorCameraKit.getSSDTFCardStatus(new CommandCallBackWithToast(this) {
                @Override
                public void onSuccess(CommonResponse response, int msgID) {
                    // A value of zero or less counts as no SSD.
                    if (response.getValue() <= 0) {
                        hasSSD = false;
                    } else {
                        hasSSD = true;
                    }

                    QuasalorCameraKit.getCardFreeSpace(new CommandCallBackWithToast(LiveViewActivity.this) {
                        @Override
                        public void onSuccess(CommonResponse response, int msgID) {
                            if (response.isSuccess()) {
                                if (response.getValue() > 0) {
                                    if (hasSSD) {
                                        showSelectStorageDialog();
                                    } else {
                                        setA339PlaybackMode(false);
                                    }
                                } else {
                                    if (hasSSD) {
                                        setA339PlaybackMode(true);
                                    } else {
                                        setA339PlaybackMode(false);
                                    }
                                }
                            }
                        }
                    });
                }
            });
        } else if (QuasalorCameraKit.isDeviceA129PlusEMMC()) {
            showSelectStorageDialog();
        } else {
            // The progress dialog opened here stays up until isInsertedCard fails or the playback
            // chain ends.
            showDialog();
            isInsertedCard();
        }
    }

    /**
     * Item 0 means the microSD card and item 1 the external SSD. An A339 goes through
     * setA339PlaybackMode, and other models set the storage and then call setPlaybackMode. Cancel
     * only closes the dialog.
     */
    private void showSelectStorageDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(LiveViewActivity.this);
        String[] items = new String[]{
                getString(R.string.setting_txt_micro_sd_card),
                getString(R.string.setting_txt_external_ssd)
        };

        alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    if (QuasalorCameraKit.isDeviceA339()) {
                        setA339PlaybackMode(false);
                    } else {
                        setSDCardStorage();
                    }
                } else if (which == 1) {
                    if (QuasalorCameraKit.isDeviceA339()) {
                        setA339PlaybackMode(true);
                    } else {
                        setInternalStorage();
                    }
                }
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        Dialog builder = alertBuilder.create();
        builder.show();
    }

    /**
     * Selects the SD card storage and switches to playback once the camera answers.
     */
    private void setSDCardStorage() {
        showDialog();
        QuasalorCameraKit.setAccessSDCardStorage(new CommandCallBackWithToast(this) {
            @Override
            public void onSuccess(CommonResponse response, int msgID) {
                setPlaybackMode();
            }
        });
    }

    /**
     * Same steps as setSDCardStorage, but with the internal storage selected.
     */
    private void setInternalStorage() {
        showDialog();
        QuasalorCameraKit.setAccessInternalStorage(new CommandCallBackWithToast(this) {
            @Override
            public void onSuccess(CommonResponse response, int msgID) {
                setPlaybackMode();
            }
        });
    }

    /**
     * A removed card shows a toast and stops here. Any other card state moves on to playback mode.
     * If the query itself fails, the status code is shown as the message.
     */
    private void isInsertedCard() {
        QuasalorCameraKit.getCardStatus(new CommandCallBackWithToast(this) {
            @Override
            public void onSuccess(CommonResponse response, int msgID) {
                if (response.isSuccess()) {
                    if (Command.CardStatus.CARD_REMOVED.value() == response.getValue()) {
                        dismissDialog();
                        DialogUtil.showErrorToast(getApplicationContext(), "No SD Card");
                    } else {
                        setPlaybackMode();
                    }
                } else {
                    dismissDialog();
                    DialogUtil.showErrorToast(getApplicationContext(), response.getStatus() + "");
                }
            }
        });
    }

    /**
     * Steps for the A339: release the player and pause the heartbeat, wait 1500 ms, switch to
     * playback mode, wait 500 ms, select the storage, restart the heartbeat, wait 500 ms, then
     * open the file list with the lens status and request 264. Each path that fails restarts the
     * heartbeat so it is not left off.
     */
    private void setA339PlaybackMode(final boolean isSSD) {
        // A339
        showDialog();
        binding.videoPlayer.releasePlayer(true);
        stopHeart();

        binding.videoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                QuasalorCameraKit.changeToPlayBackMode2(new CommandCallBackWithToast(LiveViewActivity.this) {
                    @Override
                    public void onSuccess(CommonResponse response, int msgID) {
                        if (response.isSuccess()) {
                            binding.videoPlayer.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The two branches differ only in which storage command is
                                    // sent; the steps after the storage is set are the same.
                                    if (!isSSD) {
                                        QuasalorCameraKit.setAccessSDCardStorage(new CommandCallBackWithToast(LiveViewActivity.this) {
                                            @Override
                                            public void onSuccess(CommonResponse response, int msgID) {
                                                startHeart();

                                                binding.videoPlayer.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dismissDialog();

                                                        int c = SettingOptions.getInstance().getCameraLensStatus();
                                                        NewFileListActivity.startForResult(LiveViewActivity.this, c, 264);
                                                    }
                                                }, 500);


                                            }
                                        });
                                    } else {
                                        QuasalorCameraKit.setAccessInternalStorage(new CommandCallBackWithToast(LiveViewActivity.this) {
                                            @Override
                                            public void onSuccess(CommonResponse response, int msgID) {
                                                startHeart();
                                                binding.videoPlayer.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        dismissDialog();
                                                        int c = SettingOptions.getInstance().getCameraLensStatus();
                                                        NewFileListActivity.startForResult(LiveViewActivity.this, c, 264);
                                                    }
                                                }, 500);
                                            }
                                        });
                                    }

                                }
                            }, 500);

                        } else {
                            // A rejected mode switch closes the dialog, turns the heartbeat back
                            // on and shows the status code.
                            dismissDialog();
                            startHeart();
                            DialogUtil.showErrorToast(getApplicationContext(), response.getStatus() + "");
                        }
                    }

                    @Override
                    public void onError(Exception e, int msgID) {
                        super.onError(e, msgID);
                        startHeart();
                    }
                });
            }
        }, 1500);

    }

    /**
     * Releases the player before the camera leaves live mode. On success it opens the file list
     * with request 264. A failure dismisses the dialog and shows the status code.
     */
    private void setPlaybackMode() {
        binding.videoPlayer.releasePlayer(true);
        QuasalorCameraKit.changeToPlayBackMode(new CommandCallBackWithToast(this) {
            @Override
            public void onSuccess(CommonResponse response, int msgID) {
                if (response.isSuccess()) {
                    int c = SettingOptions.getInstance().getCameraLensStatus();
                    NewFileListActivity.startForResult(LiveViewActivity.this, c, 264);

                } else {
                    dismissDialog();
                    DialogUtil.showErrorToast(getApplicationContext(), response.getStatus() + "");
                }
            }
        });
    }

    /**
     * First step of the live-view chain. Every step reports errors through showCommandError, which
     * also closes the dialog opened in onResume.
     */
    private void setDeviceVideoMode() {
        QuasalorCameraKit.changeToVideoMode(new CommandCallBack<CommonResponse>() {
            @Override
            public void onError(Exception e, int checksum) {
                showCommandError(e.getMessage());
            }

            @Override
            public void onSuccess(CommonResponse data, int checksum) {
                startLiveView();
            }
        });
    }

    /**
     * Second step. Live view must be started before the stream URL is requested.
     */
    private void startLiveView() {
        QuasalorCameraKit.startLiveView(new CommandCallBack<CommonResponse>() {
            @Override
            public void onError(Exception e, int checksum) {
                showCommandError(e.getMessage());
            }

            @Override
            public void onSuccess(CommonResponse data, int checksum) {
                getVideoStreamUrl();
            }
        });
    }

    /**
     * A T130 asks the camera which sensor is at the rear: "0" sets isSwitchCamera, and any
     * exception, such as a null value, also falls back to true. A129-family models and the A339
     * set it to false. All other models keep their last value, which starts as true.
     */
    private void getSwitchCamera() {
        if (QuasalorCameraKit.isDeviceT130()) {
            QuasalorCameraKit.getSwitchCamera(8234, new CommandCallBack<SwitchCameraResponse>() {
                @Override
                public void onError(Exception e, int checksum) {
                    showCommandError(e.getMessage());
                }

                @Override
                public void onSuccess(SwitchCameraResponse data, int msgID) {
                    try {
                        isSwitchCamera = data.getRearSensor().equals("0");
                    } catch (Exception e) {
                        e.printStackTrace();
                        isSwitchCamera = true;
                    }

                    switchCamera();
                }
            });
        } else {
            if (QuasalorCameraKit.isDeviceA129Plus() || QuasalorCameraKit.isDeviceA129_Pro() || QuasalorCameraKit.isDeviceA129() ||
                    QuasalorCameraKit.isDeviceA339()) {
                isSwitchCamera = false;
            }
            switchCamera();
        }
    }

    /**
     * An empty link keeps the earlier URL. After that, an A129 Plus reads its rear camera status
     * first. A229 variants, VS1 and A339 wait 4000 ms if the file list left a non-zero
     * EXECUTE_TIME, then reset it to 0. All other models load the settings right away.
     */
    private void getVideoStreamUrl() {
        QuasalorCameraKit.getLiveViewUrl(new CommandCallBack<StreamUrlData>() {
            @Override
            public void onError(Exception e, int checksum) {
                showCommandError(e.getMessage());
            }

            @Override
            public void onSuccess(StreamUrlData data, int checksum) {

                if (!TextUtils.isEmpty(data.getMovieLiveViewLink()))
                    currentStreamUrl = data.getMovieLiveViewLink();

                if (QuasalorCameraKit.isDeviceA129Plus()) {
                    getA129PlusRearStatus();
                } else if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229S()
                        || QuasalorCameraKit.isDeviceVS1() || QuasalorCameraKit.isDeviceA339()) {

                    if (NewFileListActivity.EXECUTE_TIME == 0) { //normal
                        getSettingData();
                    } else {
                        NewFileListActivity.EXECUTE_TIME = 0;

                        binding.videoPlayer.postDelayed(() -> getSettingData(), 4000);
                    }
                } else {
                    getSettingData();
                }
            }
        });
    }

    /**
     * Last step of the chain: it replaces the snapshot, refreshes the recording and status views,
     * then starts the player with the URL found earlier.
     */
    private void getSettingData() {
        SettingUtil.getSettingData(new CommandCallBack<SettingData>() {
            @Override
            public void onError(Exception e, int checksum) {
                showCommandError(e.getMessage());
            }

            @Override
            public void onSuccess(SettingData data, int checksum) {
                dismissDialog();
                settings = data;
                updateRecordingStatus();
                updateStatus();
                restartPlayer();

                // Offered only on the A139 when the channel equals the second WIFI_CHANNEL option
                // and the user has not opted out. The choice lives in App, so it resets when the
                // process restarts. Compared from the option side, so a camera that reports no
                // channel does not throw here.
                if (QuasalorCameraKit.isDeviceA139() && SettingOptions.WIFI_CHANNEL.get(1).equals(settings.getWifiChannel()) && App.getInstance().showAgain) {
                    showSwitchWifiChannel();
                }
            }
        });
    }

    /**
     * The local binding hides the activity's field of the same name. Confirm sends WIFI_CHANNEL
     * value 2. Ticking the checkbox sets showAgain to false, so getSettingData will not offer the
     * dialog again.
     */
    private void showSwitchWifiChannel() {
        DialogSwitchWifiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_switch_wifi, null, false);

        DialogUtil.showSwitchWifiAlertDialog(this, getString(R.string.text_switch_wifi_channel),
                getString(R.string.text_switch_now), binding.getRoot(), new AlertCallBack() {
                    @Override
                    public void confirm() {
                        QuasalorCameraKit.setSingleSetting(Command.WIFI_CHANNEL, 2, new CommandCallBackWithToast(LiveViewActivity.this) {
                            @Override
                            public void onSuccess(CommonResponse response, int msgID) {
                                super.onSuccess(response, msgID);

                                if (response.isSuccess()) {

                                }
                            }
                        });
                    }

                    @Override
                    public void cancel() {
                    }
                });

        binding.checkSwitchWifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                App.getInstance().showAgain = !isChecked;
            }
        });
    }

    /**
     * Stores the rear camera value, cast to int, in the kit before loading settings, so the later
     * steps can use that status.
     */
    private void getA129PlusRearStatus() {
        QuasalorCameraKit.getRearCameraStatus(new CommandCallBackWithToast(this) {
            @Override
            public void onSuccess(CommonResponse response, int msgID) {
                QuasalorCameraKit.setA129PlusRearStatus((int) response.getValue());
                getSettingData();
            }
        });
    }

    /**
     * If the time-lapse tip is visible, a hide is scheduled 200 ms later; removing the pending one
     * first means only one is waiting. While recording, the tip is shown when the time-lapse value
     * is not the first option. A value missing from the list gives indexOf -1, which is also not
     * 0, so the tip is shown.
     */
    private void updateRecordingStatus() {

        if (binding.tvTimeLapseTip.getVisibility() == View.VISIBLE) {
            mHearBeatHandler.removeCallbacks(hideTvTimeLapseTip);
            mHearBeatHandler.postDelayed(hideTvTimeLapseTip, 200);
        }

        if (SettingData.isOn(settings.getIsRecording())) {
            binding.fabRecord.setSelected(true);
            binding.recordingStatus.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(settings.getTimeLapseRecording())) {
                if (SettingOptions.TIME_LAPSE_RECORDING.indexOf(settings.getTimeLapseRecording()) != 0) {
                    binding.tvTimeLapseTip.setVisibility(View.VISIBLE);
                }
            }

        } else {
            binding.fabRecord.setSelected(false);
            binding.recordingStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the video resolution and enables the voice indicator only when audio recording is ON.
     */
    private void updateStatus() {
        binding.tvResolution.setText(settings.getVideoResolution());
        Log.e("HYH", "asugsyfsgfysufg " + settings.getVideoResolution());
        binding.tvVoiceStatus.setEnabled(SettingData.isOn(settings.getIsRecordingAudio()));
    }


    /**
     * Events that arrive while a dialog is showing are dropped without being kept for later, so a
     * command in progress is not interrupted by a refresh.
     */
    private void addCameraNotifyListener() {
        QuasalorCameraKit.setWifiEventListener(new NotifyStatusListener() {
            @Override
            public void onReceive(int status) {
                LogUtils.d("notify-------------->", "" + status);
                LogUtils.d("onReceive-------------->", "" + isDialogShow());
                if (!isDialogShow()) {
                    OnWifiEventNotify(status);
                }
            }

            @Override
            public void onBreak() {

            }

            @Override
            public void onConnected() {

            }
        });
    }

    /**
     * A power-off closes the screen even when it is in the background. Every other event is
     * handled only while the screen is in front. The method is synchronized, so two events are
     * never handled at the same time.
     */
    private synchronized void OnWifiEventNotify(int status) {
        if (Command.ErrorStatus.POWER_OFF.value() == status) {
            DialogUtil.showErrorToast(this, getString(R.string.device_disconnected));
            finish();
        } else if (!isActivityFront) {
            LogUtils.e("isActivityFront", "isActivityFront");
            return;
        } else if (Command.ErrorStatus.SENSOR_NUM_CHANGED.value() == status) {
            onCameraNumberChanged();
        } else if (Command.ErrorStatus.RECORD_STARTED.value() == status) {
            settings.setIsRecording(SettingData.ON);
            updateRecordingStatus();
        } else if (Command.ErrorStatus.RECORD_STOPPED.value() == status) {
            settings.setIsRecording(SettingData.OFF);
            updateRecordingStatus();
        } else if (Command.ErrorStatus.MIC_ON.value() == status) {
            settings.setIsRecordingAudio(SettingData.ON);
            binding.tvVoiceStatus.setEnabled(SettingData.isOn(settings.getIsRecordingAudio()));
        } else if (Command.ErrorStatus.MIC_OFF.value() == status) {
            settings.setIsRecordingAudio(SettingData.OFF);
            binding.tvVoiceStatus.setEnabled(SettingData.isOn(settings.getIsRecordingAudio()));
        } else if (Command.ErrorStatus.REAR_CAMERA_INSERTED.value() == status) {
            QuasalorCameraKit.setA129PlusRearStatus(1);
            if (!(QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()))
                onCameraNumberChanged();
        } else if (Command.ErrorStatus.REAR_CAMERA_REMOVED.value() == status) {
            // Removal always reloads, because the available sources changed.
            QuasalorCameraKit.setA129PlusRearStatus(0);
            onCameraNumberChanged();
        }
    }

    /**
     * Releases the player, waits 3000 ms for the camera to rebuild its stream, then runs the chain
     * again from the URL fetch onward. The dialog shown here is closed when the chain finishes or
     * fails.
     */
    private void onCameraNumberChanged() {
        showDialog();
        binding.videoPlayer.releasePlayer(true);
        binding.videoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getVideoStreamUrl();
            }
        }, 3000);
    }

    private void showCommandError(String errorMsg) {
        dismissDialog();
        DialogUtil.showErrorToast(this, errorMsg);
    }

    private void holdOnAMoment() {
        try {
            Thread.sleep(2000);//暂停两秒后走下一个命令
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The chain runs on every resume, since onPause released the player. For A229 variants, A339
     * and VS1, a SettingActivity timestamp delays it until 6000 ms have passed. Example: returning
     * 2500 ms later gives 6000 - 2500 = 3500 ms of delay. The timestamp is reset to 0 so the next
     * resume is not delayed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        adjustScreenOrientation();
        isActivityFront = true;
        showDialog();
        if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()
                || QuasalorCameraKit.isDeviceVS1() ) {

            Log.e("HYH", "dsjfgsdyufgsy "+SettingActivity.EXECUTE_TIME);

            if(SettingActivity.EXECUTE_TIME == 0){
                setDeviceVideoMode();
            }else{

                long l = System.currentTimeMillis()-SettingActivity.EXECUTE_TIME;

                SettingActivity.EXECUTE_TIME = 0;

                if(l>=6000){
                    setDeviceVideoMode();
                }else{
                    binding.videoPlayer.postDelayed(this::setDeviceVideoMode,6000-l);
                }
            }
        } else {
            setDeviceVideoMode();
        }

    }


    /**
     * Releasing the player here stops streaming while the screen is hidden; onResume builds it
     * again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isActivityFront = false;
        binding.videoPlayer.releasePlayer(true);
    }

    /**
     * Besides the receiver and notify listener, clearing all handler messages stops the heartbeat,
     * the tip hide and any delayed recording restart.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        QuasalorCameraKit.stopWifiEventListener();
        mHearBeatHandler.removeCallbacksAndMessages(null);

        if (rotationObserver != null) {
            getContentResolver().unregisterContentObserver(rotationObserver);
        }
    }

    /**
     * Starts this screen from any context with a plain intent and no extras.
     */
    public static void startLiveViewActivity(Context context) {
        context.startActivity(new Intent(context, LiveViewActivity.class));
    }

    /**
     * Request 264 covers both the settings and the file list screens. BACK_TO_LIVE and a cancelled
     * result both start recording again after 600 ms; the delay runs on the heartbeat handler, so
     * onDestroy can still cancel it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("123->", "onActivityResult  requestCode=" + requestCode + "  resultCode=" + resultCode);

        if (requestCode == 264 && resultCode == CODE_BACK_TO_BACKGROUND) {
            finish();
        }
        if (requestCode == 264 && resultCode == CODE_BACK_TO_LIVE) {
            mHearBeatHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startRecording();
                }
            }, 600);
        }

        if (requestCode == 264 && resultCode == RESULT_CANCELED) {
            mHearBeatHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startRecording();
                }
            }, 600);
        }
    }


    /**
     * The observer is registered after super.onCreate. onDestroy unregisters it only when the
     * field is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册监听函数
        rotationObserver = new RotationObserver(new Handler(), this);
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver);
    }

    /**
     * 根据系统设置调整是否划分为横竖脾气
     */
    private void adjustScreenOrientation() {
        // If the system setting is missing, the exception is logged and the orientation is left as
        // it was.
        ContentResolver resolver = getContentResolver();
        try {
            int setting = Settings.System.getInt(resolver, Settings.System.ACCELEROMETER_ROTATION);
            if (setting == 0) {  //禁止自动旋转
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //竖屏
            } else { //允许自动旋转
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR); //横竖屏
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    private RotationObserver rotationObserver;

    /**
     * Called whenever the system auto-rotate setting changes, so the orientation follows it while
     * the screen is open, not just on resume. The stored context must be a LiveViewActivity
     * because it is cast back to one.
     */
    public class RotationObserver extends ContentObserver {
        private Context context;

        public RotationObserver(Handler handler, Context context) {
            super(handler);
            this.context = context;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            ((LiveViewActivity) context).adjustScreenOrientation();
        }
    }


    /**
     * Posted by updateRecordingStatus with a 200 ms delay, and cleared together with the other
     * handler messages in onDestroy.
     */
    private final Runnable hideTvTimeLapseTip = new Runnable() {
        @Override
        public void run() {
            binding.tvTimeLapseTip.setVisibility(View.GONE);
        }
    };
}
