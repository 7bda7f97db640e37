/*
 * Sends a command with no parameter and parses the XML reply into a CarNumber with
 * XmlParseUtils.parseCarNumber, passing it to onSuccess along with the command id. An
 * XmlPullParserException or IOException from parsing is logged and then sent to onError. With a
 * null callback, nothing is reported, but parsing and logging still happen.
 */
package com.quasalor.camkit.command;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.data.CarNumber;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.camkit.utils.XmlParseUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class CarNumberCommand extends BaseCommandHttp<CarNumber> {


    public CarNumberCommand(int command, CommandCallBack<CarNumber> callBack) {
        super(command, callBack);
    }

    @Override
    void handleCommandResponse(String response) {
        try {
            CarNumber carNumber = XmlParseUtils.parseCarNumber(response);
            if (callBack != null) {
                callBack.onSuccess(carNumber, command);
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
