/*
 * Keeps one DCIM subfolder and the application context, builds paths inside that folder, and
 * reports added or deleted files to the media scanner. Once every path in a batch has been
 * scanned, registered listeners are notified. `init` must run before `add` or `remove`, because
 * scanning uses the stored context. `mount` sets the folder that `contains` and `getFullPath`
 * depend on. The suspend methods show the system delete or write-access dialog through a fragment
 * found or added by tag and wait for its result, and `delete2` and `writeRequest2` wrap them with
 * plain callbacks.
 */
package com.quasalor.wr1.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.quasalor.camkit.data.CameraFileModel
import com.quasalor.wr1.data.FileData
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MediaStorage {
    /**
     * Set by `init`; `add` and `remove` read it, so calling them earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var appContext: Context

    /**
     * Empty until `mount` runs; while it is empty, `contains` returns false and `getFullPath`
     * returns an empty string.
     */
    private var directory: String = ""

    fun init(application: Application) {
        appContext = application
    }

    fun mount(name: String) {
        val dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM )
        val file = File(dcimDirectory, name)
        if (!file.exists()) {
            file.mkdirs()
        }
        // Holds the absolute path, e.g. DCIM at "/storage/emulated/0/DCIM" with name "Cam" gives
        // "/storage/emulated/0/DCIM/Cam".
        directory = file.absolutePath
    }

    fun contains(name: String): Boolean {
        if (directory.isEmpty() || name.isEmpty()) {
            return false
        }
        return File(directory, name).exists()
    }


    /**
     * Example: directory "/sdcard/DCIM/Cam" and name "a.jpg" give "/sdcard/DCIM/Cam/a.jpg"; the
     * `endsWith` check stops a double slash when the directory already ends with one.
     */
    fun getFullPath(name: String): String {
        if (directory.isEmpty()) {
            return ""
        }
        return if (directory.endsWith("/")) {
            "$directory$name"
        } else {
            "$directory/$name"
        }
    }

    /**
     * Example: "/a/b/c.mp4" gives "c.mp4", a path with no separator comes back unchanged, and a
     * trailing separator gives an empty name.
     */
    fun getName(path: String): String {
        val indexOf = path.lastIndexOf(File.separatorChar)
        return if (indexOf == -1) path else path.substring(indexOf + 1)
    }

    //===================== Listeners ===================================================//

    interface Event {
        fun onMediaChange(paths: Array<String>, remove: Boolean)
    }

    /**
     * Created lazily on first registration; copy-on-write so `dispatchEvent` can iterate while a
     * listener removes itself.
     */
    private var eventList: CopyOnWriteArrayList<Event>? = null
    fun addMediaChangeListener(lifecycle: Lifecycle, mediaEvent: Event) {
        if (eventList == null) {
            eventList = CopyOnWriteArrayList<Event>()
        }
        eventList!!.add(mediaEvent)
        // At ON_DESTROY the listener is dropped and this observer unregisters itself, so callers
        // tied to a lifecycle need not call `removeMediaChangeListener`.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    eventList!!.remove(mediaEvent)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun removeMediaChangeListener(mediaEvent: Event) {
        eventList?.remove(mediaEvent)
    }

    /**
     * Listeners run synchronously in registration order on the calling thread; nothing happens
     * when none were ever added.
     */
    fun dispatchEvent(paths: Array<String>, remove: Boolean) {
        eventList?.forEach {
            it.onMediaChange(paths, remove)
        }
    }

    //===================== Add ===================================================//


    fun add(path: String) {
        add(arrayOf(path))
    }

    /**
     * 添加到媒体库
     */
    fun add(paths: Array<String>) {
        // `remove = false` tells listeners these paths were added.
        val callback: MediaScannerConnection.OnScanCompletedListener =
            ScanCompletedCallback(paths, false)
        MediaScannerConnection.scanFile(appContext, paths, null, callback)
    }

    //===================== Remove ===================================================//

    fun remove(path: String) {
        remove(arrayOf(path))
    }

    /**
     * One instance per `scanFile` call, counting completions so listeners hear the whole batch
     * once.
     */
    private class ScanCompletedCallback(
        private val paths: Array<String>,
        private val remove: Boolean
    ) : MediaScannerConnection.OnScanCompletedListener {
        private var count = 0
        override fun onScanCompleted(path: String?, uri: Uri?) {
            // Example: with 3 paths, dispatch happens only on the third completion, and the logged
            // path is whichever finished last; if a scan never reports, no event is sent.
            count++
            if (count == paths.size) {
                dispatchEvent(paths, remove)
                LogEx.i("=====onScanCompleted:path=${path} ,remove=$remove")
            }
        }
    }

    /**
     * 从媒体库移除
     */
    fun remove(paths: Array<String>) {
        // Files are deleted before scanning so the scan drops their media entries; each `delete`
        // result is ignored.
        for (path in paths) {
            File(path).delete()
        }
        val callback: MediaScannerConnection.OnScanCompletedListener =
            ScanCompletedCallback(paths, true)
        MediaScannerConnection.scanFile(appContext, paths, null, callback)
    }

    suspend fun remove2(activity: FragmentActivity, uris: List<Uri>): Boolean {
        println("123-> remove2  " + uris)
        val fragmentManager = activity.supportFragmentManager
        // Reuses the tagged fragment or adds one with `commitNowAllowingStateLoss`, so it is
        // attached before `startIntentSenderForResult` runs.
        val fragment = fragmentManager.findFragmentByTag("ActivityResultFragment_op") as? ActivityResultFragment ?: ActivityResultFragment().also {
            fragmentManager.beginTransaction()
                .add(it, "ActivityResultFragment_op")
                .commitNowAllowingStateLoss()
        }
        // Completed by the fragment's callback; `await` suspends until the user answers the system
        // dialog.
        val result = CompletableDeferred<Boolean>()

        // Succeeds only if the user approved and the result carries this call's request code.
        fragment.callback = { requestCode, resultCode, _ ->
            result.complete(resultCode == Activity.RESULT_OK && requestCode == ActivityResultFragment.REQUEST_CODE)
        }
        try {
            // `createDeleteRequest` builds a system prompt asking the user to confirm deleting the
            // given content URIs.
            val editPendingIntent = MediaStore.createDeleteRequest(activity.contentResolver, uris).intentSender

            fragment.startIntentSenderForResult(editPendingIntent, ActivityResultFragment.REQUEST_CODE, null, 0, 0, 0, null)
        } catch (e: Exception) {
            e.printStackTrace()
            // Clearing the callback keeps a later result from completing this abandoned deferred.
            fragment.callback = null
            return false
        }
        return result.await()
    }

    /**
     * Same flow as `remove2`, but `createWriteRequest` asks the user for write access instead of
     * deletion.
     */
    suspend fun writeRequest(activity: FragmentActivity, uris: List<Uri>): Boolean {
        println("123-> remove2  " + uris)
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag("ActivityResultFragment_op") as? ActivityResultFragment ?: ActivityResultFragment().also {
            fragmentManager.beginTransaction()
                .add(it, "ActivityResultFragment_op")
                .commitNowAllowingStateLoss()
        }
        val result = CompletableDeferred<Boolean>()

        fragment.callback = { requestCode, resultCode, _ ->
            result.complete(resultCode == Activity.RESULT_OK && requestCode == ActivityResultFragment.REQUEST_CODE)
        }
        try {
            val editPendingIntent = MediaStore.createWriteRequest(activity.contentResolver, uris).intentSender

            fragment.startIntentSenderForResult(editPendingIntent, ActivityResultFragment.REQUEST_CODE, null, 0, 0, 0, null)
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.callback = null
            return false
        }
        return result.await()
    }

    fun delete2(context: Context, path : List<CameraFileModel>, callback: (Boolean) -> Unit){
        // `GlobalScope` ties this work to no lifecycle; the URIs are mapped off the main thread,
        // then the fragment work and dialog run on Main.
        GlobalScope.launch {
            val list = path.map {
                it.uri
            }
            withContext(Dispatchers.Main){
                // `context` must be a `FragmentActivity`; otherwise the cast throws inside the
                // coroutine and `callback` is never invoked.
                val result = remove2(context as FragmentActivity,  list)
                if (result) callback(true) else callback(false)
            }
        }

    }
    fun writeRequest2(context: Context, path : List<FileData>, callback: (Boolean) -> Unit){
        GlobalScope.launch {
            val list = path.map {
                it.uri
            }
            withContext(Dispatchers.Main){
                // Same as `delete2`: a non-`FragmentActivity` context throws here and `callback`
                // is never invoked.
                val result = writeRequest(context as FragmentActivity,  list)
                if (result) callback(true) else callback(false)
            }
        }

    }
}
