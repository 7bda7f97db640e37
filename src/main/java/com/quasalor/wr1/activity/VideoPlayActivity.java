/*
 * Displays one camera file passed in through the intent: a picture is loaded into an image view,
 * and a video plays in the GSY player on the Ijk core. The screen also offers delete, download for
 * remote files and trimming for local unedited ones. For a local video, a background task parses
 * GPS records from the file. If any valid fix exists, a map shows the track and a marker follows
 * playback second by second. Hardware decoding is chosen from a capability check and given up for
 * software decoding after a playback error or a restart request. Deletions and trims are reported
 * back through RxBus events or an activity result.
 */
package com.quasalor.wr1.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CameraFileModel;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.MediaCodeEx;
import com.quasalor.wr1.R;
import com.quasalor.wr1.callback.Listener;
import com.quasalor.wr1.data.RMCInfo;
import com.quasalor.wr1.databinding.ActivityVideoPlayBinding;
import com.quasalor.wr1.messageEvent.DeleteCameraFile;
import com.quasalor.wr1.messageEvent.DeleteLocalFile;
import com.quasalor.wr1.ui.DownFileDialog;
import com.quasalor.wr1.utils.DialogUtil;
import com.quasalor.wr1.utils.GlideUtil;
import com.quasalor.wr1.utils.GpsParseUtil;
import com.quasalor.wr1.utils.LatLngInterpolator;
import com.quasalor.wr1.utils.MediaCodecUtil;
import com.quasalor.wr1.utils.MediaStorage;
import com.quasalor.wr1.utils.PermissionUtils;
import com.quasalor.wr1.utils.RxBus;
import com.quasalor.wr1.utils.ToolUtil;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m.mifan.mp4.clip.VideoTrimActivity;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements OnMapReadyCallback so the map fragment, once made visible by initGoogleMap, hands its
 * map to onMapReady.
 */
public class VideoPlayActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * FILE_REQUEST_CODE is the request code that startVideoPlayActivity uses to open this screen.
     * FILE_RESULT_CODE is returned to the caller after a successful trim.
     */
    public final static int FILE_REQUEST_CODE = 112;
    public final static int FILE_RESULT_CODE = 113;
    /**
     * Intent extra key under which startVideoPlayActivity stores the CameraFileModel and initView
     * reads it back.
     */
    private static final String VIDEO_FILE = "video_file";
    /**
     * H.264 MIME type passed to the hardware-decoder check that decides the initial decoding mode.
     */
    private static final String VIDEO_MIME_TYPE = "video/avc";
    private ActivityVideoPlayBinding binding;
    private CameraFileModel mFile;
    private OrientationUtils orientationUtils;
    /**
     * Starts from the hardware check in initView and is set to false by a restart request or a
     * hardware-mode play error; nothing sets it back to true.
     */
    private boolean isSupportMediaCodec = false;
    /**
     * Holds only the points whose record status is 'A'; it is filled on a background thread in
     * getGpsInfo and later read on the main thread by onMapReady and moveMarkerTimer.
     */
    private List<LatLng> latlngs = new ArrayList<>();
    /**
     * Holds every parsed record, valid or not, so the list index can be matched against the
     * playback second in moveMarkerTimer.
     */
    private List<RMCInfo> gpsDatas;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
    }

    @Override
    public void initTitle() {
        binding.titleBar.titleName.setText(getString(R.string.play_back));
        binding.titleBar.titleLeft.setVisibility(View.VISIBLE);
        binding.titleBar.ibRight.setImageResource(R.mipmap.round_delete_forever_black_36);
        binding.titleBar.ibRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // Without a file model the method returns here, so no player, thumbnail or map is set up.
        mFile = getIntent().getParcelableExtra(VIDEO_FILE);
        if (mFile == null) {
            return;
        }
        LogUtils.d("123", "4 mFile.getFileUrl()=" + mFile.getFileUrl());
        // Remote files show the save icon that onNoFastClick turns into a download; local files
        // get the edit icon but keep it hidden.
        if (mFile.isLocalFile()){
            binding.titleBar.ibRightSecond.setImageResource(R.mipmap.round_edit_black_36);
            binding.titleBar.ibRightSecond.setVisibility(View.GONE);
        }else {
            binding.titleBar.ibRightSecond.setImageResource(R.mipmap.round_save_alt_black_36);
            binding.titleBar.ibRightSecond.setVisibility(View.VISIBLE);
        }

        // The trim entry and bottom bar remain only for local files whose name does not start with
        // "edit_", so remote files and already edited files cannot be trimmed again.
        if (mFile.getName().startsWith("edit_") || !mFile.isLocalFile()){
            binding.viewActionVideoEdit.setVisibility(View.GONE);
            binding.viewBottomBar.setVisibility(View.GONE);
        }

        if (mFile.isPicture()) {
            binding.exoPlayer.setVisibility(View.GONE);
            binding.ivShowPicture.setVisibility(View.VISIBLE);
            Glide.with(this).load(mFile.getFileUrl()).apply(GlideUtil.getDefaultOptions()).into(binding.ivShowPicture);
        } else {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            binding.exoPlayer.setThumbImageView(imageView);
            // A local video's thumbnail is loaded from the file itself, while a remote one uses
            // the camera's separate screen URL.
            Glide.with(this).load(mFile.isLocalFile() ? mFile.getFileUrl() : mFile.getScreenUrl()).apply(GlideUtil.getDefaultOptions()).into(imageView);
            binding.exoPlayer.getBackButton().setVisibility(View.GONE);
            //设置旋转
            orientationUtils = new OrientationUtils(this, binding.exoPlayer);
            //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
            binding.exoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
            // The initial decoding mode comes from this check; onPlayError later uses the same
            // flag to decide whether to retry in software.
            isSupportMediaCodec = MediaCodecUtil.isHardwareAccelerated(VIDEO_MIME_TYPE);
            // The core type and decoding mode are set globally before setPlayerOptions and setUp,
            // so the player built by setUp uses them.
            PlayerFactory.setPlayManager(IjkPlayerManager.class);//EXO模式  System.系统内核模式
            if (isSupportMediaCodec) {
                GSYVideoType.enableMediaCodec();
            } else {
                GSYVideoType.disableMediaCodec();
            }

            setPlayerOptions();

            // A restart request always falls back to software decoding, whatever mode was in use
            // before.
            binding.exoPlayer.setOnRestartPlayerListener(() -> {
                isSupportMediaCodec = false;
                resetPlayer();
            });
            binding.exoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
                @Override
                public void onStartPrepared(String s, Object... objects) {
                    Log.d("123->", " onStartPrepared  url=" + s);
                }

                @Override
                public void onPrepared(String s, Object... objects) {
                    Log.d("123->", " onPrepared  url=" + s);
                }

                @Override
                public void onClickStartIcon(String s, Object... objects) {

                }

                @Override
                public void onClickStartError(String s, Object... objects) {

                }

                @Override
                public void onClickStop(String s, Object... objects) {

                }

                @Override
                public void onClickStopFullscreen(String s, Object... objects) {

                }

                @Override
                public void onClickResume(String s, Object... objects) {

                }

                @Override
                public void onClickResumeFullscreen(String s, Object... objects) {

                }

                @Override
                public void onClickSeekbar(String s, Object... objects) {

                }

                @Override
                public void onClickSeekbarFullscreen(String s, Object... objects) {

                }

                @Override
                public void onAutoComplete(String s, Object... objects) {

                }

                @Override
                public void onClickStartThumb(String s, Object... objects) {

                }

                @Override
                public void onClickBlank(String s, Object... objects) {

                }

                @Override
                public void onClickBlankFullscreen(String s, Object... objects) {

                }

                @Override
                public void onPlayError(String s, Object... objects) {
                    Log.d("123->", " onPlayError  切换核心重新播放  url=" + mFile.getFileUrl());
                    // When hardware decoding was in use, the same file is set up again once with
                    // software decoding. A failure in software mode is not retried.
                    if (isSupportMediaCodec) {
                        isSupportMediaCodec = false;
                        resetPlayer();
                    }
                }

                @Override
                public void onEnterFullscreen(String s, Object... objects) {

                }

                @Override
                public void onQuitFullscreen(String s, Object... objects) {

                }

                @Override
                public void onEnterSmallWidget(String s, Object... objects) {

                }

                @Override
                public void onQuitSmallWidget(String s, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekVolume(String s, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekPosition(String s, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekLight(String s, Object... objects) {

                }
            });


            // Playback is kept when audio focus is lost, and the touch sliding controls are turned
            // off outside fullscreen.
            binding.exoPlayer.setReleaseWhenLossAudio(false);
            binding.exoPlayer.setIsTouchWiget(false);
            Log.d("123->", "VideoPlay setUp  url=" + mFile.getFileUrl());
            // The first setup enables cache-while-playing and waits for the user to press start;
            // resetPlayer instead sets up without cache and starts at once.
            binding.exoPlayer.setUp(mFile.getFileUrl(), true, mFile.getName());
            binding.viewActionVideoEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trim screen is opened for a result, which onActivityResult handles.
                    VideoTrimActivity.Companion.openForResult(VideoPlayActivity.this, mFile.getPath());
                }
            });

            // The map is set up only for videos; pictures never parse GPS or show the map.
            initGoogleMap();
        }


    }


    /**
     * Rebuilds playback for the same URL with the current value of isSupportMediaCodec, repeating
     * the core and option setup from initView. It is called after the flag has been set to false,
     * so a retry always runs in software mode. Unlike the first setup it calls startPlayLogic, so
     * playback resumes without a tap.
     */
    private void resetPlayer() {
        PlayerFactory.setPlayManager(IjkPlayerManager.class);//EXO模式  System.系统内核模式
        if (isSupportMediaCodec) {
            GSYVideoType.enableMediaCodec();
        } else {
            GSYVideoType.disableMediaCodec();
        }

        setPlayerOptions();

        binding.exoPlayer.setUp(mFile
                .getFileUrl(), false, null, mFile.getName());
        binding.exoPlayer.startPlayLogic();
    }

    /**
     * Builds the Ijk option list and stores it in the GSYVideoManager singleton, so it applies to
     * every player using that manager. The HEVC hardware option follows MediaCodeEx's own check,
     * not isSupportMediaCodec, so a software fallback for H.264 leaves it unchanged.
     */
    private void setPlayerOptions() {
        List<VideoOptionModel> optionModelList = new ArrayList<>();
        if(MediaCodeEx.INSTANCE.isSupportMediaCodec()){
            optionModelList.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec_hevc", 1));
        }else {
            optionModelList.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec_hevc", 0));
        }
        optionModelList.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0));
        optionModelList.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32));
        optionModelList.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5));
        optionModelList.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0));

        optionModelList.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0));

        optionModelList.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48));
        optionModelList.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1));

        // packet-buffering 0 lets playback start without first filling the packet buffer.
        optionModelList.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0));

        GSYVideoManager.instance().setOptionModelList(optionModelList);
    }


    /**
     * Parses GPS data off the main thread and shows the map only when at least one valid point
     * exists. The emitter completes only when latlngs is non-empty; otherwise the Completable
     * never completes, the Action never runs and the map layout keeps its default state. The
     * subscription is handed to addDisposableSubscribe.
     */
    private void initGoogleMap() {
        addDisposableSubscribe(
                Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull CompletableEmitter emitter) {
                        // Remote files are never parsed, so they leave latlngs empty and get no
                        // map.
                        if (mFile.isLocalFile()) {
                            getGpsInfo(mFile.getPath());
                        }
                        // Only show the map when a GPS track was found
                        if (!latlngs.isEmpty()) {
                            emitter.onComplete();
                        }
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action() {
                            @Override
                            public void run() {
                                // The map layout is made visible before getMapAsync, and
                                // onMapReady can then rely on latlngs holding at least one point.
                                binding.mapLayout.setVisibility(View.VISIBLE);
                                SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
                                if (mapFragment != null) {
                                    mapFragment.getMapAsync(VideoPlayActivity.this);
                                }
                            }
                        }));
    }

    /**
     * Parses the file's GPS records into gpsDatas and appends the valid fixes to latlngs. A null
     * result leaves both lists unchanged apart from gpsDatas becoming null. On an IOException the
     * trace is printed and any points already appended stay in latlngs. Example: records with
     * statuses A, V, A give gpsDatas three entries and latlngs two points.
     */
    private void getGpsInfo(String filePath) {
        GpsParseUtil gpsParseUtil = new GpsParseUtil(new File(filePath));
        try {
            gpsDatas = gpsParseUtil.getGpsDatas2(true);
            if (gpsDatas == null) {
                return;
            }
            LogUtils.e("gps data:", "" + gpsDatas.size());
            for (RMCInfo rmcInfo : gpsDatas) {
                if ('A' == rmcInfo.getStatus()) {
                    latlngs.add(rmcInfo.getGoogleLatLng());
                    LogUtils.d("gps ", " lat=" + rmcInfo.getLatitude() + " lon=" + rmcInfo.getLongitude());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same filtering as the path-only overload, but the parser is built from a context, the file
     * and a content Uri, and getGpsDatas is called without the flag.
     */
    private void getGpsInfo(String filePath, Uri uri) {
        GpsParseUtil gpsParseUtil = new GpsParseUtil(this, new File(filePath), uri);
        try {
            gpsDatas = gpsParseUtil.getGpsDatas();
            if (gpsDatas == null) {
                return;
            }
            LogUtils.e("gps data:", "" + gpsDatas.size());
            for (RMCInfo rmcInfo : gpsDatas) {
                if ('A' == rmcInfo.getStatus()) {
                    latlngs.add(rmcInfo.getGoogleLatLng());
                    LogUtils.d("gps ", " lat=" + rmcInfo.getLatitude() + " lon=" + rmcInfo.getLongitude());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes title-bar clicks: back closes the screen, delete asks for confirmation and then picks
     * the local or camera delete path, and save downloads a remote file. Before the download the
     * player is released, and only when the storage permission check passes; otherwise the
     * download resumes from onRequestPermissionsResult.
     */
    @Override
    public void onNoFastClick(View v) {
        if (v == binding.titleBar.titleLeft) {
            finish();
        } else if (v == binding.titleBar.ibRight) {
            DialogUtil.showDialogDeleteFile(this, new Listener() {
                @Override
                public void onBack(String msg) {
                    if (mFile.isLocalFile()){
                        deleteLocalFile();
                    }else {
                        deleteCameraOnlineFile();
                    }

                }
            });

        } else if (v == binding.titleBar.ibRightSecond) {
            if (!mFile.isLocalFile()){ //在线文件下载到本地
                if (PermissionUtils.checkPermissionWriteExternalStorage(this)) {
                    binding.exoPlayer.release();
                    startDownloadFiles();
                }
            }
        }
    }

    /**
     * Hands the file's URL to DownFileDialog, which carries out the download.
     */
    private void startDownloadFiles() {
        DownFileDialog downFileDialog = new DownFileDialog(this);
        downFileDialog.download(mFile.getFileUrl());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 20 is treated as the reply to the storage permission; an empty grantResults
        // array, as on a cancelled request, counts as a refusal and shows the error snackbar.
        if (requestCode == 20) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.e("permissions", "0");
                startDownloadFiles();
            } else {
                LogUtils.e("permissions", "no");
                DialogUtil.showErrorSnackBar(binding.exoPlayer, getString(R.string.no_permission_write_external_storage));
            }
        }
    }

    /**
     * Deletes the local file by path below Android 11. From Android 11 on, it goes through
     * MediaStorage.delete2 with a one-element list and a callback. In both branches
     * DeleteLocalFile is posted and the screen closed only on success; a failure leaves the screen
     * open with no message.
     */
    private void deleteLocalFile() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            if (ToolUtil.deleteFile(getApplicationContext(), mFile.getPath())) {
                RxBus.postMessage(new DeleteLocalFile());
                finish();
            }
        }else {
            ArrayList<CameraFileModel> cameraFileModels = new ArrayList<>();
            cameraFileModels.add(mFile);
            MediaStorage.INSTANCE.delete2(this, cameraFileModels, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean deleted) {
                    if (deleted){
                        RxBus.postMessage(new DeleteLocalFile());
                        finish();
                    }
                    return null;
                }
            });
        }

    }

    /**
     * Pauses and releases the player, then sends the delete command to the camera 600 ms later on
     * the main looper. Success posts DeleteCameraFile with the file path and closes the screen.
     * Known error statuses become snackbar messages, and any other status shows nothing.
     */
    private void deleteCameraOnlineFile() {
        binding.exoPlayer.onVideoPause();
        binding.exoPlayer.release();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                QuasalorCameraKit.deleteOneFile(mFile.getPath(), new CommandCallBack<CommonResponse>() {
                    @Override
                    public void onError(Exception e, int id) {
                        DialogUtil.showErrorSnackBar(binding.exoPlayer, e.getMessage());
                    }

                    @Override
                    public void onSuccess(CommonResponse response, int id) {
                        if (response.isSuccess()) {
                            RxBus.postMessage(new DeleteCameraFile(mFile.getPath()));
                            finish();
                            return;
                        }

                        // FILE_ERROR and DELETE_FAILED share the same error_file message.
                        if(Command.ErrorStatus.FILE_LOCKED.value() == response.getStatus()){
                            DialogUtil.showErrorSnackBar(binding.exoPlayer, getString(R.string.locked_file));
                        }else if(Command.ErrorStatus.FILE_ERROR.value() == response.getStatus()){
                            DialogUtil.showErrorSnackBar(binding.exoPlayer, getString(R.string.error_file));
                        }else if(Command.ErrorStatus.DELETE_FAILED.value() == response.getStatus()){
                            DialogUtil.showErrorSnackBar(binding.exoPlayer, getString(R.string.error_file));
                        }else if(Command.ErrorStatus.NO_FILE.value() == response.getStatus()){
                            DialogUtil.showErrorSnackBar(binding.exoPlayer, getString(R.string.no_file));
                        }
                    }
                });
            }
        }, 600);
    }

    /**
     * Draws the whole track as a 10-pixel red geodesic polyline and centres the camera at zoom 14
     * on the middle point. Example: with 9 points the camera targets index 9 / 2 = 4. latlngs is
     * non-empty here because initGoogleMap only requests the map after finding a point.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(latlngs)
                .width(10)
                .color(Color.RED)
                .geodesic(true)
                .clickable(false);

        googleMap.addPolyline(polylineOptions);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlngs.get(latlngs.size() / 2), 14));
        if (latlngs.size() != 0) {
            moveMarkerTimer(googleMap);
        }
    }

    /**
     * Places a marker on the first valid point and drives it from playback progress. The position
     * in milliseconds is cut to whole seconds and used directly as an index into gpsDatas, and
     * seconds past the end of the list are ignored. Odd seconds are skipped, so the marker moves
     * every 2 s. The camera follows at zoom 16 only when the second is also divisible by 3, which
     * means every 6 s. Example: 12450 ms gives second 12, which moves both marker and camera; 14
     * moves only the marker; 13 does nothing.
     */
    private void moveMarkerTimer(GoogleMap googleMap) {
        final Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(latlngs.get(0))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_car_icon))
        );
        binding.exoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                int second = currentPosition / 1000;
                if (second >= gpsDatas.size()) {
                    return;
                }
                if (second % 2 != 0) {
                    return;
                }
                RMCInfo rmcInfo = gpsDatas.get(second);
                Log.d("TAG", "ASFSAFSAFAAFA onProgress: " + rmcInfo.getGoogleLatLng());
                // Records without status 'A' leave the marker where it is, though that second
                // still counts in the even-second schedule.
                if ('A' == rmcInfo.getStatus()) {
                    marker.setRotation(rmcInfo.getAngle());
                    animateMarkerToGB(marker, rmcInfo.getGoogleLatLng(), new LatLngInterpolator.Linear());
                    Log.d("TAG", "ASFSAFSAFAAFA onProgress: " + rmcInfo.getGoogleLatLng());
                    if (second % 3 == 0) {
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(rmcInfo.getGoogleLatLng(), 16));
                    }
                }
            }
        });
    }

    /**
     * Animates the marker from its current position to finalPosition over 2300 ms, repainting
     * about every 16 ms. The elapsed fraction t is eased by AccelerateDecelerateInterpolator and
     * then passed to the given LatLngInterpolator. Example: 1150 ms elapsed gives t = 0.5, which
     * eases to 0.5, placing the marker halfway.
     */
    private void animateMarkerToGB(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();
        final float durationInMs = 2300;
        handler.post(new Runnable() {
            // Per-frame values kept in the Runnable so each repost reuses the same object and the
            // same start time.
            long elapsed;
            float t;
            float v;
            @Override
            public void run() {
                elapsed = SystemClock.uptimeMillis() - start;
                t = elapsed / durationInMs;
                v = interpolator.getInterpolation(t);
                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition));
                // Repeat till progress is complete.
                if (t < 1) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * In landscape the window goes fullscreen, the title bar is hidden and the player is stretched
     * to full height and brought in front of the other views. In portrait these steps are undone;
     * a height of 0 lets ConstraintLayout size the player from its constraints again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            binding.titleBar.titleRoot.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.exoPlayer.getLayoutParams();
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.exoPlayer.setLayoutParams(layoutParams);
            binding.exoPlayer.requestLayout();
            binding.exoPlayer.bringToFront();

        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.titleBar.titleRoot.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.exoPlayer.getLayoutParams();
            layoutParams.height = 0;

            binding.exoPlayer.setLayoutParams(layoutParams);
            binding.exoPlayer.requestLayout();
        }
    }

    /**
     * Pausing with the activity stops playback while the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.exoPlayer.onVideoPause();
    }

    /**
     * Clears the callback before releasing the player so no callback, such as the onPlayError
     * retry, runs against this activity during teardown. It then releases the global video manager
     * and the orientation listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.exoPlayer != null) {
            binding.exoPlayer.setVideoAllCallBack(null);
            binding.exoPlayer.release();
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * When the orientation helper reports screen type 0, back clicks the fullscreen button, whose
     * listener calls resolveByClick to rotate the screen instead of leaving. Otherwise the
     * callback is cleared before the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null && orientationUtils.getScreenType() == 0) {
            binding.exoPlayer.getFullscreenButton().performClick();
        } else {
            binding.exoPlayer.setVideoAllCallBack(null);
            super.onBackPressed();
        }
    }

    /**
     * Opens this screen for a result under FILE_REQUEST_CODE, passing the file model as a
     * Parcelable extra that initView reads.
     */
    public static void startVideoPlayActivity(Activity activity, CameraFileModel fileModel) {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra(VideoPlayActivity.VIDEO_FILE, fileModel);
        activity.startActivityForResult(intent, FILE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the video trim screen
        if (requestCode == VideoTrimActivity.REQUEST_CODE && resultCode == VideoTrimActivity.RESULT_CODE) {
            // FILE_RESULT_CODE tells the caller a trimmed file was created; the screen then leaves
            // through onBackPressed.
            setResult(FILE_RESULT_CODE);
            onBackPressed();
        }
    }

}
