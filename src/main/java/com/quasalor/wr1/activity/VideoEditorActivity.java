/*
 * Provides a static launcher that starts this activity with an Intent carrying the given FileData
 * under the "editFile" extra.
 */
package com.quasalor.wr1.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quasalor.wr1.data.FileData;

public class VideoEditorActivity extends Activity {


    public static void startVideoEditorActivity(Context context, FileData fileData) {
        Intent intent = new Intent(context, VideoEditorActivity.class);
        intent.putExtra("editFile", fileData);
        context.startActivity(intent);
    }
}
