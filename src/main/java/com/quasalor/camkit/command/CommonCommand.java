/*
 * Sends a command and parses its XML reply into a CommonResponse with XmlParseUtils.parse, giving
 * the result to onSuccess along with the command id. A parse failure of either checked type is
 * logged and then passed to onError. The four protected constructors match the four URL forms that
 * BaseCommandHttp.getUrl builds.
 */
package com.quasalor.camkit.command;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.camkit.utils.XmlParseUtils;

import java.io.IOException;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class CommonCommand extends BaseCommandHttp<CommonResponse> {

    protected CommonCommand(int command, CommandCallBack<CommonResponse> callBack) {
        super(command, callBack);
    }

    /**
     * A param above -1 is sent as &par=.
     */
    protected CommonCommand(int command, int param, CommandCallBack<CommonResponse> callBack) {
        super(command, param, callBack);
    }

    /**
     * A non-empty str is sent URL-encoded as &str=.
     */
    protected CommonCommand(int command, String str, CommandCallBack<CommonResponse> callBack) {
        super(command, str, callBack);
    }

    /**
     * Each map entry becomes its own key=value pair, and the param and str branches are skipped.
     */
    protected CommonCommand(int command, Map<String, String> paramsMap, CommandCallBack<CommonResponse> callBack) {
        super(command, paramsMap, callBack);
    }


    @Override
    void handleCommandResponse(String response) {
        try {
            CommonResponse commonResponse = XmlParseUtils.parse(response);
            if (callBack != null) {
                callBack.onSuccess(commonResponse, command);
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
