// Stand-in for the device's media store (Android's media provider, authority "media"), which Robolectric lacks:
// one table of image and video files, read through MediaStore.Images/Video/Files URIs. Robolectric's media
// scanner only records the paths the app asks it to scan; those are indexed when the store is next used (a file
// that exists gets its row, a missing one loses it). MediaStore.createDeleteRequest gets the system's consent
// screen as a PendingIntent; consent() is the person agreeing on that screen: the files and their rows go.
package com.quasalor.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowMediaScannerConnection;

public class MediaStoreStandIn extends ContentProvider {
    static final String ACTION_DELETE = "standin.media.DELETE_REQUEST";
    private static final int IMAGE = 1, VIDEO = 3;
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
                + " _size INTEGER, date_added INTEGER, date_modified INTEGER, duration INTEGER, media_type INTEGER)");
        return true;
    }

    /** Indexes the scanned paths: rows for the media files there, none for the files gone. */
    private void scan() {
        for (String path : ShadowMediaScannerConnection.getSavedPaths()) {
            File file = new File(path);
            int type = mediaType(file.getName());
            if (file.isFile() && type != 0) {
                ContentValues row = new ContentValues();
                row.put("_data", file.getAbsolutePath());
                row.put("_display_name", file.getName());
                row.put("_size", file.length());
                row.put("date_added", file.lastModified() / 1000);
                row.put("date_modified", file.lastModified() / 1000);
                row.put("duration", 0);
                row.put("media_type", type);
                db.insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_IGNORE);
            } else {
                db.delete("files", "_data=?", new String[]{file.getAbsolutePath()});
            }
        }
    }

    private static int mediaType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        return Arrays.asList("jpg", "jpeg", "png").contains(ext) ? IMAGE
                : Arrays.asList("mp4", "mov", "ts").contains(ext) ? VIDEO : 0;
    }

    /** The rows a URI names (images, video or all files; one row with an id at the end), and the caller's filter. */
    private static String where(Uri uri, String selection, List<String> args) {
        List<String> segments = uri.getPathSegments();
        String where = segments.contains("images") ? "media_type=" + IMAGE
                : segments.contains("video") ? "media_type=" + VIDEO : "1=1";
        if (TextUtils.isDigitsOnly(uri.getLastPathSegment())) {
            where += " AND _id=?";
            args.add(0, uri.getLastPathSegment());
        }
        return TextUtils.isEmpty(selection) ? where : where + " AND (" + selection + ")";
    }

    private static List<String> args(String[] selectionArgs) {
        return new ArrayList<>(selectionArgs == null ? List.of() : Arrays.asList(selectionArgs));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan();
        List<String> args = args(selectionArgs);
        String where = where(uri, selection, args);
        return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    /** Deletes the files and their rows. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        scan();
        List<String> args = args(selectionArgs);
        String where = where(uri, selection, args);
        String[] whereArgs = args.toArray(new String[0]);
        try (Cursor c = db.query("files", new String[]{"_data"}, where, whereArgs, null, null, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        return db.delete("files", where, whereArgs);
    }

    /** MediaStore.createDeleteRequest: the system's consent screen for the URIs, as a PendingIntent. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) return null;
        ClipData clip = extras.getParcelable("clip_data");
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        Intent screen = new Intent(ACTION_DELETE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** The person agrees to a request the app sent: a delete request is carried out. The screen's result code. */
    static int consent(IntentSender sender) {
        if (!(sender instanceof RoboIntentSender)) return Activity.RESULT_CANCELED;
        Intent screen = shadowOf(((RoboIntentSender) sender).getPendingIntent()).getSavedIntent();
        if (!ACTION_DELETE.equals(screen.getAction())) return Activity.RESULT_CANCELED;
        for (Uri uri : screen.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            RuntimeEnvironment.getApplication().getContentResolver().delete(uri, null, null);
        }
        return Activity.RESULT_OK;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
