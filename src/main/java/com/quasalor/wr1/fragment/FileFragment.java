/*
 * Shows camera files in a three-column grid with header rows, and has a selection mode, marked by
 * the bottom bar being visible, for selecting, deleting or downloading files. Item taps open
 * playback outside selection mode and toggle an item's selected flag inside it, with selectedList
 * kept in step with those flags. Deletion sends one camera command per selected file on a new
 * thread. Each successful delete posts a DeleteCameraFile message on RxBus, and the subscription
 * made in initView removes the matching item from the adapter by path. The host feeds data through
 * setNewData and switches modes through showBottomToolBar.
 */
package com.quasalor.wr1.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.NewFileListActivity;
import com.quasalor.wr1.activity.VideoPlayGaodeMapActivity;
import com.quasalor.wr1.adapter.CameraFileAdapter;
import com.quasalor.wr1.callback.Listener;
import com.quasalor.wr1.data.FileModel;
import com.quasalor.wr1.databinding.FragmentFileBinding;
import com.quasalor.wr1.messageEvent.DeleteCameraFile;
import com.quasalor.wr1.messageEvent.DeleteCameraFile2;
import com.quasalor.wr1.ui.DownFileDialog;
import com.quasalor.wr1.utils.DialogUtil;
import com.quasalor.wr1.utils.PermissionUtils;
import com.quasalor.wr1.utils.RxBus;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FileFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Set in onCreateView; every method that touches views needs the view to exist.
     */
    private FragmentFileBinding binding;
    private CameraFileAdapter cameraFileAdapter;
    /**
     * Non-header items currently selected, in the order they were selected; delete and download
     * read it.
     */
    private List<FileModel> selectedList;
    /**
     * State of the last select-all toggle; single-item taps do not change it.
     */
    private boolean isSelected;
    /**
     * RxBus subscription for delete messages, disposed in onDestroyView.
     */
    private Disposable deleteBus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file, container, false);
        // initView uses binding, so it must run after the inflate.
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // False when there are no arguments or the key is absent; passed to the adapter.
        final boolean isAll = getArguments() != null && getArguments().getBoolean("isAll", false);
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        binding.fileRecyclerView.setLayoutManager(layoutManager);
        binding.fileRecyclerView.setHasFixedSize(true);
        binding.fileRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter starts with no data; content arrives through setNewData.
        cameraFileAdapter = new CameraFileAdapter(null, isAll);
        binding.fileRecyclerView.setAdapter(cameraFileAdapter);
        View empty = View.inflate(getActivity(), R.layout.layout_no_data, null);
        cameraFileAdapter.setEmptyView(empty);
        cameraFileAdapter.setOnItemClickListener(this);
        // These buttons go through BaseFragment.onClick, so the 200 ms filter runs before
        // onNoFastClick.
        binding.ibDelete.setOnClickListener(this);
        binding.ibDownload.setOnClickListener(this);
        binding.ibSelectAll.setOnClickListener(this);
        selectedList = new ArrayList<>();
        // Subscribes once per created view; onDestroyView disposes it, so a recreated view holds
        // only one.
        registerDeleteBus();
    }

    private void registerDeleteBus() {
        deleteBus = RxBus.register(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Any DeleteCameraFile message removes the item with that path, whoever posted it.
                if (isWantedMessage(o)) {
                    // Failures from the cast or the removal are printed instead of propagating out
                    // of the consumer.
                    try {
                        LogUtils.d("123", "DeleteCameraFile=" + o.toString());
                        cameraFileAdapter.removeItemByPath(((DeleteCameraFile) o).getFilePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void registerDeleteBus2() {
        RxBus.register(new Consumer<Object>() {
            @Override
            public void accept(Object o) {

                if (o instanceof DeleteCameraFile2) {
                    LogUtils.d("123", "DeleteCameraFile2=" + o.toString());
                    cameraFileAdapter.removeItemByPath(((DeleteCameraFile2) o).getFilePath());
                }
            }
        });
    }

    private boolean isWantedMessage(Object o) {
        return o instanceof DeleteCameraFile;
    }


    public void setNewData(List<FileModel> data) {
        // The adapter is null until onCreateView, so earlier calls are dropped.
        if (cameraFileAdapter != null) {
            cameraFileAdapter.setNewData(data);
        }
    }

    public void setNewData(List<FileModel> data, boolean isAll) {
        if (cameraFileAdapter != null) {
            // The flag is set before the data so the new items bind with it.
            cameraFileAdapter.setAllFiles(isAll);
            cameraFileAdapter.setNewData(data);
        }
    }

    private int currentPlaybackPosition = -1;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Item taps do not pass through onClick, so they apply the same 200 ms filter here.
        if (isFastClick()) {
            return;
        }
        currentPlaybackPosition = position;
        FileModel model = cameraFileAdapter.getItem(position);
        // Header rows and positions with no item are ignored.
        if (model == null || model.isHeader) {
            return;
        }
        // Bottom bar hidden means normal mode, so the file opens in playback; visible means
        // selection mode.
        if (binding.bottomBar.getVisibility() == View.GONE) {
            VideoPlayGaodeMapActivity.startVideoPlayActivity(getActivity(), model.t);
        } else {
            model.setSelected(!model.isSelected());
            // The "select_changed" payload lets the adapter rebind only the selection state.
            cameraFileAdapter.notifyItemChanged(position, "select_changed");
            if (model.isSelected()) {
                selectedList.add(model);
            } else {
                selectedList.remove(model);
            }
        }
    }

    /**
     * Toggles selection mode; leaving it clears every selection and restores the label.
     */
    public void showBottomToolBar(TextView tv) {
        if (binding.bottomBar.getVisibility() == View.GONE) {
            tv.setText(getString(R.string.cancel));
            binding.bottomBar.setVisibility(View.VISIBLE);
        } else {
            setAllSelected(false);
            tv.setText(getString(R.string.select));
            binding.bottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * Entering selection mode hides the folder radio group and shows titleView. Leaving it clears
     * the selection and asks the host activity to restore its folders.
     */
    public void showBottomToolBar(TextView tv, RadioGroup radioGroup, RadioButton frontRadio, RadioButton inCarRadio, RadioButton rearRadio, TextView titleView, int lensType) {
        // Entering shows tv as the cancel button; leaving hides tv again.
        if (binding.bottomBar.getVisibility() == View.GONE) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(getString(R.string.cancel));
            binding.bottomBar.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        } else {
            setAllSelected(false);
            tv.setVisibility(View.GONE);
            tv.setText(getString(R.string.select));
            binding.bottomBar.setVisibility(View.GONE);
            // Requires the host to be NewFileListActivity; without a host the folder restore is
            // skipped.
            NewFileListActivity newFileListActivity = (NewFileListActivity) getActivity();
            if(newFileListActivity != null){
                newFileListActivity.initFolder();
            }

        }
    }

    private void setAllSelected(boolean selected) {
        // Rebuild the selection from scratch so it always matches the items' state
        selectedList.clear();
        List<FileModel> list = cameraFileAdapter.getData();
        for (FileModel fileModel : list) {
            // Headers are never selected or added to selectedList.
            if (!fileModel.isHeader) {
                fileModel.setSelected(selected);
                if(selected){
                    selectedList.add(fileModel);
                }
            }
        }
        isSelected = selected;
        // Posted to the view's queue so the refresh runs on the UI thread; with 10 items it
        // notifies positions 0 to 9 with the select_changed payload.
        binding.fileRecyclerView.post(() -> cameraFileAdapter.notifyItemRangeChanged(0, cameraFileAdapter.getData().size(), "select_changed"));
    }

    @Override
    protected void onNoFastClick(View v) {
        if (v == binding.ibSelectAll) {
            // The first tap selects all; the next clears all, because setAllSelected stores the
            // new state in isSelected.
            setAllSelected(!isSelected);
            if (!isSelected) {
                selectedList.clear();
            }
        } else if (v == binding.ibDelete) {
            // With nothing selected, a toast is shown and no dialog opens.
            if (selectedList.size() == 0) {
                Toast.makeText(getActivity(), getString(R.string.select_no_file), Toast.LENGTH_SHORT).show();
            } else {
                // Deletion starts only from the confirmation dialog's callback.
                DialogUtil.showDialogDeleteFile(getActivity(), new Listener() {
                    @Override
                    public void onBack(String back) {
                        deleteOnlineFiles();
                    }
                });
            }
        } else if (v == binding.ibDownload) {
            if (selectedList.size() == 0) {
                Toast.makeText(getActivity(), getString(R.string.select_no_file), Toast.LENGTH_SHORT).show();
            } else {
                // Download starts only when the write-storage check returns true.
                if (PermissionUtils.checkPermissionWriteExternalStorage(getActivity())) {
                    startDownloadFiles();
                }
            }
        }
    }

    private void startDownloadFiles() {
        // Gathers each selected file's URL in selection order for the download dialog.
        List<String> list = new ArrayList<>();
        for (FileModel fileModel : selectedList) {
            list.add(fileModel.t.getFileUrl());
        }
        DownFileDialog downFileDialog = new DownFileDialog(getActivity());
        downFileDialog.download(list);

    }

    private void deleteOnlineFiles() {
        // The host's progress dialog stays up until the background loop ends.
        showDialog();
        // Completable.complete observed on a new thread just runs the Action off the UI thread, so
        // the sleeps do not block it.
        Completable.complete()
                .observeOn(Schedulers.newThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        // One command per file in selection order, 150 ms apart; for example, 4
                        // files add 600 ms of sleep.
                        for (FileModel fileModel : selectedList) {
                            deleteOne(fileModel);
                            // Short pause between delete commands sent to the camera
                            try {
                                Thread.sleep(150);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // The list is emptied here, then setAllSelected(false) is posted to the UI
                        // thread to clear the item flags and refresh the grid.
                        selectedList.clear();
                        binding.fileRecyclerView.post(() -> setAllSelected(false));
                        dismissDialog();
                    }
                });
    }

    private void deleteOne(FileModel fileModel) {
        // Sends the delete by the file's camera path; the callbacks turn the result into a bus
        // message or a snackbar.
        QuasalorCameraKit.deleteOneFile(fileModel.t.getPath(), new CommandCallBack<CommonResponse>() {
            @Override
            public void onError(Exception e, int i) {
                // Transport or command errors show the exception message.
                DialogUtil.showErrorSnackBar(binding.fileRecyclerView, e.getMessage());
            }

            @Override
            public void onSuccess(CommonResponse commonResponse, int i) {
                // On success the message is posted through the view so the bus subscriber removes
                // the item on the UI thread.
                if (commonResponse.isSuccess()) {
                    binding.fileRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.d("123", "deleteOne DeleteCameraFile=" + fileModel.t.getPath());
                            RxBus.postMessage(new DeleteCameraFile(fileModel.t.getPath()));
                        }
                    });
                } else if (Command.ErrorStatus.FILE_LOCKED.value() == commonResponse.getStatus()) {
                    DialogUtil.showErrorSnackBar(binding.fileRecyclerView, binding.fileRecyclerView.getContext().getString(R.string.locked_file));
                } else if (Command.ErrorStatus.FILE_ERROR.value() == commonResponse.getStatus()) {
                    DialogUtil.showErrorSnackBar(binding.fileRecyclerView, binding.fileRecyclerView.getContext().getString(R.string.error_file));
                } else if (Command.ErrorStatus.DELETE_FAILED.value() == commonResponse.getStatus()) {
                    // DELETE_FAILED shows the same text as FILE_ERROR.
                    DialogUtil.showErrorSnackBar(binding.fileRecyclerView, binding.fileRecyclerView.getContext().getString(R.string.error_file));
                } else if (Command.ErrorStatus.NO_FILE.value() == commonResponse.getStatus()) {
                    DialogUtil.showErrorSnackBar(binding.fileRecyclerView, binding.fileRecyclerView.getContext().getString(R.string.no_file));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The subscription made with this view goes with it.
        deleteBus.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // onDestroy runs after onDestroyView, so the adapter is marked closed once the view is
        // gone.
        cameraFileAdapter.setClosed(true);
        super.onDestroy();
    }
}
