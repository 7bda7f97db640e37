package com.quasalor.wr1.callback;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.data.CommonResponse;

/**
 * The kit's command callback for commands answered with a common reply.
 */
public interface CmdCallBack extends CommandCallBack<CommonResponse> {
}
