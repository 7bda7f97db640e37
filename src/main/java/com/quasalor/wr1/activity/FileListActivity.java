/*
 * Shows the camera's recordings in three tabs: all files, locked files and parking files, each
 * grouped under date header rows. After the tabs are built, the file list is fetched from the
 * camera once; on success getData splits it into three fresh lists, each with its own date
 * headers, and hands one to each fragment. The camera's sound is turned off while the screen is
 * open and back on in onDestroy. Pressing back reports CODE_BACK_TO_LIVE; closing system dialogs
 * switches the camera to video mode, then reports CODE_BACK_TO_BACKGROUND and finishes.
 */
package com.quasalor.wr1.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.data.CameraFileModel;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.wr1.R;
import com.quasalor.wr1.adapter.ViewPagerAdapter;
import com.quasalor.wr1.data.FileModel;
import com.quasalor.wr1.databinding.ActivityFileListBinding;
import com.quasalor.wr1.fragment.FileFragment;
import com.quasalor.wr1.utils.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileListActivity extends BaseActivity {

    private ActivityFileListBinding binding;
    private FileFragment allFileFragment;
    private FileFragment lockedFileFragment;
    private FileFragment parkingFileFragment;
    /**
     * Registered once in hookHomeKeyPress and unregistered in onDestroy; stays null if
     * registration never ran.
     */
    private BroadcastReceiver homeKeyPressBroadcastReceiver;


    /**
     * Rebuilt from scratch on each successful fetch and null before the first one; items are
     * either date headers or camera files.
     */
    private List<FileModel> allFileList;
    private List<FileModel> lockedFileList;
    private List<FileModel> parkingFileList;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_list);
    }

    @Override
    public void initTitle() {
        binding.titleBar.titleLeft.setVisibility(View.VISIBLE);
        binding.titleBar.titleName.setText(getString(R.string.camera_file));
        binding.titleBar.titleRight.setText(getString(R.string.select));
        binding.titleBar.titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.titleBar.titleRight.setVisibility(View.VISIBLE);
        binding.titleBar.ibRight.setImageResource(R.mipmap.round_phone_android_black_36);
        binding.titleBar.ibRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {

        // Paired with the call in onDestroy that turns the sound back on.
        QuasalorCameraKit.setDidiSoundEnable(false);

        Log.d("TAG", "initView: AAAAAAAAA");
        String[] titles = new String[]{
                getString(R.string.all_files),
                getString(R.string.locked_files),
                getString(R.string.parking_files)
        };

        List<Fragment> fragmentList = new ArrayList<>();

        allFileFragment = new FileFragment();
        lockedFileFragment = new FileFragment();
        parkingFileFragment = new FileFragment();

        fragmentList.add(allFileFragment);
        fragmentList.add(lockedFileFragment);
        fragmentList.add(parkingFileFragment);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // With three pages, a limit of 3 keeps every fragment alive, so each one can take the data
        // pushed to it on success.
        binding.viewPager.setOffscreenPageLimit(3);


        // Runs the fetch 200 ms later on the UI thread, after initView has returned.
        binding.tabLayout.postDelayed(this::getFileList,200);


        hookHomeKeyPress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (homeKeyPressBroadcastReceiver != null) {
            unregisterReceiver(homeKeyPressBroadcastReceiver);
        }
        QuasalorCameraKit.setDidiSoundEnable(true);
    }

    // Switches the camera back to video mode and closes this screen when system dialogs are closed (e.g. home key)
    private void hookHomeKeyPress() {
        // The null check stops a second registration of the same receiver.
        if (homeKeyPressBroadcastReceiver == null) {
            homeKeyPressBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    QuasalorCameraKit.changeToVideoMode(new CommandCallBack<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse data, int id) {
                            // Tells the caller the screen closed because system dialogs were
                            // closed, unlike the CODE_BACK_TO_LIVE sent on back press.
                            FileListActivity.this.setResult(LiveViewActivity.CODE_BACK_TO_BACKGROUND, null);
                            finish();
                        }

                        @Override
                        public void onError(Exception e, int id) {

                        }
                    });
                }
            };
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // From Android 14 on, a runtime-registered receiver must state whether it is exported,
            // so the flag is passed there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(homeKeyPressBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(homeKeyPressBroadcastReceiver, intentFilter);
            }
        }
    }

    @Override
    protected void onNoFastClick(View v) {
        if (v == binding.titleBar.titleLeft) {
            finish();
        } else if (v == binding.titleBar.ibRight) {
            LocalFileActivity.startFileActivity(this);
        } else if (v == binding.titleBar.titleRight) {
            showBottomBar(binding.titleBar.titleRight);
        }
    }

    /**
     * Gives every fragment the same title view, so the select mode of all three tabs is switched
     * together.
     */
    private void showBottomBar(TextView titleRight) {
        allFileFragment.showBottomToolBar(titleRight);
        lockedFileFragment.showBottomToolBar(titleRight);
        parkingFileFragment.showBottomToolBar(titleRight);
    }

    private void getFileList() {
        // The progress dialog is dismissed on both the error path and the success path.
        showDialog();
        QuasalorCameraKit.getFileList(new CommandCallBack<List<CameraFileModel>>() {
            @Override
            public void onError(Exception data, int id) {
                dismissDialog();
                DialogUtil.showErrorToast(getApplicationContext(), data.getMessage());
            }

            @Override
            public void onSuccess(List<CameraFileModel> data, int id) {
                dismissDialog();
                // getData must run first: it rebuilds the three list fields that the next lines
                // read.
                getData(data);
                allFileFragment.setNewData(allFileList);
                lockedFileFragment.setNewData(lockedFileList);
                parkingFileFragment.setNewData(parkingFileList);
            }
        });
    }

    /**
     * Sorts the list in place and walks it once, appending each file to allFileList and also to
     * the locked and parking lists when it is flagged that way, so one file can appear in up to
     * three lists. Each list tracks its own last header date and adds a header row whenever a
     * file's date differs from it. The headers therefore only group a date once if the sort puts
     * files of the same date next to each other; otherwise the date header repeats.
     */
    private void getData(List<CameraFileModel> data) {
        allFileList = new ArrayList<>();
        lockedFileList = new ArrayList<>();
        parkingFileList = new ArrayList<>();

        Collections.sort(data);

        String currentDate = "", lastLockedDate = "", lastParkingFileDate = "";
        for (int i = 0; i < data.size(); i++) {
            CameraFileModel cameraFileModel = data.get(i);
            String date = getFileDate(cameraFileModel.getTime());
            // A null date adds no header, but the file is still listed under the previous header.
            if (date != null) {
                if (!currentDate.equals(date)) {
                    allFileList.add(new FileModel(true, date));
                    currentDate = date;
                }
            }
            allFileList.add(new FileModel(cameraFileModel));
            Log.d("TAG", "SAFASFASFAF getData: " + cameraFileModel.getPath());
            if (cameraFileModel.isLockedFile()) {
                if (date != null) {
                    if (!lastLockedDate.equals(date)) {
                        lockedFileList.add(new FileModel(true, date));
                        lastLockedDate = date;
                    }
                }
                lockedFileList.add(new FileModel(cameraFileModel));
            }
            if (cameraFileModel.isParkingFile()) {
                if (date != null) {
                    if (!lastParkingFileDate.equals(date)) {
                        parkingFileList.add(new FileModel(true, date));
                        lastParkingFileDate = date;
                    }
                }
                parkingFileList.add(new FileModel(cameraFileModel));
            }
        }
    }

    /**
     * Keeps the text before the first space and turns slashes into dashes, for example "a/b/c
     * 10:00" gives "a-b-c". A null time throws inside the try and makes the method return null.
     */
    private String getFileDate(String time) {
        try {
            return time.split(" ")[0].replace("/", "-");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, FileListActivity.class));
    }

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FileListActivity.class), requestCode);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(LiveViewActivity.CODE_BACK_TO_LIVE, null);
        super.onBackPressed();
    }
}
