package com.quasalor.wr1.callback;

import android.content.Context;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.wr1.activity.BaseActivity;
import com.quasalor.wr1.utils.DialogUtil;

/**
 * A command callback that ends the screen's wait dialog and shows an error toast when the command
 * fails: the exception's message on error, the camera's status code on a refused command.
 * Subclasses call super to keep that behaviour.
 */
public class CommandCallBackWithToast implements CommandCallBack<CommonResponse> {
    private final Context context;

    public CommandCallBackWithToast(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(CommonResponse response, int command) {
        dismissDialog();
        if (!response.isSuccess()) {
            DialogUtil.showErrorToast(context, String.valueOf(response.getStatus()));
        }
    }

    @Override
    public void onError(Exception e, int command) {
        dismissDialog();
        DialogUtil.showErrorToast(context, e.getMessage());
    }

    private void dismissDialog() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissDialog();
        }
    }
}
