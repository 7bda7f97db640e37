/*
 * Sends a command with no parameter and parses the XML reply into StreamUrlData with
 * XmlParseUtils.parseStreamUrlResponse, then passes it to onSuccess along with the command id.
 * Either kind of checked parse failure is logged and sent to onError. With a null callback,
 * nothing is reported, but parsing and logging still happen.
 */
package com.quasalor.camkit.command;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.data.StreamUrlData;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.camkit.utils.XmlParseUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

class StreamUrlCommand extends BaseCommandHttp<StreamUrlData> {

    StreamUrlCommand(int command, CommandCallBack<StreamUrlData> callBack) {
        super(command, callBack);
    }

    @Override
    void handleCommandResponse(String response) {
        try {
            StreamUrlData value = XmlParseUtils.parseStreamUrlResponse(response);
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
