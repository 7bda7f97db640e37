/*
 * Shows camera files as a sectioned list of header rows and file rows, and fetches missing
 * thumbnails in the background. Binding a file row either loads its cached thumbnail or queues the
 * row, and one worker thread started by the constructor takes queued rows one at a time and
 * downloads each into the thumbnail cache dir. A finished download triggers a partial rebind with
 * the "update_thumb" payload, which reloads only the image. Binding a header also removes headers
 * that have no file rows under them. The queue, the worker and the closed flag are shared state,
 * so call setClosed(true) once the list is finished to stop the worker.
 */
package com.quasalor.wr1.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.data.CameraFileModel;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.R;
import com.quasalor.wr1.data.FileModel;
import com.quasalor.wr1.utils.GlideUtil;
import com.quasalor.wr1.utils.ToolUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;

import okhttp3.Call;

public class CameraFileAdapter extends BaseSectionQuickAdapter<FileModel, BaseViewHolder> {

    /**
     * Hand-off between binding and the download worker: it holds at most 20 waiting rows, and each
     * extra producer blocks in put until the worker takes one. A row bound again before its
     * thumbnail file exists is queued again.
     */
    private ArrayBlockingQueue<FileModel> blockingQueue = new ArrayBlockingQueue<>(20);
    /**
     * Holds the worker loop and every pending producer, so setClosed(true) disposes them all in
     * one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean isAllFiles = false;
    /**
     * Volatile because the worker thread reads it while another thread writes it.
     */
    private volatile boolean closed;

    public CameraFileAdapter(List<FileModel> data, boolean areAllFiles) {
        super(R.layout.item_section_file, R.layout.item_section_head, data);
        this.isAllFiles = areAllFiles;
        // Starts the consumer loop at construction, so each adapter instance has its own worker
        // thread until it is closed.
        download();
    }

    /**
     * The loop reads this flag at the top of each pass. Closing also interrupts the loop and any
     * thread still waiting to enqueue.
     */
    public void setClosed(boolean closed) {
        this.closed = closed;
        if (closed) {
            disposables.dispose();
        }
    }

    /**
     * Only stored and returned here; nothing in this adapter branches on it.
     */
    public boolean isAllFiles() {
        return isAllFiles;
    }

    public void setAllFiles(boolean allFiles) {
        isAllFiles = allFiles;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FileModel model) {
        // A header with no file rows under it is dropped: either it is the last row, or the row
        // just before it is also a header. For rows [H1, H2, f1], binding H2 at position 1 finds
        // H1 at position 0 and removes H1. The current header still gets its text even when it is
        // about to be removed.
        int adapterPosition = helper.getAdapterPosition();
        if(adapterPosition == (getData().size() - 1)) {
            removeTitle(helper.getView(R.id.tv_section_title), adapterPosition);
        }else if(adapterPosition > 0){
            FileModel item = getItem(adapterPosition - 1);
            if(item != null && item.isHeader) {
                removeTitle(helper.getView(R.id.tv_section_title), adapterPosition - 1);
            }
        }
        helper.setText(R.id.tv_section_title,model.header);
    }

    private void removeTitle(View viewById,final int position) {
        // Posted so the removal runs after the current bind pass, because RecyclerView rejects
        // structural changes while binding. By then positions may have shifted, so the row is found
        // again by its item and a failing remove is only logged.
        final FileModel title = getItem(position);
        viewById.post(() -> {
            try {
                this.remove(getData().indexOf(title));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, FileModel item, List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise header rows are ignored and only
        // the first payload, cast to String, is read. "update_thumb" reloads the image from the
        // path that convert stored before queueing, and any other value refreshes only the
        // selection mark.
        if(payloads.isEmpty()) {
            convert(helper, item);
        }else if(!item.isHeader){

            if(TextUtils.equals((String) payloads.get(0), "update_thumb")) {
                Glide.with(mContext)
                        .load(item.t.getLocalThumbPath())
                        .apply(GlideUtil.getDefaultOptions())
                        .into(((ImageView) helper.getView(R.id.iv_thumb)));
            }else {
                helper.setVisible(R.id.iv_selected, item.isSelected());
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FileModel item) {
        CameraFileModel model = item.t;

        // The lens label comes from the first marker found in the lowercased path, checked in the
        // order "f.", "i.", "r.", "t.". A path that matches none leaves the label empty and
        // hidden. On the A329WW device "r." must be preceded by 1 or 2, so "clip_1r.mp4" is
        // labelled rear_1 and a bare "r." gets no label.
        String fileSource = "";
        if (model.getPath().toLowerCase().contains("f.")) {
            fileSource = mContext.getString(R.string.front);
        } else if (model.getPath().toLowerCase(Locale.ROOT).contains("i.")) {
            fileSource = mContext.getString(R.string.in_car);
        } else if (model.getPath().toLowerCase().contains("r.")) {
            if (!QuasalorCameraKit.isDeviceA329WW()) {
                fileSource = mContext.getString(R.string.rear);
            } else {
                if (model.getPath().toLowerCase().contains("1r.")) {
                    fileSource = mContext.getString(R.string.rear_1);
                } else if (model.getPath().toLowerCase().contains("2r.")) {
                    fileSource = mContext.getString(R.string.rear_2);
                }
            }
        } else if (model.getPath().toLowerCase().contains("t.")) {
            if(QuasalorCameraKit.isDeviceA329WW()) {
                fileSource = mContext.getString(R.string.file_title_2_rear);
            }else {
                fileSource = mContext.getString(R.string.file_title_front_tele);
            }
        }

        Log.d(TAG, "convert: AASDASDASDDD  "+fileSource+"   path="+model.getPath());
        helper.setText(R.id.tv_time, getFileTime(model.getTime()))
                .setText(R.id.tv_size, Formatter.formatFileSize(mContext, model.getSize()))
                .setText(R.id.tv_lens, fileSource)
                .setVisible(R.id.tv_lens,!fileSource.isEmpty())
                .setVisible(R.id.iv_play, !model.isPicture())
                .setVisible(R.id.iv_locked, model.isLockedFile())
                .setVisible(R.id.iv_selected, item.isSelected());
        // The cache file name comes from the model, so an existing file is reused without a
        // network call. Otherwise the target path is stored on the model before queueing, and the
        // later "update_thumb" rebind reads it.
        File thumb = new File(ToolUtil.getThumbCacheDir(mContext), model.getThumbFileName());

        if (thumb.exists()) {
            Glide.with(mContext)
                    .load(thumb.getAbsolutePath())
                    .apply(GlideUtil.getDefaultOptions())
                    .into((((ImageView) helper.getView(R.id.iv_thumb))));
        } else {
            model.setLocalThumbPath(thumb.getAbsolutePath());
            downloadThumb(item);
        }
    }



    private void downloadThumb(FileModel fileModel) {
        // Each call runs its put on a new thread, so binding never waits on a full queue. An
        // interrupted put drops the row with no retry.
        disposables.add(Completable.complete()
                .observeOn(Schedulers.newThread())
                .subscribe(() -> {
                    try {
                        blockingQueue.put(fileModel);
                    } catch (InterruptedException ignored) {
                    }
                }));
    }

    private void download() {
        disposables.add(Completable.complete()
                .observeOn(Schedulers.newThread())
                .subscribe(()->{
                    // Takes one row at a time and pauses 150 ms after each realDownload call,
                    // which spaces the requests out. An interrupt while waiting for a row ends the
                    // loop. An interrupt during the pause is swallowed and the loop goes back to
                    // check closed.
                    while (!closed) {
                        FileModel fileModel;
                        try {
                            fileModel = blockingQueue.take();
                        } catch (InterruptedException e) {
                            break;
                        }
                        realDownload(fileModel);
                        try {
                            Thread.sleep(150);
                        } catch (InterruptedException ignored) {
                        }
                    }
                }));
    }


    private void realDownload(FileModel fileModel) {
        // Saves the response under the same cache dir and file name that convert checks, so a
        // later full bind finds it on disk. A failure is only logged and the row is not requeued;
        // it is tried again only when the row is bound again.
        OkHttpUtils
                .get()
                .url(fileModel.t.getThumbUrl())
                .build()
                .execute(new FileCallBack(ToolUtil.getThumbCacheDir(mContext).getAbsolutePath(), fileModel.t.getThumbFileName()) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d("123->", "realDownload failed "+fileModel.t.getThumbUrl());
                    }

                    @Override
                    public void onResponse(File response, int i) {
                        Log.d("123->", "realDownload success "+fileModel.t.getThumbUrl());
                        // The row's position is looked up when the result arrives, because rows
                        // may have shifted or been removed since the row was queued.
                        new Handler().post(() -> {
                            notifyItemChanged(getData().indexOf(fileModel), "update_thumb");
                        });
                    }
                });
    }

    /**
     * Returns the second space-separated part, so "x 10:15:30" gives "10:15:30". A value with no
     * space, or a null time, is caught and gives null.
     */
    private String getFileTime(String time) {
        try {
            return time.split(" ")[1];
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Linear scan for the first row whose model path equals path exactly, skipping rows with no
     * model. Only that first match is removed, and an unknown path changes nothing.
     */
    public void removeItemByPath(String path) {
        // find item by path
        LogUtils.d("123", "removeItemByPath="+path);
        int targetPosition = -1;
        for (int i = 0; i < mData.size(); i++) {
            if(mData.get(i).t != null && mData.get(i).t.getPath().equals(path)) {
                targetPosition = i;
                break;
            }
        }

        if (targetPosition != -1) {
            remove(targetPosition);
        }
    }

}
