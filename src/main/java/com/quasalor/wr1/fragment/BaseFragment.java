/*
 * Base for fragments hosted by a BaseActivity: it forwards progress-dialog show and dismiss to
 * that host, and filters clicks so subclasses get onNoFastClick only for clicks at least 200 ms
 * after the last accepted one.
 */
package com.quasalor.wr1.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quasalor.wr1.activity.BaseActivity;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public void showDialog() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showDialog();
        }
    }

    public void dismissDialog() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissDialog();
        }
    }

    private long lastClick = 0;

    public boolean isFastClick() {
        long time = System.currentTimeMillis();
        // A rejected click leaves lastClick unchanged, so taps at t, t+150 and t+250 ms accept t
        // and t+250.
        if ((time - lastClick) < 200) {
            return true;
        }
        lastClick = time;
        return false;
    }

    @Override
    public void onClick(View view) {
        if (!isFastClick()) {
            onNoFastClick(view);
        }
    }

    protected abstract void onNoFastClick(View view);

}
