/*
 * Gives subclass screens a fixed creation order, a shared blocking progress HUD, a filter against
 * repeated taps, and a bin for Rx subscriptions that is emptied when the screen is destroyed.
 * onCreate runs the status bar, layout, title and view steps in that order. Taps that pass the
 * filter reach subclasses through onNoFastClick.
 */
package com.quasalor.wr1.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private KProgressHUD mDialog;
    public abstract void setContentView();
    public abstract void initTitle();
    public abstract void initView();
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView();
        initTitle();
        initView();

        // The HUD is built after initView, so a showDialog call made during the subclass init
        // steps finds mDialog null and shows nothing.
        mDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(getString(R.string.wait))
                .setCancellable(false);
    }

    public void setStatusBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This replaces the whole system UI flag set with the light-status-bar flag, which
            // gives dark icons over the white default bar. Below API 23 only the color is set, and
            // below API 21 nothing changes.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(color,null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(color));
        }
    }

    private void setStatusBar(){
        setStatusBar(R.color.white);
    }

    /**
     * 防止快速点击
     **/
    private long lastClick = 0;

    /**
     * A tap counts as fast if it comes less than 200 ms after the last accepted one, and rejected
     * taps leave lastClick unchanged. Example: a tap at 1000 ms is accepted, 1150 is rejected, and
     * 1210 is accepted.
     */
    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        LogUtils.e("time",lastClick+"---------");
        if (time - lastClick >= 200L) {
            lastClick = time;
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        if (!isFastClick()) {
            onNoFastClick(view);
        }
    }

    protected abstract void onNoFastClick(View v);

    public void showDialog() {
        if(mDialog != null && !mDialog.isShowing()){
            mDialog.show();
        }
    }

    protected boolean isDialogShow(){
        if(mDialog!=null){
            return mDialog.isShowing();
        }
        return false;
    }

    public void showDialog(String msg) {
        mDialog.setLabel(msg);
        showDialog();
    }

    public void dismissDialog() {
        if(mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    protected void addDisposableSubscribe(Disposable d){
        if(compositeDisposable == null){
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(d);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        mDialog = null;
        // clear disposes every subscription added so far and leaves the container usable.
        if(compositeDisposable != null){
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
