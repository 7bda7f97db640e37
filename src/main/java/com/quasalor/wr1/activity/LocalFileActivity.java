/*
 * Lists media files found under the app's own directory in the shared file screen, reloads them on
 * restart, and deletes the selected ones. FileActivity drives loading through getData with a
 * completable emitter. This class keeps that emitter, fills the list once storage permission is
 * granted, and completes the emitter either at once or after the permission result. Deletion goes
 * file by file below Android 11 and as one batch request through MediaStorage from Android 11 on.
 */
package com.quasalor.wr1.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.R;
import com.quasalor.wr1.data.FileData;
import com.quasalor.wr1.messageEvent.DeleteLocalFile;
import com.quasalor.wr1.utils.DialogUtil;
import com.quasalor.wr1.utils.MediaRepository;
import com.quasalor.wr1.utils.MediaStorage;
import com.quasalor.wr1.utils.PermissionUtils;
import com.quasalor.wr1.utils.ToolUtil;

import java.util.List;

import io.reactivex.CompletableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LocalFileActivity extends FileActivity {
    /**
     * Emitter from the latest getData call; permissionToGetData completes it, so it must be set
     * before that method runs.
     */
    private CompletableEmitter emitter;

    @Override
    public void initTitle() {
        super.initTitle();
        binding.titleBar.titleName.setText(getString(R.string.local_file));
        // The download button is hidden on this screen.
        binding.ibDownload.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return to the activity, so files changed elsewhere show up.
        super.getDataAsync();
    }

    @Override
    protected boolean isWantedMessage(Object o) {
        // Only DeleteLocalFile events are passed on to this screen.
        return o instanceof DeleteLocalFile;
    }

    @Override
    protected void getData(final CompletableEmitter emitter) {
        this.emitter = emitter;

        // If permission is not granted yet, nothing loads here, and the emitter is completed later
        // from onRequestPermissionsResult.
        if (PermissionUtils.checkPermissionWriteExternalStorage(this)) {
            permissionToGetData(true);
        }
    }

    private void permissionToGetData(boolean isGranted) {
        if (isGranted) {
            MediaRepository repository = new MediaRepository(this);
            List<FileData> arrayList = repository.getMedias(ToolUtil.getAppDir(this).getAbsolutePath());
            for (FileData item : arrayList) {
                addItem(item);
            }
        }
        // Completes even when permission was refused, so the loading step does not stay pending.
        emitter.onComplete();
    }

    @Override
    protected void deleteFile() {
        // Below Android 11 each file is deleted on its own, and only files that report success
        // leave the list. From Android 11 on, the whole selection goes in one request; on success
        // every selected item is removed, and on failure nothing changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            for (FileData item : selectedFiles) {
                boolean result = ToolUtil.deleteFile(getApplicationContext(), item.getPath());
                if (result) {
                    removedItem(item);
                }
            }
            selectedFiles.clear();
            isShowEmptyUI();
        } else {
            MediaStorage.INSTANCE.delete2(this, selectedFiles, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isSuccess) {
                    if (isSuccess) {
                        for (FileData item : selectedFiles) {
                            removedItem(item);
                        }
                        selectedFiles.clear();
                        isShowEmptyUI();
                    }
                    return null;
                }
            });
        }
    }


    public static void startFileActivity(Context context) {
        context.startActivity(new Intent(context, LocalFileActivity.class));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 20: {
                // Only request code 20 is handled; an empty result array counts as a refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LogUtils.e("permissions", "0");
                    // got permissions
                    permissionToGetData(true);
                } else {
                    LogUtils.e("permissions", "no");
                    // user refused
                    permissionToGetData(false);
                    DialogUtil.showErrorSnackBar(binding.fileRecyclerView, getString(R.string.no_permission_write_external_storage));
                }
            }
        }
    }


}
