/*
 * Sends a command and parses the XML reply into a SwitchCameraResponse with
 * XmlParseUtils.parseSwitchCamera, passing it to onSuccess along with the command id. An
 * XmlPullParserException or IOException is logged and then sent to onError. The class is public,
 * but its constructors are package-private, so only code in this package can create it.
 */
package com.quasalor.camkit.command;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.data.SwitchCameraResponse;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.camkit.utils.XmlParseUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class SwitchCameraCommand extends BaseCommandHttp<SwitchCameraResponse> {


    SwitchCameraCommand(int command, CommandCallBack<SwitchCameraResponse> callBack) {
        super(command, callBack);
    }

    /**
     * A param above -1 is appended as &par= by getUrl.
     */
    SwitchCameraCommand(int command, int param, CommandCallBack<SwitchCameraResponse> callBack) {
        super(command, param, callBack);
    }

    /**
     * A non-empty str is appended URL-encoded as &str=.
     */
    SwitchCameraCommand(int command, String str, CommandCallBack<SwitchCameraResponse> callBack) {
        super(command, str, callBack);
    }

    @Override
    void handleCommandResponse(String response) {
        try {
            SwitchCameraResponse switchCameraResponse = XmlParseUtils.parseSwitchCamera(response);
            if (callBack != null) {
                callBack.onSuccess(switchCameraResponse, command);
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
