/*
 * Sends a command with no parameter and turns the XML reply into a map from Integer keys to String
 * values with XmlParseUtils, then passes it to the callback with the command id. Either kind of
 * parse failure is logged and sent to onError; a null callback skips reporting, but parsing and
 * logging still run.
 */
package com.quasalor.camkit.command;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.camkit.utils.XmlParseUtils;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

class AllSettingStatusCommand extends BaseCommandHttp<HashMap<Integer, String>> {

    AllSettingStatusCommand(int command, CommandCallBack<HashMap<Integer, String>> callBack) {
        super(command, callBack);
    }

    @Override
    void handleCommandResponse(String response) {
        try {
            HashMap<Integer, String> allSettings = XmlParseUtils.parseAllSettingResponse(response);
            if (callBack != null) {
                callBack.onSuccess(allSettings, command);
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
