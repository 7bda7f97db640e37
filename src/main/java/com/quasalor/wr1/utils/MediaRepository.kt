/*
 * Finds image and video files under a directory path through MediaStore and turns them into
 * FileData entries. getMedias runs separate image and video queries, merges the two lists and
 * sorts them again by date. It then maps each item to a FileData whose thumbnail path points into
 * the thumb cache directory from ToolUtil. The private query picks its projection and selection by
 * query type, matches DATA against the directory as a prefix, and reads each cursor row into a
 * MediaItem.
 */
package com.quasalor.wr1.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.quasalor.wr1.data.FileData
import java.io.File

/**
 * The query type sets the projection, the selection, and how isVideo and duration are filled; any
 * value other than ALL or VIDEO is handled as an image query.
 */
private const val QUERY_TYPE_IMAGE = 3

private const val QUERY_TYPE_VIDEO = 2

private const val QUERY_TYPE_ALL = 1

/**
 * Newest first, by the DATE_ADDED column, which holds seconds.
 */
private const val SORT_ORDER = "${MediaStore.Files.FileColumns.DATE_ADDED} desc"

/**
 * Used only for the Files table, which also holds non-media files, so rows are limited to images
 * and videos as well as matched by path prefix.
 */
private const val SELECTION = "${MediaStore.Files.FileColumns.DATA} like ? AND " +
        "(" +
        "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}" +
        " OR " +
        "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}" +
        ")"

/**
 * 通过MediaStore查询文件的工具类
 */
class MediaRepository(private val context: Context) {

    /**
     * date is in milliseconds; duration is set only by video queries and stays 0 otherwise.
     */
    data class MediaItem(
        val uri: Uri,
        val path: String,
        val name: String,
        val length: Long,
        val date: Long,
        val duration: Int,
        val isVideo: Boolean
    )

    fun getMedias(dir: String): List<FileData>{
        val medias = ArrayList<MediaItem>()
        val images = getImages(dir)
        val videos = getVideos(dir)

        medias.addAll(images)
        medias.addAll(videos)
        /**
         * Sorts the merged list ascending by date, oldest first, which replaces the newest-first
         * order each query returned.
         */
        if(medias.size > 1){
            medias.sortBy { it.date }
        }
        val list = medias.map {
            FileData().apply {
                name = it.name
                size = it.length
                path = it.path
                uri = it.uri
                // Only the thumbnail path is computed here; this method does not create the file.
                thumbPath = File(ToolUtil.getThumbCacheDir(context), thumbFileName).absolutePath
            }
        }
        return list
    }

    /**
     * The only query type that applies the media-type filter and reads MEDIA_TYPE on each row.
     */
    fun getAllMedia(path: String): List<MediaItem> {
        return query(context, MediaStore.Files.getContentUri("external"), path, QUERY_TYPE_ALL)
    }

    fun getImages(path: String): List<MediaItem> {
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path, QUERY_TYPE_IMAGE)
    }

    fun getVideos(path: String): List<MediaItem> {
        return query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path, QUERY_TYPE_VIDEO)
    }

    private fun query(context: Context, baseUri: Uri, dir: String, type: Int): List<MediaItem> {
        val projection = when (type) {
            QUERY_TYPE_ALL -> arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.MEDIA_TYPE
            )
            QUERY_TYPE_VIDEO -> arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE
            )
            else -> arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE
            )
        }

        // The trailing % makes LIKE a prefix match, so "/sdcard/DCIM" also matches
        // "/sdcard/DCIM2/a.jpg", and an empty dir matches every path.
        val selectionArgs = arrayOf("$dir%")
        // The Images and Video tables each hold a single kind of media, so only the path prefix is
        // filtered there.
        val selection = if (type == QUERY_TYPE_ALL) SELECTION else "${MediaStore.Images.Media.DATA} like ?"
        // If the resolver returns a null cursor, the method returns an empty list.
        val cursor = context.contentResolver.query(
            baseUri, projection,
            selection,
            selectionArgs,
            SORT_ORDER
        ) ?: return emptyList()
        val mediaItems = mutableListOf<MediaItem>()
        // If an exception occurs while reading rows, the loop stops and the items collected so far
        // are returned; the finally block closes the cursor in every case.
        try {
            var isVideo = type == QUERY_TYPE_VIDEO
            // The Files column names are the same as the Images and Video names for these five
            // columns, so these lookups work with every projection.
            val idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
            val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val dateColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
            val nameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
            var duration = 0
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val data = cursor.getString(dataColumn)
                val date = cursor.getLong(dateColumn)
                val name = cursor.getString(nameColumn)
                val size = cursor.getLong(sizeColumn)
                if(type == QUERY_TYPE_ALL){
                    // MEDIA_TYPE appears only in the ALL projection, so it is read only for that
                    // type.
                    isVideo = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                }
                if(type == QUERY_TYPE_VIDEO){
                    // DURATION is in the projection only for video queries.
                    duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                }
                // The row id is appended to baseUri to form the item's content Uri, and date *
                // 1000 turns seconds into milliseconds, e.g. 5 becomes 5000.
                val item = MediaItem(
                    ContentUris.withAppendedId(baseUri, id),
                    data, name, size, date * 1000, duration, isVideo
                )
                mediaItems += item
            }
        } catch (e: Exception) {

        } finally {
            try {
                cursor.close()
            } catch (e: Exception) {
            }
        }
        return mediaItems
    }
}
