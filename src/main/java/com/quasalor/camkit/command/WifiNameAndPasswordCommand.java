/*
 * Parses the camera's XML reply into a WifiData with XmlParseUtils.parseSSIDResponse and passes
 * it, with the command id, to the inherited callBack. Parser and I/O failures are logged and sent
 * to onError. With a null callBack the outcome is dropped.
 */
package com.quasalor.camkit.command;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.data.WifiData;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.camkit.utils.XmlParseUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class WifiNameAndPasswordCommand extends BaseCommandHttp<WifiData> {

    public WifiNameAndPasswordCommand(int command, CommandCallBack<WifiData> back) {
        super(command, back);
    }

    @Override
    void handleCommandResponse(String rawData) {
        try {
            WifiData wifiData = XmlParseUtils.parseSSIDResponse(rawData);
            if (callBack != null) {
                callBack.onSuccess(wifiData, command);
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
