/*
 * Lists files held on the camera under date headers and lets the user download or delete a
 * selection. getData takes rows from the static files list on a background thread: it sorts them,
 * turns them into header and item rows, then drops the list. After the rows are built, a second
 * background thread walks them, fetches missing thumbnails into the thumbnail cache, and asks the
 * adapter on the main thread to refresh each row. Deletes go to the camera one request per
 * selected file, spaced in time, and each success removes its row through the inherited removal
 * logic.
 */
package com.quasalor.wr1.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CameraFileModel;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.R;
import com.quasalor.wr1.callback.CommandCallBackWithToast;
import com.quasalor.wr1.data.FileData;
import com.quasalor.wr1.messageEvent.DeleteCameraFile;
import com.quasalor.wr1.ui.DownFileDialog;
import com.quasalor.wr1.utils.DialogUtil;
import com.quasalor.wr1.utils.PermissionUtils;
import com.quasalor.wr1.utils.ToolUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class CameraFileActivity extends FileActivity{

    private static final String FILE_DATA = "files";
    /**
     * getData reads this list once and sets it back to null. A reload without a new assignment
     * therefore sees null and shows the empty state.
     */
    public static List<CameraFileModel> files;

    /**
     * Completable.complete with observeOn a new thread just runs the action on a fresh thread.
     * Registering the disposable lets onDestroy dispose it, and the loop itself also stops once
     * the activity is finishing.
     */
    private void downloadThumbAsync(){
        addDisposableSubscribe(Completable.complete()
                .observeOn(Schedulers.newThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        downloadThumbPictures();//异步下载缩略图
                    }
                }));
    }

    @Override
    public void initTitle() {
        super.initTitle();
        binding.titleBar.titleName.setText(getString(R.string.camera_file));
        binding.titleBar.ibRight.setImageResource(R.mipmap.round_phone_android_black_36);
        binding.titleBar.ibRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isWantedMessage(Object o) {
        // Only DeleteCameraFile events make the base class remove the row last opened in the
        // player.
        return o instanceof DeleteCameraFile;
    }

    @Override
    protected void getData(CompletableEmitter emitter) {
        if(files == null){
            files = new ArrayList<>();
        }
        // Sorting uses CameraFileModel's natural order. The grouping below merges only adjacent
        // rows with the same date, so this order decides how many headers appear.
        Collections.sort(files);

        String date = "";
        for(CameraFileModel model : files){
            String s = getFileDate(model.getTime());
            // A header row is added each time an item's date text differs from the previous
            // item's. Example: times 'A/B/C x', 'A/B/C y', 'A/B/D z' give header A-B-C, two items,
            // header A-B-D, one item.
            if(!date.equals(s)){
                FileData fileData = new FileData();
                fileData.setTitle(true);
                fileData.setDateOnly(s);
                addItem(fileData);
                date = s;
            }

            FileData fileData = new FileData(model);
            fileData.setDateOnly(s);
            fileData.setTimeOnly(getFileTime(model.getTime()));
            addItem(fileData);
        }
        files = null;
        // Completing lets the main thread build the adapter. The thumbnail pass starts only after
        // the row list is complete.
        emitter.onComplete();
        downloadThumbAsync();
    }

    private void setPlaybackMode(){
        QuasalorCameraKit.changeToPlayBackMode(new CommandCallBackWithToast(this) {
            @Override
            public void onSuccess(CommonResponse response, int id) {
                if (response.isSuccess()){
                    downloadThumbAsync();
                } else {
                    DialogUtil.showErrorToast(getApplicationContext(),response.getStatus()+"");
                }
            }
        });
    }

    /**
     * Takes the text before the first space and turns slashes into dashes. A null time throws
     * inside the try, which is caught, and the result is null.
     */
    private String getFileDate(String time){
        String date = null;
        try {
            date = time.split(" ")[0].replace("/","-");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Takes the text after the first space. A time with no space throws an index error, which is
     * caught, and the result is null.
     */
    private String getFileTime(String time){
        String d = null;
        try {
            d = time.split(" ")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    @Override
    public void onNoFastClick(View v) {
        // The base handler deals with the shared title and bottom-bar buttons first. This class
        // then adds the phone button, which opens the local file screen, and the download button.
        super.onNoFastClick(v);
        if(v == binding.titleBar.ibRight){
            LocalFileActivity.startFileActivity(this);
        }
        else if(v == binding.ibDownload){
            if(selectedFiles.size() == 0){
                Toast.makeText(this,getString(R.string.select_no_file),Toast.LENGTH_SHORT).show();
            } else {
                // If the check fails, nothing starts here; onRequestPermissionsResult starts the
                // download once request code 20 is granted.
                if(PermissionUtils.checkPermissionWriteExternalStorage(this)){
                    startDownloadFiles();
                }
            }
        }
    }

    /**
     * Collects each selected row's file URL in selection order and hands the list to
     * DownFileDialog.
     */
    private void startDownloadFiles(){
        List<String> pathList = new ArrayList<>();
        for(FileData model : selectedFiles){
            pathList.add(model.getFileUrl());
        }
        new DownFileDialog(this).download(pathList);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == 20){
            // grantResults can be empty when a permission request is interrupted, so its length is
            // checked before the first entry is read.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                LogUtils.e("permissions","0");
                startDownloadFiles();

            } else {
                LogUtils.e("permissions","no");
                DialogUtil.showErrorSnackBar(binding.fileRecyclerView,
                        getString(R.string.no_permission_write_external_storage));
            }
        }
    }

    @Override
    protected void deleteFile() {
        showDialog(getString(R.string.deleting));
        deleteOnlineFiles();
    }

    /**
     * Sends one delete per selected file, posting the requests 300 ms apart on the main thread,
     * so n files take about 300·n ms.
     */
    private void deleteOnlineFiles(){
        Handler handler = new Handler(Looper.getMainLooper());
        for(int i = 0; i < selectedFiles.size(); i++){
            final FileData model = selectedFiles.get(i);
            // The index is captured so deleteOne can tell which call is the last. The model is
            // captured now, so each delayed call still deletes the file chosen at this point after
            // selectedFiles has been cleared.
            final int index = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    deleteOne(model, index);
                }
            }, 300L * i);
        }
    }

    private void deleteOne(final FileData viewModel, int i){
        // Runs when the last request is issued, not when it is answered. Clearing selectedFiles
        // here is safe because every request was already scheduled by the caller.
        if(i == selectedFiles.size() - 1){
            dismissDialog();
            setAllSelected(false);
            isShowEmptyUI();
        }

        // Each reply is handled on its own. A success removes the row through removedItem, which
        // finds it with indexOf. Known error statuses show a snackbar: FILE_ERROR and
        // DELETE_FAILED share one message, and any other status shows nothing.
        QuasalorCameraKit.deleteOneFile(viewModel.getPath(), new CommandCallBack<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response, int id) {
                if(response.isSuccess()){
                    removedItem(viewModel);
                }
                else {
                    if(Command.ErrorStatus.FILE_LOCKED.value() == response.getStatus()){
                        DialogUtil.showErrorSnackBar(binding.fileRecyclerView,getString(R.string.locked_file));
                    }
                    else if(Command.ErrorStatus.FILE_ERROR.value() == response.getStatus()) {
                        DialogUtil.showErrorSnackBar(binding.fileRecyclerView,getString(R.string.error_file));
                    }
                    else if(Command.ErrorStatus.DELETE_FAILED.value() == response.getStatus()){
                        DialogUtil.showErrorSnackBar(binding.fileRecyclerView,getString(R.string.error_file));
                    }
                    else if(Command.ErrorStatus.NO_FILE.value() == response.getStatus()){
                        DialogUtil.showErrorSnackBar(binding.fileRecyclerView,getString(R.string.no_file));
                    }
                }
            }

            @Override
            public void onError(Exception e, int id) {
                DialogUtil.showErrorSnackBar(binding.fileRecyclerView,getString(R.string.error_file));
            }
        });
    }

    //--------------------------------------------Download thumb pictures-----------------------------------------------
    private void downloadThumbPictures(){
        // Runs on the thread from downloadThumbAsync. isFinishing is checked before each row, so
        // closing the screen stops the pass between rows.
        long p = System.currentTimeMillis();
        for(int i = 0; i < fileDataList.size(); i ++){
            if(isFinishing()){
                LogUtils.d("--------------------->","finished");
                break;
            }
            FileData model = fileDataList.get(i);
            if(!model.isTitle()){
                File file = new File(ToolUtil.getThumbCacheDir(this),
                        model.getThumbFileName());
                LogUtils.d("--------------------->","downloadThumbPictures");
                // The thumbnail path is stored on the row whether or not the file is cached yet. A
                // download writes to the same path because it uses the same cache folder and file
                // name.
                model.setThumbPath(file.getAbsolutePath());
                if(!file.exists()){
                    // Downloads start asynchronously, and this thread sleeps 150 ms after starting
                    // each one, so requests begin at least 150 ms apart. For example, 20 uncached
                    // thumbnails keep the loop running for at least 3 s. Cached files are
                    // refreshed at once instead.
                    downloadOneThumb(model.getThumbUrl(),model.getThumbFileName(),i);
                    try {
                        Thread.sleep(150L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    updateThumb(i);
                }
            }
        }
        long last = System.currentTimeMillis();
        LogUtils.d("all time----",""+(last-p));
    }

    /**
     * The callback refreshes the row at the position captured when the download began. Failures
     * are only logged, and the row is left without a thumbnail.
     */
    private void downloadOneThumb(String url, String name, final int position){
        final long p = System.currentTimeMillis();
        OkHttpUtils.get().url(url).build()
                .execute(new FileCallBack(ToolUtil.getThumbCacheDir(this).getAbsolutePath(),name){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.d("download----","Exception-->"+e.getMessage());
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        updateThumb(position);
                        long last = System.currentTimeMillis();
                        LogUtils.d("one time----",""+(last-p));
                        LogUtils.d("download----","success-->"+response.getAbsolutePath());
                    }
                });
    }

    /**
     * Called from the loop thread or from the HTTP callback. observeOn moves the work to the main
     * thread, and the Handler post defers the notify to a later pass of the main loop. Payload 1
     * asks for a partial rebind, distinct from the payload 0 used for selection changes.
     */
    private void updateThumb(final int position){
        addDisposableSubscribe(Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                fileAdapter.notifyItemChanged(position,1);
                            }
                        });
                    }
                }));
    }

    public static void startFileActivity(Context context){
        Intent intent = new Intent(context,CameraFileActivity.class);
        context.startActivity(intent);
    }

}
