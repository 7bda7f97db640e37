/*
 * Parses an XML reply about voice control into a VoiceControlInfo object and turns the phrase held
 * in each of its fields into a newline-separated list of localized labels. The base class
 * BaseCommandHttp, with String as the result type, supplies command and callBack.
 * handleCommandResponse reports the joined labels with onSuccess. Any exception from parsing,
 * field access, label lookup or trimming goes to onError instead. Label lookup goes through
 * mContext, and only the Context-taking constructor sets that field.
 */
package com.quasalor.camkit.command;

import android.content.Context;
import android.util.Log;

import com.quasalor.camkit.R;
import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.data.VoiceControlInfo;
import com.quasalor.camkit.utils.XmlParseUtils;

import java.lang.reflect.Field;
import java.util.Locale;

public class VoiceControlInfoCommand extends BaseCommandHttp<String> {
    /**
     * Used only to resolve string resources. It stays null with the three constructors that take
     * no Context, and then the first recognized phrase fails at getString; the outer catch passes
     * that failure to onError.
     */
    private Context mContext;

    /**
     * This is the only constructor that keeps a Context, so responses handled by an instance built
     * any other way cannot produce labels.
     */
    VoiceControlInfoCommand(Context context, int command, CommandCallBack<String> back) {
        super(command, back);
        this.mContext = context;
    }

    /**
     * Forwards the control id and an int parameter to the base class and leaves mContext unset.
     */
    VoiceControlInfoCommand(int control, int param, CommandCallBack<String> callBack) {
        super(control, param, callBack);
    }

    /**
     * Forwards the control id and a string argument to the base class and leaves mContext unset.
     */
    VoiceControlInfoCommand(int control, String str, CommandCallBack<String> callBack) {
        super(control, str, callBack);
    }

    /**
     * Forwards only the control id and callback, and leaves mContext unset.
     */
    VoiceControlInfoCommand(int control, CommandCallBack<String> voiceControlInfoCallBack) {
        super(control, voiceControlInfoCallBack);
    }

    @Override
    void handleCommandResponse(String rawData) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // If the parser returned null, getClass below would throw and the outer catch would
            // report it through onError.
            VoiceControlInfo voiceControlInfo = XmlParseUtils.parserData(VoiceControlInfo.class, rawData);
            // Every non-null field holds a voice command phrase; each one is turned into its localized label, one per line.
            Field[] declaredFields = voiceControlInfo.getClass().getDeclaredFields();
            // getDeclaredFields returns fields in no guaranteed order, so the order of the label
            // lines follows whatever order the runtime reports.
            for (Field field : declaredFields) {
                // Private fields can't be read without this. If access still fails, the inner
                // catch only prints the trace, and that field is left out while the loop goes on.
                field.setAccessible(true);
                try {
                    Object val = field.get(voiceControlInfo);
                    if (val != null) {
                        // The value is lowercased with Locale.ROOT, so "Take Photo" and "TAKE
                        // PHOTO" both reach the first case. Leading or trailing spaces are not
                        // trimmed, so " take photo" falls to default.
                        switch (val.toString().toLowerCase(Locale.ROOT)) {
                            case "take photo":
                                stringBuilder.append(mContext.getString(R.string.take_photo)).append("\n");
                                break;
                            case "video start":
                                stringBuilder.append(mContext.getString(R.string.video_start)).append("\n");
                                break;
                            case "video stop":
                                stringBuilder.append(mContext.getString(R.string.video_stop)).append("\n");
                                break;
                            case "turn on audio":
                                stringBuilder.append(mContext.getString(R.string.turn_on_audio)).append("\n");
                                break;
                            case "turn off audio":
                                stringBuilder.append(mContext.getString(R.string.Turn_off_audio)).append("\n");
                                break;
                            case "turn on screen":
                                stringBuilder.append(mContext.getString(R.string.turn_on_screen)).append("\n");
                                break;
                            case "turn off screen":
                                stringBuilder.append(mContext.getString(R.string.turn_off_screen)).append("\n");
                                break;
                            case "turn on wifi":
                            // Both spellings, with and without the hyphen, produce the same label;
                            // the turn-off cases below do the same.
                            case "turn on wi-fi":
                                stringBuilder.append(mContext.getString(R.string.turn_on_WiFi)).append("\n");
                                break;
                            case "turn off wifi":
                            case "turn off wi-fi":
                                stringBuilder.append(mContext.getString(R.string.turn_off_WiFi)).append("\n");
                                break;
                            case "show front camera":
                                stringBuilder.append(mContext.getString(R.string.show_front_camera)).append("\n");
                                break;
                            case "show rear camera":
                                stringBuilder.append(mContext.getString(R.string.show_rear_camera)).append("\n");
                                break;
                                case "show both cameras":
                                    stringBuilder.append(mContext.getString(R.string.Show_both_cameras)).append("\n");
                                    break;
                            case "lock the video":
                                stringBuilder.append(mContext.getString(R.string.lock_the_video)).append("\n");
                                break;
                            // A non-null value that matches no phrase is logged and left out of
                            // the result, so unknown phrases never fail the whole reply.
                            default:
                                Log.e("TAG", "handleCommandResponse: " + val);
                                break;
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            // Drops the newline after the last label. For example, "take photo" and "video stop"
            // build "A\nB\n", which becomes "A\nB". If nothing matched, the builder is empty and
            // length() - 1 is -1, so deleteCharAt throws and the reply ends in onError.
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            // With no callback the result is built and then discarded.
            if (callBack != null) {
                callBack.onSuccess(stringBuilder.toString(), command);
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onError(e, command);
            }
        }

    }
}
