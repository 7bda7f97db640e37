/*
 * Plays back a camera recording or shows a picture, and for local videos draws the recorded GPS
 * track on a Google map with a car marker that follows playback. initView reads the file model
 * from the intent, sets up the title buttons, thumbnail, rotation handling and player, starting on
 * the Exo2 core and switching once to IjkPlayer if playback fails. initGoogleMap parses GPS
 * records off the main thread into gpsDatas and latlngs, and only then asks for the map.
 * onMapReady draws the track and installs a progress listener that picks gpsDatas entries by
 * playback second. The title-bar actions delete the file locally or on the camera, or download a
 * camera file, and a successful delete posts an RxBus event and finishes the screen.
 */
package com.quasalor.wr1.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import m.mifan.mp4.clip.VideoTrimActivity;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayGaodeMapActivity extends BaseActivity implements OnMapReadyCallback {

    private ActivityVideoPlayBinding binding;
    /**
     * Intent extra key under which startVideoPlayActivity stores the CameraFileModel and initView
     * reads it back.
     */
    private static final String VIDEO_FILE = "video_file";
    /**
     * Request code used by startVideoPlayActivity when it opens this screen for a result.
     */
    public static final int FILE_REQUEST_CODE = 112;
    /**
     * Result code handed back to the caller after the trim screen reports a saved clip.
     */
    public static final int FILE_RESULT_CODE = 113;

    /**
     * Created only for videos, so it stays null for pictures; onDestroy and onBackPressed check
     * for that.
     */
    private OrientationUtils orientationUtils;

    private CameraFileModel mFile;
    /**
     * Positions of the GPS records whose status is 'A', in file order; they feed the polyline, the
     * first marker position and the initial camera centre.
     */
    private List<LatLng> latlngs = new ArrayList<>();
    /**
     * Every parsed GPS record, valid or not, so that playback second n can be looked up as index n
     * in the progress listener.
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
        // Without a file model the method returns before any view is set up, so the screen stays
        // blank.
        mFile = getIntent().getParcelableExtra(VIDEO_FILE);
        if (mFile == null) {
            return;
        }
        LogUtils.d("123","5 mFile.getFileUrl()="+mFile.getFileUrl());
        // Camera files get a save (download) button in the second title slot; local files get the
        // edit icon but it stays hidden.
        if (mFile.isLocalFile()) {
            binding.titleBar.ibRightSecond.setImageResource(R.mipmap.round_edit_black_36);
            binding.titleBar.ibRightSecond.setVisibility(View.GONE);
        } else {
            binding.titleBar.ibRightSecond.setImageResource(R.mipmap.round_save_alt_black_36);
            binding.titleBar.ibRightSecond.setVisibility(View.VISIBLE);
        }
        // Editing is offered only for local files that are not themselves edit results (name
        // prefix "edit_").
        if (mFile.getName().startsWith("edit_") || !mFile.isLocalFile()) {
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
            // A local video is its own thumbnail source; a camera file uses the separate preview
            // URL from the model.
            Glide.with(this).load(mFile.isLocalFile() ? mFile.getFileUrl() : mFile.getScreenUrl()).apply(GlideUtil.getDefaultOptions()).into(imageView);
            binding.exoPlayer.getBackButton().setVisibility(View.GONE);
            //设置旋转
            orientationUtils = new OrientationUtils(this, binding.exoPlayer);
            //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
            binding.exoPlayer.getFullscreenButton().setOnClickListener(v -> {
                // Rotates the screen rather than entering the player's own fullscreen;
                // onConfigurationChanged then resizes the player.
                orientationUtils.resolveByClick();
            });

            // 尝试使用系统默认的解码方式，如果因为格式原因崩溃，就回退到IjkPlayer
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
            // Only onPlayError does real work here; the other callbacks are empty or just log.
            binding.exoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
                // Makes the core switch happen at most once, so a failure on IjkPlayer does not
                // trigger another reload loop.
                private boolean fallbackStarted;

                @Override
                public void onStartPrepared(String url, Object... objects) {
                    Log.d("123->"," onStartPrepared  url="+url);

                }

                @Override
                public void onPrepared(String url, Object... objects) {

                    Log.d("123->"," onPrepared  url="+url);

                }

                @Override
                public void onClickStartIcon(String url, Object... objects) {

                }

                @Override
                public void onClickStartError(String url, Object... objects) {

                }

                @Override
                public void onClickStop(String url, Object... objects) {

                }

                @Override
                public void onClickStopFullscreen(String url, Object... objects) {

                }

                @Override
                public void onClickResume(String url, Object... objects) {

                }

                @Override
                public void onClickResumeFullscreen(String url, Object... objects) {

                }

                @Override
                public void onClickSeekbar(String url, Object... objects) {

                }

                @Override
                public void onClickSeekbarFullscreen(String url, Object... objects) {

                }

                @Override
                public void onAutoComplete(String url, Object... objects) {

                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {

                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {

                }

                @Override
                public void onQuitSmallWidget(String url, Object... objects) {

                }

                @Override
                public void onEnterSmallWidget(String url, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekVolume(String url, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekPosition(String url, Object... objects) {

                }

                @Override
                public void onTouchScreenSeekLight(String url, Object... objects) {

                }

                @Override
                public void onPlayError(String url, Object... objects) {
                    if (fallbackStarted) {
                        return;
                    }
                    fallbackStarted = true;
                    Log.d("123->"," onPlayError  切换核心重新播放  url="+mFile.getFileUrl());

                    // The player manager and options must be set before setUp so the new instance
                    // picks up the Ijk core and software decoding.
                    PlayerFactory.setPlayManager(IjkPlayerManager.class);
                    GSYVideoType.disableMediaCodec();
                    setPlayerOptions();
                    // Unlike the first setUp, this one passes false for caching with a null cache
                    // path, and startPlayLogic starts playback at once.
                    binding.exoPlayer.setUp(mFile.getFileUrl(), false, null, mFile.getName());
                    binding.exoPlayer.startPlayLogic();

                }

                @Override
                public void onClickStartThumb(String url, Object... objects) {

                }

                @Override
                public void onClickBlank(String url, Object... objects) {

                }

                @Override
                public void onClickBlankFullscreen(String url, Object... objects) {

                }
            });
            // Playback keeps its resources when another app takes audio focus; touch gestures on
            // the video are disabled.
            binding.exoPlayer.setReleaseWhenLossAudio(false);
            binding.exoPlayer.setIsTouchWiget(false);
            Log.d("123->", "GoogleVidep setUp  url=" + mFile.getFileUrl());

            // The first setUp enables caching while playing; playback is not started here.
            binding.exoPlayer.setUp(mFile.getFileUrl(), true, mFile.getName());
            binding.viewActionVideoEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the trim screen on the local path; its result comes back in
                    // onActivityResult.
                    VideoTrimActivity.Companion.openForResult(VideoPlayGaodeMapActivity.this, mFile.getPath());

                }
            });

            // Called for every video, but the map only appears when a local file yields at least
            // one valid fix.
            initGoogleMap();
        }
    }

    // 为 IjkPlayer 配置解码选项
    private void setPlayerOptions() {
        // IjkPlayer options for the fallback core; GSYVideoManager applies them to the next player
        // it creates.
        List<VideoOptionModel> list = new ArrayList<>();
        // Turns off general hardware decoding; only HEVC may use it, chosen on the next line.
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0));
        // HEVC hardware decoding is enabled only when MediaCodeEx reports support; otherwise HEVC
        // is decoded in software too.
        if (MediaCodeEx.INSTANCE.isSupportMediaCodec()){
            list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec_hevc", 1));
        }else {
            list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec_hevc", 0));
        }
        // With opensles at 0 ijkplayer outputs audio through AudioTrack instead of OpenSL ES.
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32));
        // framedrop 1 lets the player drop frames when video falls behind audio; start-on-prepared
        // 0 stops it from starting by itself after prepare.
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 0));
        // skip_loop_filter 0 keeps the deblocking filter on for every frame; dns_cache_clear 1
        // clears ijkplayer's DNS cache.
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 0));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1));
        GSYVideoManager.instance().setOptionModelList(list);
    }

    private void initGoogleMap() {
        // Subscription is kept through addDisposableSubscribe so BaseActivity can dispose it along
        // with the screen.
        addDisposableSubscribe(Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                Log.d("TAG", "subscribe: ASFASFASFASFASDfs");

                // GPS is read only from local files, so camera files never fill latlngs and the
                // map stays hidden.
                if (mFile.isLocalFile()) {
                    getGpsInfo(mFile.getPath());
                }

                // The Completable completes only when at least one valid fix was found; otherwise
                // it never signals and the success action never runs.
                if (latlngs.size() != 0) {
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on the main thread after parsing, so latlngs is complete before
                        // onMapReady reads it.
                        binding.mapLayout.setVisibility(View.VISIBLE);
                        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
                        // getMapAsync later calls onMapReady on this activity.
                        if (mapFragment != null)
                            mapFragment.getMapAsync(VideoPlayGaodeMapActivity.this);
                    }
                })
        );

    }

    private void getGpsInfo(String path) {
        // Runs on the worker thread from initGoogleMap; gpsDatas and latlngs are written here and
        // read on the main thread later.
        GpsParseUtil gpsParseUtil = new GpsParseUtil(new File(path));
        try {
            gpsDatas = gpsParseUtil.getGpsDatas();
            // A null list leaves both gpsDatas and latlngs as they were, so the map is not shown.
            if (gpsDatas == null)
                return;
            LogUtils.e("gps data:", "" + gpsDatas.size());
            for (RMCInfo info : gpsDatas) {
                // Status 'A' marks a valid fix; other records are kept in gpsDatas but left out of
                // the drawn track.
                if ('A' == info.getStatus()) {
                    // Uses the Google-map coordinates of the record, the same ones used when
                    // moving the marker.
                    latlngs.add(info.getGoogleLatLng());
                    LogUtils.d("gps ", " lat=" + info.getLatitude() + " lon=" + info.getLongitude());

                }
            }
        } catch (IOException e) {
            // An IOException only logs; any fixes added before it are still drawn.
            e.printStackTrace();
        }
    }

    @Override
    public void onNoFastClick(View v) {
        // Back arrow in the title bar closes the screen.
        if (v == binding.titleBar.titleLeft) {
            //返回
            this.finish();
        } else if (v == binding.titleBar.ibRight) {
            // The delete button asks for confirmation first; the confirmed branch picks local or
            // camera deletion by the file's origin.
            DialogUtil.showDialogDeleteFile(this, new com.quasalor.wr1.callback.Listener() {
                @Override
                public void onBack(String result) {
                    if (mFile.isLocalFile()) {
                        deleteLocalFile();
                    } else {
                        deleteCameraOnlineFile();
                    }
                }
            });
        } else if (v == binding.titleBar.ibRightSecond && !mFile.isLocalFile()) {
            // Download is only reachable for camera files; when permission is already granted the
            // player is released before the download dialog starts.
            if (PermissionUtils.checkPermissionWriteExternalStorage(this)) {
                binding.exoPlayer.release();
                startDownloadFiles();
            }
        }
    }

    private void startDownloadFiles() {
        DownFileDialog downFileDialog = new DownFileDialog(this);
        // DownFileDialog downloads from the same URL the player streams.
        downFileDialog.download(mFile.getFileUrl());
    }

    // callback to do the result of Permissions request
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 20 is the one answered here; any other code only goes through the
        // superclass.
        if (requestCode == 20) {
            // if cancel the permissions, will return two empty arrays.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //granted
                LogUtils.e("permissions", "0");
                // Once granted, the download starts straight away without asking again.
                startDownloadFiles();
            } else {
                //denied
                LogUtils.e("permissions", "no");
                DialogUtil.showErrorSnackBar(binding.exoPlayer,getString(R.string.no_permission_write_external_storage));
            }
        }
    }

    private void deleteLocalFile() {
        // Below Android 11 the file is deleted directly by path; from Android 11 on, deletion goes
        // through MediaStorage.delete2 with a callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            boolean deleteFile = ToolUtil.deleteFile(getApplicationContext(), mFile.getPath());
            // Only a successful delete posts DeleteLocalFile and closes the screen; a failure
            // leaves it open with no message.
            if (deleteFile) {
                RxBus.postMessage(new DeleteLocalFile());
                finish();
            }
        } else {
            List<CameraFileModel> cameraFileModels = new ArrayList<>();
            cameraFileModels.add(mFile);
            MediaStorage.INSTANCE.delete2(this, cameraFileModels, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    if (aBoolean) {
                        RxBus.postMessage(new DeleteLocalFile());
                        finish();
                    }
                    // The Kotlin callback type needs a Unit return; null is returned from the Java
                    // side.
                    return null;
                }
            });
        }
    }

    private void deleteCameraOnlineFile() {
        // The player is paused and released before the delete request is queued.
        binding.exoPlayer.onVideoPause();
        binding.exoPlayer.release();
        Handler handler = new Handler(Looper.getMainLooper());
        // The delete command is sent on the main looper 600 ms after the player is released.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                QuasalorCameraKit.deleteOneFile(mFile.getPath(), new CommandCallBack<CommonResponse>() {
                    @Override
                    public void onError(Exception e, int source) {
                        DialogUtil.showErrorSnackBar(binding.exoPlayer, e.getMessage());
                    }

                    @Override
                    public void onSuccess(CommonResponse result, int source) {
                        // On success the camera path is posted in DeleteCameraFile and the screen
                        // closes.
                        if (result.isSuccess()) {
                            RxBus.postMessage(new DeleteCameraFile(mFile.getPath()));
                            finish();
                        } else {
                            // Known error statuses map to snackbar messages, with FILE_ERROR and
                            // DELETE_FAILED sharing one; any other status shows nothing.
                            if (Command.ErrorStatus.FILE_LOCKED.value() == result.getStatus()) {
                                DialogUtil.showErrorSnackBar(binding.exoPlayer, getString(R.string.locked_file));
                            } else if (Command.ErrorStatus.FILE_ERROR.value() == result.getStatus()) {
                                DialogUtil.showErrorSnackBar(binding.exoPlayer, getString(R.string.error_file));
                            } else if (Command.ErrorStatus.DELETE_FAILED.value() == result.getStatus()) {
                                DialogUtil.showErrorSnackBar(binding.exoPlayer, getString(R.string.error_file));
                            } else if (Command.ErrorStatus.NO_FILE.value() == result.getStatus()) {
                                DialogUtil.showErrorSnackBar(binding.exoPlayer, getString(R.string.no_file));
                            }
                        }
                    }
                });
            }
        }, 600);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Draws every valid fix as one red geodesic line, 10 pixels wide, that ignores taps.
        googleMap.addPolyline(new PolylineOptions()
                .addAll(latlngs)
                .width(10)
                .color(Color.RED)
                .geodesic(true)
                .clickable(false));
        // Centres on the middle fix at zoom 14; with 9 fixes, 9 / 2 = 4 picks the fifth point.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlngs.get(latlngs.size() / 2), 14));
        if (latlngs.size() != 0) {
            // The marker and its progress link are set up only when fixes exist.
            moveMarkerTimer(googleMap);
        }
    }

    private void moveMarkerTimer(GoogleMap googleMap) {
        // The marker starts at the first valid fix and is moved later only by the progress
        // listener.
        final Marker marker = googleMap.addMarker(
                new MarkerOptions()
                        .position(latlngs.get(0))
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_car_icon)));
        binding.exoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // Playback position in milliseconds becomes a whole second used as an index into
                // gpsDatas, so record n is taken to match second n.
                int second = currentPosition / 1000;
                // Only even seconds inside the record list move the marker; for example 6500 ms
                // gives second 6, which is even and, with at least 7 records, reads
                // gpsDatas.get(6).
                if (second < gpsDatas.size() && second % 2 == 0) {
                    RMCInfo info = gpsDatas.get(second);
                    // An invalid record at that second leaves the marker where it is.
                    if ('A' == info.getStatus()) {
                        // The marker icon is turned to the record's angle before it starts moving.
                        marker.setRotation(info.getAngle());
                        animateMarkerToGB(marker, info.getGoogleLatLng(), new LatLngInterpolator.Linear());
                        // Combined with the even-second check, the camera follows only at
                        // multiples of 6 seconds (0, 6, 12, ...) and zooms to 16.
                        if (second % 3 == 0) {
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(info.getGoogleLatLng(), 16));
                        }
                    }
                }
            }
        });
    }

    /**
     * Moves the marker from its current position to finalPosition over 2300 ms, stepping about
     * every 16 ms on the handler's looper.
     */
    private void animateMarkerToGB(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        // The no-argument Handler binds to the looper of the thread that calls this method.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();
        final float durationInMs = 2300;
        handler.post(new Runnable() {
            long elapsed;
            float t;
            float v;

            @Override
            public void run() {
                elapsed = SystemClock.uptimeMillis() - start;

                // t is the fraction of the 2300 ms elapsed; after 1150 ms t is 0.5, and the
                // ease-in-out curve also gives 0.5, so the marker is halfway.
                t = elapsed / durationInMs;
                v = interpolator.getInterpolation(t);

                // The LatLngInterpolator maps the eased fraction to a point between the start and
                // end positions.
                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition));
                // Repeat till progress is complete.
                if (t < 1) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);

                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape makes the window fullscreen, hides the title bar and stretches the player over
        // the layout; portrait undoes each of these.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.titleBar.titleRoot.setVisibility(View.GONE);

            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.exoPlayer.getLayoutParams();
            // MATCH_PARENT height lets the player cover the map; bringToFront keeps it drawn above
            // the other views.
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            binding.exoPlayer.setLayoutParams(layoutParams);

            binding.exoPlayer.requestLayout();
            binding.exoPlayer.bringToFront();
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.titleBar.titleRoot.setVisibility(View.VISIBLE);

            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.exoPlayer.getLayoutParams();
            // A height of 0 in ConstraintLayout means match constraints, so the player goes back
            // to its constrained size.
            layoutParams.height = 0;
            binding.exoPlayer.setLayoutParams(layoutParams);

            binding.exoPlayer.requestLayout();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground.
        binding.exoPlayer.onVideoPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video the GSY manager holds, then the rotation listener if one was
        // created.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape, back first runs the fullscreen button handler (resolveByClick) to
            // rotate back instead of leaving.
            binding.exoPlayer.getFullscreenButton().performClick();
            return;
        }
        // The video callback is detached before the activity finishes.
        binding.exoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * Opens this screen when the device locale's country is "CN" and VideoPlayActivity otherwise;
     * both receive the file under VIDEO_FILE with FILE_REQUEST_CODE.
     */
    public static void startVideoPlayActivity(Activity activity, CameraFileModel data) {
        Class cls;
        if (TextUtils.equals(Locale.getDefault().getCountry(), "CN")) {
            cls = VideoPlayGaodeMapActivity.class;
        } else {
            cls = VideoPlayActivity.class;
        }
        Intent intent = new Intent(activity, cls);

        intent.putExtra(VIDEO_FILE, data);
        activity.startActivityForResult(intent, FILE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a finished trim (its own request and result codes) is handled; the caller gets
        // FILE_RESULT_CODE and this screen goes back through onBackPressed.
        if (requestCode == VideoTrimActivity.REQUEST_CODE && resultCode == VideoTrimActivity.RESULT_CODE) {
            setResult(FILE_RESULT_CODE);
            onBackPressed();
        }
    }
}
