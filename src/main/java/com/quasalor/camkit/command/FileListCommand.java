/*
 * Sends a command with no parameter and parses the XML reply into a list of CameraFileModel
 * entries with XmlParseUtils.parseFileListResponse, passing the list to onSuccess along with the
 * command id. Either kind of checked parse failure is logged and sent to onError. With a null
 * callback, parsing and logging still happen but nothing is reported.
 */
package com.quasalor.camkit.command;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.data.CameraFileModel;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.camkit.utils.XmlParseUtils;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class FileListCommand extends BaseCommandHttp<List<CameraFileModel>> {

    public FileListCommand(int command, CommandCallBack<List<CameraFileModel>> callBack) {
        super(command, callBack);
    }

    @Override
    void handleCommandResponse(String response) {
        try {
            List<CameraFileModel> files = XmlParseUtils.parseFileListResponse(response);
            if (callBack != null) {
                callBack.onSuccess(files, command);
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
