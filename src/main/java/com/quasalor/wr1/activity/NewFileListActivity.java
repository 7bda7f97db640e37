/*
 * Lists the files fetched from the camera in four tabbed pages (all, locked, parking and images),
 * each grouped under date header rows, and lets the user narrow a page by lens with the radio
 * group and by date with the search box or a calendar dialog. initView builds the four
 * FileFragments and the pager, then getFileList asks the camera kit for files; getData sorts them,
 * builds the source lists and infers the lens layout from path markers, and initFolder shows the
 * matching lens buttons. The source lists keep what was loaded, while the new* working copies hold
 * the current lens filter and are what search and the calendar read. A home-key broadcast switches
 * the camera to video mode and finishes with one result code, and back finishes with another.
 */
package com.quasalor.wr1.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.data.CameraFileModel;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.utils.A329WW;
import com.quasalor.wr1.R;
import com.quasalor.wr1.adapter.ViewPagerAdapter;
import com.quasalor.wr1.calendar.CalendarDialog;
import com.quasalor.wr1.data.FileModel;
import com.quasalor.wr1.databinding.ActivityNewFileListBinding;
import com.quasalor.wr1.fragment.FileFragment;
import com.quasalor.wr1.utils.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewFileListActivity extends BaseActivity{

    private ActivityNewFileListBinding binding;

    /**
     * Set to the wall-clock time in every onCreate, so it holds the time of the most recent
     * creation; nothing in this class reads it.
     */
    public static long EXECUTE_TIME = 0;

    /**
     * Created and registered once by hookHomeKeyPress and unregistered in onDestroy; null means no
     * receiver is registered.
     */
    private BroadcastReceiver homeKeyPressBroadcastReceiver;
    /**
     * Source lists built by getData, null until the first successful fetch. Each one interleaves
     * header rows (isHeader with a dashed date) with file rows, in the order of the sorted camera
     * list.
     */
    private List<FileModel> allFileList, lockedFileList, parkingFileList, imageFileList;
    /**
     * searchFragment is whichever page searchAction or clickSearch last chose as the target for
     * filtered data.
     */
    private FileFragment allFileFragment, lockedFileFragment, parkingFileFragment, imageFileFragment, searchFragment;

    /**
     * Layout codes compared against both lensType from the launching intent and mFolderTag
     * inferred from file paths.
     */
    private final int DUAL_FRONT_REAR = 0x01;
    private final int DUAL_FRONT_INTER = 0x02;
    private final int TRIPLE = 0x03;

    /**
     * Working copies: filled from the sources after the fetch, rebuilt by reLoadFileList when a
     * lens is chosen, and reset to the sources on "all", so a date search applies only within the
     * chosen lens.
     */
    private final List<FileModel> newAllFileList = new ArrayList<>();
    private final List<FileModel> newLockedFileList = new ArrayList<>();
    private final List<FileModel> newParkingFileList = new ArrayList<>();
    private final List<FileModel> newImageFileList = new ArrayList<>();

    //0x01: front and rear  0x02: in car and front  0x03: front, rear and in car
    private int lensType = DUAL_FRONT_REAR;
    /**
     * -1 means no layout was inferred; getData sets it from path markers and it is saved under
     * FOLDER_STATE across recreation.
     */
    private int mFolderTag = -1;
    private final String FOLDER_STATE = "folder_tag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle is null on a fresh start, so the tag stays -1 until getData infers one.
        if (savedInstanceState != null) {
            mFolderTag = savedInstanceState.getInt(FOLDER_STATE, -1);
        }
        EXECUTE_TIME = System.currentTimeMillis();
    }

    @Override
    public void setContentView() {
         binding = DataBindingUtil.setContentView(this, R.layout.activity_new_file_list);
    }

    @Override
    public void initTitle() {
        // start() puts no extra, so that launch falls back to DUAL_FRONT_REAR.
        lensType = getIntent().getIntExtra("lensType", DUAL_FRONT_REAR);

        // Sets the lens buttons from lensType alone before any file is loaded; getData can later
        // replace this through initFolder.
        switchFileType();

        binding.titleLeft.setVisibility(View.VISIBLE);
        binding.titleName.setText(getString(R.string.camera_file));
        binding.titleRight.setText(getString(R.string.select));
        binding.titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.ibRight.setImageResource(R.mipmap.round_phone_android_black_36);
        binding.ibRight.setVisibility(View.VISIBLE);


    }

    /**
     * The radio group and the title name are shown as alternatives, never both. The device checks
     * after the chain run whatever branch was taken, so they can hide a button that branch showed:
     * for example lensType 4 on a device that fails both checks in the fourth branch falls to the
     * final else, which shows all three buttons, and then the rear one is hidden if
     * isDeviceA329TC() holds.
     */
    private void switchFileType() {
        if (lensType == DUAL_FRONT_REAR) { // front and rear
            binding.radioGroup.setVisibility(View.GONE);
            binding.titleName.setVisibility(View.VISIBLE);

        } else if (lensType == DUAL_FRONT_INTER) { //front and in car
            binding.radioGroup.setVisibility(View.VISIBLE);
            binding.titleName.setVisibility(View.GONE);
            binding.radioFront.setVisibility(View.VISIBLE);
            binding.radioInCar.setVisibility(View.VISIBLE);
            binding.radioRear.setVisibility(View.GONE);

        } else if (lensType == TRIPLE) { //front, rear and in car
            binding.radioGroup.setVisibility(View.VISIBLE);
            binding.titleName.setVisibility(View.GONE);
            binding.radioFront.setVisibility(View.VISIBLE);
            binding.radioInCar.setVisibility(View.GONE);
            binding.radioRear.setVisibility(View.VISIBLE);

        } else if((QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) && lensType == 4){ //A329T / A329WW
            binding.radioGroup.setVisibility(View.VISIBLE);
            binding.titleName.setVisibility(View.GONE);
            binding.radioFront.setVisibility(View.VISIBLE);
            // On A329WW the in-car button is relabelled as a second rear lens. Its filter string
            // comes from A329WW.videoCharacteristic(A329WW.ROAD_2) in the radio listener.
            if (QuasalorCameraKit.isDeviceA329WW()){
                binding.radioInCar.setVisibility(View.VISIBLE);
                binding.radioInCar.setText(R.string.file_title_2_rear);
                binding.radioRear.setText(R.string.file_title_1_rear);
            }else{
                binding.radioInCar.setVisibility(View.GONE);
            }
            binding.radioRear.setVisibility(View.VISIBLE);
        }else { //front, rear and in car
            binding.radioGroup.setVisibility(View.VISIBLE);
            binding.titleName.setVisibility(View.GONE);
            binding.radioFront.setVisibility(View.VISIBLE);
            binding.radioInCar.setVisibility(View.VISIBLE);
            binding.radioRear.setVisibility(View.VISIBLE);
        }

        if (QuasalorCameraKit.isDeviceA329TC()){
            binding.radioRear.setVisibility(View.GONE);
        }

        if (QuasalorCameraKit.isDeviceA229PT()){
            binding.radioInCar.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Turned off while this screen is open and turned back on in onDestroy.
        QuasalorCameraKit.setDidiSoundEnable(false);
        Log.d("TAG", "initView: BBBBBBBBB");
        // The title order must match the fragment order below, since searchAction and clickSearch
        // map pager index 0 to 3 onto the same four lists.
        String[] titles = new String[]{
                getString(R.string.all_files),
                getString(R.string.locked_files),
                getString(R.string.parking_files),
                getString(R.string.image_files)
        };

        List<Fragment> fragments = new ArrayList<>();
        allFileFragment = new FileFragment();
        // Only the all-files page gets the isAll argument; the other three are created without
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAll", true);
        allFileFragment.setArguments(bundle);

        lockedFileFragment = new FileFragment();
        parkingFileFragment = new FileFragment();
        imageFileFragment = new FileFragment();
        fragments.add(allFileFragment);
        fragments.add(lockedFileFragment);
        fragments.add(parkingFileFragment);
        fragments.add(imageFileFragment);

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments,
                titles);
        binding.viewPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page created rather than only the neighbours
        // of the current one.
        binding.viewPager.setOffscreenPageLimit(4);

        // The fetch is posted to run 200 ms later on the UI thread instead of inside initView.
        binding.tabLayout.postDelayed(() -> getFileList(), 200);

        hookHomeKeyPress();

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Before the first successful fetch the sources are null and reset and
                // reLoadFileList would fail on them.
                if (allFileList == null) return;
                // Passes the unfiltered source lists. The working copies are set back to them too,
                // so search and the calendar work on the lens chosen now.
                if (checkedId == R.id.radio_all) {
                    reset(newAllFileList, allFileList);
                    reset(newLockedFileList, lockedFileList);
                    reset(newParkingFileList, parkingFileList);
                    reset(newImageFileList, imageFileList);
                    allFileFragment.setNewData(allFileList, binding.radioAll.isChecked());
                    lockedFileFragment.setNewData(lockedFileList, binding.radioAll.isChecked());
                    parkingFileFragment.setNewData(parkingFileList, binding.radioAll.isChecked());
                    imageFileFragment.setNewData(imageFileList, binding.radioAll.isChecked());

                } else if (checkedId == R.id.radio_front) {
                    // Lens filters are substrings of the lowercased path, so a path such as
                    // clip_f.mp4 counts as front.
                    reLoadFileList("f.");

                } else if (checkedId == R.id.radio_in_car) {
                    // The camera kit may supply the filter string; when it returns null the
                    // default marker "i." is used, and the rear button does the same with "r.".
                    String inCarFilter = A329WW.videoCharacteristic(A329WW.ROAD_2);
                    if (inCarFilter != null){
                        reLoadFileList(inCarFilter);
                    }else {
                        reLoadFileList("i.");
                    }

                } else if (checkedId == R.id.radio_rear) {
                    String rear = A329WW.videoCharacteristic(A329WW.ROAD_1);
                    if (rear != null){
                        reLoadFileList(rear);
                    }else {
                        reLoadFileList("r.");
                    }
                }
            }
        });

        binding.searchInput.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Both callbacks filter at once, so each keystroke re-runs the search; returning
                // false leaves the SearchView's own handling in place.
                searchAction(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchAction(newText);
                return false;
            }
        });
    }

    /**
     * Copies the working list of the current page, then keeps each header and each file whose
     * dash-free date equals the query exactly; an empty query keeps every row. A time of the form
     * YYYY/MM/DD hh:mm:ss becomes YYYY-MM-DD in getFileDate and YYYYMMDD here, which is the form
     * the query must take. Because a header and its files share the same date, a matching date
     * keeps the header together with its files.
     */
    private void searchAction(String query) {
        int i = binding.viewPager.getCurrentItem();
        List<FileModel> searchFileList = new ArrayList<>();
        List<FileModel> list = new ArrayList<>();
        if (i == 0 ){
            list.addAll(newAllFileList);
            searchFragment = allFileFragment;
        }else if (i == 1 ){
            list.addAll(newLockedFileList);
            searchFragment = lockedFileFragment;
        }else if (i == 2 ){
            list.addAll(newParkingFileList);
            searchFragment = parkingFileFragment;
        }else if (i == 3 ){
            list.addAll(newImageFileList);
            searchFragment = imageFileFragment;
        }else {
            searchFragment = null;
        }

        for (FileModel model : list) {
            if (model.isHeader){
                // Header strings already hold a dashed date with no space, so getFileDate returns
                // them whole and only the dashes are stripped.
                String date = getFileDate(model.header).replace("-", "");
                if (query.isEmpty() || date.equals(query))
                    searchFileList.add(model);
            }else {
                String fileDate = getFileDate(model.t.getTime());
                // A file whose time cannot be parsed gets a null date, and query.equals(null) is
                // false, so it shows only when the query is empty.
                String time = fileDate == null ? null : fileDate.replace("-", "");
                Log.d("123->", "date="+time + "   query="+query);
                if (query.isEmpty() || query.equals(time))
                    searchFileList.add(model);
            }
        }

        if (searchFragment != null)
            searchFragment.setNewData(searchFileList, binding.radioAll.isChecked());
    }

    /**
     * Clears first so the copy ends up holding exactly the source's elements, the same FileModel
     * objects rather than new ones.
     */
    private static void reset(List<FileModel> copy, List<FileModel> source) {
        copy.clear();
        copy.addAll(source);
    }

    /**
     * Rebuilds each working list from its source, keeping file rows whose lowercased path contains
     * type and appending every header row. Before a header is appended, a header left at the end
     * of the list with no file after it is removed. Example with "f.": source [H1, a_r.mp4, H2,
     * b_f.mp4] gives H1, a is skipped, H1 is removed when H2 arrives, then H2 and b, so the result
     * is [H2, b_f.mp4]. Each rebuilt list is pushed straight to its fragment.
     */
    private void reLoadFileList(String type){
        newAllFileList.clear();
        for (FileModel model : allFileList) {
            if (!model.isHeader){
                String name = model.t.getPath();
                if (name.toLowerCase(Locale.ROOT).contains(type))
                    newAllFileList.add(model);
                // In the all-files list, paths containing "t." also join the front filter, but
                // only when one of the three device checks holds.
                if (Objects.equals(type, "f.") && (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA229PT()  ||  QuasalorCameraKit.isDeviceA329TC())){
                    if (name.toLowerCase().contains("t."))
                        newAllFileList.add(model);
                }
            }else {
                // drop the previous date header if no file matched under it
                int lastIndex = newAllFileList.size()-1;
                if (lastIndex >= 0 && newAllFileList.get(lastIndex).isHeader)
                    newAllFileList.remove(lastIndex);
                newAllFileList.add(model);
            }
        }
        allFileFragment.setNewData(newAllFileList, binding.radioAll.isChecked());

        newParkingFileList.clear();
        for (FileModel model : parkingFileList) {
            if (!model.isHeader){
                String name = model.t.getPath();
                if (name.toLowerCase(Locale.ROOT).contains(type))
                    newParkingFileList.add(model);
                // In the parking, locked and image lists the "t." paths join the front filter on
                // every device, with no device check.
                if (Objects.equals(type, "f.")){
                    if (name.toLowerCase().contains("t."))
                        newParkingFileList.add(model);
                }
            }else {
                int lastIndex = newParkingFileList.size()-1;
                if (lastIndex >= 0 && newParkingFileList.get(lastIndex).isHeader)
                    newParkingFileList.remove(lastIndex);
                newParkingFileList.add(model);
            }
        }
        parkingFileFragment.setNewData(newParkingFileList, binding.radioAll.isChecked());

        newLockedFileList.clear();
        for (FileModel model : lockedFileList) {
            if (!model.isHeader){
                String name = model.t.getPath();
                if (name.toLowerCase(Locale.ROOT).contains(type))
                    newLockedFileList.add(model);
                if (Objects.equals(type, "f.")){
                    if (name.toLowerCase().contains("t."))
                        newLockedFileList.add(model);
                }
            }else {
                int lastIndex = newLockedFileList.size()-1;
                if (lastIndex >= 0 && newLockedFileList.get(lastIndex).isHeader)
                    newLockedFileList.remove(lastIndex);
                newLockedFileList.add(model);
            }
        }
        lockedFileFragment.setNewData(newLockedFileList, binding.radioAll.isChecked());

        newImageFileList.clear();
        for (FileModel model : imageFileList) {
            if (!model.isHeader){
                String name = model.t.getPath();
                if (name.toLowerCase(Locale.ROOT).contains(type))
                    newImageFileList.add(model);
                if (Objects.equals(type, "f.")){
                    if (name.toLowerCase().contains("t."))
                        newImageFileList.add(model);
                }
            }else {
                int lastIndex = newImageFileList.size()-1;
                if (lastIndex >= 0 && newImageFileList.get(lastIndex).isHeader)
                    newImageFileList.remove(lastIndex);
                newImageFileList.add(model);
            }
        }
        imageFileFragment.setNewData(newImageFileList, binding.radioAll.isChecked());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when hookHomeKeyPress created the receiver, since unregistering one
        // that was never registered throws.
        if (null!=homeKeyPressBroadcastReceiver) unregisterReceiver(homeKeyPressBroadcastReceiver);
        QuasalorCameraKit.setDidiSoundEnable(true);
    }


    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS, which the system sends when the home key is
     * pressed, among other cases. Only after the camera confirms the switch to video mode does the
     * activity finish with CODE_BACK_TO_BACKGROUND; on error nothing happens and the screen stays
     * open.
     */
    private void hookHomeKeyPress(){
        if (homeKeyPressBroadcastReceiver == null) {
            homeKeyPressBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    QuasalorCameraKit.changeToVideoMode(new CommandCallBack<CommonResponse>() {
                        @Override
                        public void onError(Exception e, int id) {
                        }

                        @Override
                        public void onSuccess(CommonResponse bean, int id) {
                            NewFileListActivity.this.setResult(LiveViewActivity.CODE_BACK_TO_BACKGROUND, null);
                            NewFileListActivity.this.finish();
                        }
                    });
                }
            };
            IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

            // From Android 14 a receiver registered at runtime must state whether it is exported,
            // or registration throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(homeKeyPressBroadcastReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(homeKeyPressBroadcastReceiver, filter);
            }
        }
    }

    @Override
    protected void onNoFastClick(View v) {
        // Clicks are told apart by comparing the view against the bound views.
        if (v == binding.titleLeft) {
            onBackPressed();
        } else if (v == binding.ibRight) {
            LocalFileActivity.startFileActivity(this);
        }else if (v == binding.titleRight){
            showBottomBar(binding.titleRight);
        }else if (v == binding.selectFile){
            showBottomBar(binding.titleRight);
        } else if (v == binding.searchFile) {
            // Selected means a calendar date filter is active: clicking clears it by searching
            // with an empty query and restores the search label, otherwise it opens the calendar.
            if (binding.searchFile.isSelected()) {
                binding.searchFile.setSelected(false);
                binding.searchFile.setText(R.string.search);
                searchAction("");
            } else {
                clickSearch();
            }
        } else if (v == binding.searchClose) {
            showSearchBar(false);
        }
    }

    /**
     * Collects the dash-free dates of the header rows in the current page's working list and
     * passes them to the calendar dialog. Choosing a date runs searchAction with it and marks the
     * search button selected with a cancel label, which the next click on that button undoes.
     */
    private void clickSearch(){
        int i = binding.viewPager.getCurrentItem();
        List<String> dateList = new ArrayList<>();
        List<FileModel> list = new ArrayList<>();
        if (i == 0 ){
            list.addAll(newAllFileList);
            searchFragment = allFileFragment;
        }else if (i == 1 ){
            list.addAll(newLockedFileList);
            searchFragment = lockedFileFragment;
        }else if (i == 2 ){
            list.addAll(newParkingFileList);
            searchFragment = parkingFileFragment;
        }else if (i == 3 ){
            list.addAll(newImageFileList);
            searchFragment = imageFileFragment;
        }else {
            searchFragment = null;
        }

        for (FileModel model : list) {
            if (model.isHeader){
                dateList.add(getFileDate(model.header).replace("-", ""));
            }
        }

        CalendarDialog.INSTANCE.createDialog(this, dateList, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String date) {
                searchAction(date);
                binding.searchFile.setSelected(true);
                binding.searchFile.setText(R.string.cancel);
                return null;
            }
        }).show();
    }

    /**
     * 显示或是隐藏搜索输入栏
     * @param isShow  true:shown, false: hidden
     */
    private void showSearchBar(Boolean isShow){
        // The radio group and the title swap only when lensType is not DUAL_FRONT_REAR, because in
        // that layout switchFileType already hides the group.
        if (isShow){
            binding.searchInput.setVisibility(View.VISIBLE);
            binding.searchClose.setVisibility(View.VISIBLE);

            if (lensType != DUAL_FRONT_REAR){
                binding.radioGroup.setVisibility(View.GONE);
                binding.titleName.setVisibility(View.VISIBLE);
            }

            binding.bottomBar.setVisibility(View.GONE);
        }else {
            binding.searchInput.setVisibility(View.GONE);
            binding.searchClose.setVisibility(View.GONE);

            if (lensType != DUAL_FRONT_REAR){
                binding.radioGroup.setVisibility(View.VISIBLE);
                binding.titleName.setVisibility(View.GONE);
            }

            binding.bottomBar.setVisibility(View.VISIBLE);
            // Passing false sets the text without submitting the query.
            binding.searchInput.setQuery("", false);
        }
    }

    /**
     * 显示/隐藏底部工具栏
     * @param selectFile 点击的选择时显示底部栏
     */
    private void showBottomBar(TextView selectFile){
        // Every page toggles its own toolbar with the same title and lens views, so all four stay
        // in the same mode.
        allFileFragment.showBottomToolBar(selectFile, binding.radioGroup, binding.radioFront,
                binding.radioInCar, binding.radioRear, binding.titleName, lensType);
        lockedFileFragment.showBottomToolBar(selectFile, binding.radioGroup, binding.radioFront,
                binding.radioInCar, binding.radioRear, binding.titleName, lensType);
        parkingFileFragment.showBottomToolBar(selectFile, binding.radioGroup, binding.radioFront,
                binding.radioInCar, binding.radioRear, binding.titleName, lensType);
        imageFileFragment.showBottomToolBar(selectFile, binding.radioGroup, binding.radioFront,
                binding.radioInCar, binding.radioRear, binding.titleName, lensType);

        // The title view's visibility after the fragments have run decides the state: hidden shows
        // the bottom bar and restores the lens buttons through initFolder, or through
        // switchFileType when lensType is 4; otherwise the bottom bar is hidden.
        if (selectFile.getVisibility() == View.GONE) {
            binding.bottomBar.setVisibility(View.VISIBLE);

            if (lensType != 4){
                initFolder();
            }else{
                switchFileType();
            }
        } else {
            binding.bottomBar.setVisibility(View.GONE);
        }
    }

    private void getFileList() {
        // The loading dialog is dismissed in both callbacks; on error the exception message is
        // shown as a toast and the lists stay null.
        showDialog();
        QuasalorCameraKit.getFileList(new CommandCallBack<List<CameraFileModel>>() {
            @Override
            public void onError(Exception e, int id) {
                dismissDialog();
                DialogUtil.showErrorToast(getApplicationContext(), e.getMessage());
            }

            @Override
            public void onSuccess(List<CameraFileModel> bean, int id) {
                dismissDialog();
                getData(bean);
                allFileFragment.setNewData(allFileList, binding.radioAll.isChecked());
                lockedFileFragment.setNewData(lockedFileList, binding.radioAll.isChecked());
                parkingFileFragment.setNewData(parkingFileList, binding.radioAll.isChecked());
                imageFileFragment.setNewData(imageFileList, binding.radioAll.isChecked());

                // The working copies are seeded only after the fragments get the sources, so a
                // search before any lens choice covers all files.
                newAllFileList.addAll(allFileList);
                newLockedFileList.addAll(lockedFileList);
                newParkingFileList.addAll(parkingFileList);
                newImageFileList.addAll(imageFileList);
            }
        });
    }

    /**
     * Replaces the four source lists on each call and sorts the camera list in place with
     * CameraFileModel's own ordering. A header is added to a list whenever a file's date differs
     * from the last header date of that list: dates D1, D1, D2 give [H(D1), f1, f2, H(D2), f3]. A
     * file with no parsable date is added with no new header. Locked and parking hold non-picture
     * files only and a file can be in both; pictures go only to the image list, besides the
     * all-files list.
     */
    private void getData(List<CameraFileModel> bean) {

        allFileList = new ArrayList<>();
        lockedFileList = new ArrayList<>();
        parkingFileList = new ArrayList<>();
        imageFileList = new ArrayList<>();

        Collections.sort(bean);

        Map<String, String> fileFlag = new HashMap<>();
        String allDate = "";
        String lockedDate = "";
        String parkingDate = "";
        String imageDate = "";

        for (CameraFileModel model : bean) {

            String fileDate = getFileDate(model.getTime());

            if (fileDate != null && !allDate.equals(fileDate)){
                allDate = fileDate;
                allFileList.add(new FileModel(true, allDate));
            }
            allFileList.add(new FileModel(model));

            if (model.isLockedFile() && !model.isPicture()){
                if (fileDate != null && !lockedDate.equals(fileDate)) {
                    lockedDate = fileDate;
                    lockedFileList.add(new FileModel(true, lockedDate));
                }
                lockedFileList.add(new FileModel(model));
            }

            if (model.isParkingFile() && !model.isPicture()){
                if (fileDate != null && !parkingDate.equals(fileDate)){
                    parkingDate = fileDate;
                    parkingFileList.add(new FileModel(true, parkingDate));
                }
                parkingFileList.add(new FileModel(model));
            }

            if (model.isPicture()){
                if (fileDate != null && !imageDate.equals(fileDate)) {
                    imageDate = fileDate;
                    imageFileList.add(new FileModel(true, imageDate));
                }
                imageFileList.add(new FileModel(model));
            }

            // Each file adds at most one marker, tried in the order "f.", "i.", "r."; checking
            // stops once all three are found, and the continue statements only end that file's
            // iteration.
            if (lensType != 4) {
                if (fileFlag.size() != 3) {
                    String filePath = model.getPath().toLowerCase(Locale.ROOT);
                    if (filePath.contains("f.")) {
                        fileFlag.put("f.", "f.");
                        continue;
                    }

                    if (filePath.contains("i.")) {
                        fileFlag.put("i.", "i.");
                        continue;
                    }

                    if (filePath.contains("r.")) {
                        fileFlag.put("r.", "r.");
                        continue;
                    }
                }
            }
        }

        // For lensType 4 the layout from switchFileType is kept and no folder tag is inferred.
        if (lensType == 4) return;
        // three-lens
        if (fileFlag.size() == 3){
            mFolderTag = TRIPLE;
        }else {
            if (fileFlag.containsKey("f.") && fileFlag.containsKey("r.")){
                mFolderTag = DUAL_FRONT_REAR;
            }else if (fileFlag.containsKey("f.") && fileFlag.containsKey("i.")){
                mFolderTag = DUAL_FRONT_INTER;
            }
        }
        initFolder();
    }

    /**
     * Returns the text before the first space with slashes turned into dashes: YYYY/MM/DD hh:mm:ss
     * becomes YYYY-MM-DD, and a string with no space is returned whole. A null time, or one like a
     * single space whose split gives an empty array, throws inside the try and yields null.
     */
    private String getFileDate(String time){
        try {
            String[] split = time.split(" ");
            return split[0].replace("/", "-");
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }


    public static void start(Context context){
        // Adds no lensType extra, so initTitle falls back to DUAL_FRONT_REAR.
        Intent intent = new Intent(context, NewFileListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The caller receives CODE_BACK_TO_LIVE on back or CODE_BACK_TO_BACKGROUND after the home key.
     */
    public static void startForResult(Activity context, int lensType, int requestCode){
        Intent intent = new Intent(context, NewFileListActivity.class);
        intent.putExtra("lensType", lensType);
        context.startActivityForResult(intent, requestCode);
    }


    /**
     * -1 hides the radio group and shows the title; any other value shows the group. The switch
     * sets the buttons only for the three known tags, and any other value leaves them as
     * switchFileType set them.
     */
    public void initFolder() {
        if (mFolderTag == -1){
            binding.radioGroup.setVisibility(View.GONE);
            binding.titleName.setVisibility(View.VISIBLE);
        }else {
            binding.radioGroup.setVisibility(View.VISIBLE);
            binding.titleName.setVisibility(View.GONE);
        }
        switch (mFolderTag) {
            case DUAL_FRONT_REAR:
                binding.radioFront.setVisibility(View.VISIBLE);
                binding.radioRear.setVisibility(View.VISIBLE);
                binding.radioInCar.setVisibility(View.GONE);
                break;
            case DUAL_FRONT_INTER:
                binding.radioFront.setVisibility(View.VISIBLE);
                binding.radioInCar.setVisibility(View.VISIBLE);
                binding.radioRear.setVisibility(View.GONE);
                break;
            case TRIPLE:
                binding.radioFront.setVisibility(View.VISIBLE);
                if (QuasalorCameraKit.isDeviceA229PT()){
                    binding.radioInCar.setVisibility(View.GONE);
                }else {
                    binding.radioInCar.setVisibility(View.VISIBLE);
                }

                binding.radioRear.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onStart and only when saved state exists, re-reading the key onCreate already
        // read.
        mFolderTag = savedInstanceState.getInt(FOLDER_STATE, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the inferred layout so a recreated activity shows the same lens buttons before
        // files are loaded again.
        outState.putInt(FOLDER_STATE, mFolderTag);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(LiveViewActivity.CODE_BACK_TO_LIVE, null);
        super.onBackPressed();
    }
}
