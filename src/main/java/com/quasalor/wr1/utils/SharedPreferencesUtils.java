package com.quasalor.wr1.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores app settings in one preferences file. Booleans are stored as booleans and anything else
 * as its text; get returns the stored value with the type of its default (Boolean or String).
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "app_settings";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        if (defaultObject instanceof Boolean) {
            return prefs(context).getBoolean(key, (Boolean) defaultObject);
        }
        return prefs(context).getString(key, (String) defaultObject);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
