/*
 * Shared file-list screen that shows rows in a three-column grid, with date headers spanning the
 * full width. getDataAsync resets the list, runs the subclass's getData off the main thread, and
 * installs an adapter only when rows exist. A tap opens the player outside selection mode and
 * toggles the row's selection inside it; selectedFiles mirrors the selected flags. Deleting is
 * left to subclasses, which remove rows through removedItem. An event bus lets the player report
 * that it deleted the row it showed.
 */
package com.quasalor.wr1.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.R;
import com.quasalor.wr1.adapter.FileAdapter;
import com.quasalor.wr1.callback.Listener;
import com.quasalor.wr1.data.FileData;
import com.quasalor.wr1.databinding.ActivityFileBinding;
import com.quasalor.wr1.ui.MyGridLayoutManager;
import com.quasalor.wr1.utils.DialogUtil;
import com.quasalor.wr1.utils.RxBus;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class FileActivity extends BaseActivity implements FileAdapter.OnItemClickListener{

    protected ActivityFileBinding binding;
    protected List<FileData> fileDataList;
    protected FileAdapter fileAdapter;
    private boolean isSelectedAll;
    /**
     * Position of the row last opened in the player, or -1 until one is opened; the delete-bus
     * handler removes this row.
     */
    private int currentPlaybackPosition = -1;
    /**
     * Built in the constructor, so it exists before any subclass step in onCreate. It holds the
     * same FileData objects as fileDataList.
     */
    protected List<FileData> selectedFiles;

    public FileActivity() {
        selectedFiles = new ArrayList<>();
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_file);
    }

    @Override
    public void initTitle() {
        binding.titleBar.titleLeft.setVisibility(View.VISIBLE);
        binding.titleBar.titleRight.setText(getString(R.string.select));
        binding.titleBar.titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        binding.titleBar.titleRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        fileDataList = new ArrayList<>();
        registerDeleteBus();
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this,3, GridLayoutManager.VERTICAL,false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    // Header rows take all 3 spans and items take 1, so each date starts a new
                    // grid line. A position outside the list is logged and given 1 span.
                    return fileDataList.get(position).isTitle()? 3 : 1;
                } catch (IndexOutOfBoundsException e) {
                    LogUtils.e("IndexOutOfBoundsException","-----"+position);
                    return 1;
                }
            }
        });
        binding.fileRecyclerView.setLayoutManager(gridLayoutManager);
        binding.fileRecyclerView.setHasFixedSize(true);
        binding.fileRecyclerView.setItemAnimator(new DefaultItemAnimator());
        getDataAsync();
    }

    private void registerDeleteBus(){
        // Registered once in initView and disposed in onDestroy. The guard skips events that
        // arrive before the adapter exists or after the stored position has fallen outside the
        // list.
        addDisposableSubscribe(RxBus.register(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(!isWantedMessage(o))
                    return;
                if(fileAdapter == null || currentPlaybackPosition == -1 || currentPlaybackPosition >= fileDataList.size()){
                    return;
                }
                removedItem(currentPlaybackPosition);
                isShowEmptyUI();
            }
        }));
    }

    protected void removedItem(FileData removedModel){
        // Finds the position with indexOf, so the match depends on FileData equality.
        removedItem(fileDataList.indexOf(removedModel));
    }

    protected abstract boolean isWantedMessage(Object o);

    /**
     * synchronized keeps two removals from interleaving their list and adapter updates.
     */
    private synchronized void removedItem(final int position){
        // The adapter is told right after the list changes, so both stay in step.
        fileDataList.remove(position);
        fileAdapter.notifyItemRemoved(position);
        // Rebinding every row after the removed one lets those rows pick up their new positions.
        fileAdapter.notifyItemRangeChanged(position,fileDataList.size()-position);
        // Drop a date header that no longer has any items under it
        if(position > 0 && fileDataList.get(position-1).isTitle()
                && (position == fileDataList.size() || fileDataList.get(position).isTitle())){
            // Example: with rows [H1, a, H2, b], removing b at 3 leaves H2 at 2 with nothing after
            // it, so position 2 is removed as well, leaving [H1, a].
            removedItem(position - 1);
            isShowEmptyUI();
        }
    }

    protected void addItem(FileData model){
        fileDataList.add(model);
    }

    public void getDataAsync(){
        // The adapter is detached and the list emptied before reloading, so no bound view reads
        // rows while getData refills the list on another thread.
        binding.fileRecyclerView.setAdapter(null);
        fileAdapter = null;
        fileDataList.clear();
        addDisposableSubscribe(Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                LogUtils.e("subscribe",Thread.currentThread().getName());
                getData(emitter);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // An empty result shows the empty-state view and installs no adapter, so
                        // fileAdapter stays null.
                        if(!isShowEmptyUI()){
                            fileAdapter = new FileAdapter(fileDataList);
                            fileAdapter.setOnItemClickListener(FileActivity.this);
                            binding.fileRecyclerView.setAdapter(fileAdapter);
                        }
                    }
                }));
    }

    protected abstract void getData(CompletableEmitter emitter);

    protected boolean isShowEmptyUI(){
        if(fileDataList.size() == 0){
            binding.tvNoFile.setVisibility(View.VISIBLE);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        if(position >= fileDataList.size()){
            return;
        }
        // A hidden bottom bar means selection mode is off.
        if(binding.bottomBar.getVisibility() == View.GONE){
            LogUtils.e("onItemClick",""+position);
            // Kept so that a delete in the player removes this row.
            currentPlaybackPosition = position;
            VideoPlayGaodeMapActivity.startVideoPlayActivity(this,fileDataList.get(position));
        }else {
            Log.e("position",""+position);
            FileData model = fileDataList.get(position);
            model.setSelected(!model.isSelected());
            // Payload 0 asks for a partial rebind rather than a full one.
            fileAdapter.notifyItemChanged(position,0);
            if(model.isSelected()){
                selectedFiles.add(model);
            } else {
                // Removing by equality keeps selectedFiles in step with the flags.
                selectedFiles.remove(model);
            }
        }
    }

    @Override
    public void onNoFastClick(View v) {
        if(v == binding.titleBar.titleLeft){
            finish();
        }
        else if(v == binding.titleBar.titleRight){
            showBottomBar();
        }
        else if(v == binding.ibSelectAll){
            setAllSelected(!isSelectedAll);
        }
        else if (v == binding.ibDelete){
            if (selectedFiles.size() == 0) {
                Toast.makeText(this, getString(R.string.select_no_file), Toast.LENGTH_SHORT).show();
            } else {
                // The confirmation callback ignores its message and only calls deleteFile.
                DialogUtil.showDialogDeleteFile(this, new Listener() {
                    @Override
                    public void onBack(String msg) {
                        deleteFile();
                    }
                });
            }
        }
    }

    /**
     * selectedFiles is rebuilt from scratch so it matches the flags set here. Every row gets the
     * same flag, header rows included. While a load has no adapter yet, the selection is only
     * cleared.
     */
    public void setAllSelected(boolean selected){
        isSelectedAll = selected;
        selectedFiles.clear();
        if(fileAdapter == null){
            return;
        }
        for(FileData model : fileDataList){
            model.setSelected(selected);
            // Example: with 2 headers and 5 items, select-all puts all 7 rows into selectedFiles,
            // the headers included.
            fileAdapter.notifyItemChanged(fileDataList.indexOf(model),0);
            if(model.isSelected()){
                selectedFiles.add(model);
            }
        }
    }

    private void showBottomBar(){
        // The bar's visibility serves as the selection-mode flag. Leaving selection mode also
        // clears every selection.
        if(binding.bottomBar.getVisibility() == View.GONE){
            binding.titleBar.titleRight.setText(getString(R.string.cancel));
            showBottomBarAnimation(View.VISIBLE,R.anim.dialog_in_bottom);
        }
        else {
            setAllSelected(false);
            binding.titleBar.titleRight.setText(getString(R.string.select));
            showBottomBarAnimation(View.GONE,R.anim.dialog_out_bottom);
        }
    }

    private void showBottomBarAnimation(final int visibility, int animId){
        final Animation animation = AnimationUtils.loadAnimation(this,animId);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility is set only when the animation ends. While the bar slides out it is
                // still VISIBLE, so taps still count as selection mode until then.
                binding.bottomBar.setVisibility(visibility);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Posting to the bar's message queue starts the animation on a later pass rather than
        // inside this click.
        binding.bottomBar.post(new Runnable() {
            @Override
            public void run() {
                binding.bottomBar.startAnimation(animation);
            }
        });
    }

    protected abstract void deleteFile();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
