/*
 * Sends a command with no parameter and reads an int from the XML reply with
 * XmlParseUtils.parseLensNumberResponse. The int is boxed to Integer for onSuccess and sent with
 * the command id. A parse failure of either checked type is logged and sent to onError. A null
 * callback suppresses reporting only.
 */
package com.quasalor.camkit.command;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.camkit.utils.XmlParseUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

class SettingLensNumberValueCommand extends BaseCommandHttp<Integer> {

    SettingLensNumberValueCommand(int command, CommandCallBack<Integer> callBack) {
        super(command, callBack);
    }

    @Override
    void handleCommandResponse(String response) {
        try {
            int value = XmlParseUtils.parseLensNumberResponse(response);
            if (callBack != null) {
                callBack.onSuccess(value, command);
            }
        } catch (XmlPullParserException e) {
            LogUtils.e("XmlPullParserException-----", e.getMessage());
            if (callBack != null) {
                callBack.onError(e, command);
            }
        } catch (IOException e) {
            LogUtils.e("IOException-----", e.getMessage());
            if (callBack != null) {
                callBack.onError(e, command);
            }
        }
    }
}
