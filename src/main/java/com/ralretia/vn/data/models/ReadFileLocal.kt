/*
 * Queries the device's MediaStore for external images and returns the results through a callback
 * as a list of PhotoModel entries plus the folders they belong to. loadPhotos runs the query
 * synchronously, using the photo column set for the running API level and newest-first order. It
 * turns each cursor row into a PhotoModel and a FolderModel, then closes the cursor before calling
 * onComplete. Column sets for videos and documents are also chosen per API level, and getFileName
 * gives each photo the last segment of its file path as its name.
 */
package com.ralretia.vn.data.models

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import java.io.File

class ReadFileLocal(private val application: Context) {

    /**
     * From Android Q on, the set adds RELATIVE_PATH, and below Q it adds TITLE. loadPhotos reads
     * only _ID, DATE_ADDED, DATA, BUCKET_ID, BUCKET_DISPLAY_NAME and SIZE from whichever set
     * applies.
     */
    private val projectionPhoto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.RELATIVE_PATH,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
        )
    } else {
        arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DISPLAY_NAME,
        )
    }

    /**
     * Uses the same per-API-level column choice as photos, with DURATION added.
     */
    private val projectionVideo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.RELATIVE_PATH,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
        )
    } else {
        arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.TITLE,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.DISPLAY_NAME,

        )
    }

    /**
     * Document columns start with MEDIA_TYPE. The Q-and-later set has no DATA column, while the
     * older set takes every name from FileColumns.
     */
    private val projectionDocument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.RELATIVE_PATH,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.SIZE,
        )
    } else {
        arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.SIZE,
        )
    }

    /**
     * Sorting by DATE_ADDED descending makes listPhoto newest first, and after distinct each
     * folder's position follows its newest photo.
     */
    private val sortOrder = MediaStore.MediaColumns.DATE_ADDED + " DESC"


    fun loadPhotos(onComplete: (listPhoto: List<PhotoModel>, listFolder: List<FolderModel>) -> Unit) {
        val listPhoto = mutableListOf<PhotoModel>()
        val listFolder = mutableListOf<FolderModel>()
        val projection = projectionPhoto
        val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cursor = application.contentResolver.query(
            queryUri, projection, null, null, sortOrder
        )

        // Even a null cursor still reports back, with two empty lists.
        if (cursor == null) return onComplete(emptyList(), emptyList())
        val count = cursor.count
        if (count > 0) {
            while (cursor.moveToNext()) {
                try {


                    // Column indexes are looked up on every row. If a column is missing,
                    // getColumnIndexOrThrow throws, and the outer catch drops only that row.
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                    val id = cursor.getLong(idColumn)
                    val photoUri =
                        ContentUris.withAppendedId(queryUri, id)

                    // DATE_ADDED is stored in seconds
                    val dateAddColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
                    val timeCreated = cursor.getLong(dateAddColumn) * 1000

                    val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    // A null DATA value fails the non-null String type, so the outer catch skips
                    // that row.
                    val pathImage: String = cursor.getString(pathColumn)

                    // If BUCKET_ID cannot be read, the photo is placed in folder 0.
                    val bucketId: Long = try {
                        val columnBucketId =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
                        cursor.getLong(columnBucketId)
                    } catch (e: Exception) {
                        0L
                    }

                    val name = getFileName(pathImage)


                    // If the bucket name column cannot be read, the folder is labelled "Internal".
                    val bucketDisplayName: String = try {
                        val bucketDisplayNameColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                        cursor.getString(bucketDisplayNameColumn)
                    } catch (e: Exception) {
                        "Internal"
                    }

                    // Fall back to the file on disk when the stored size is 0
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                    val size =
                        if (cursor.getLong(columnIndex) == 0L) File(pathImage).length() else cursor.getLong(
                            columnIndex
                        )

                    if (size >= 0) {
                        // uri holds the content URI built from _ID, path holds the raw file path,
                        // and idFolder holds the bucket id, while uuid and duration keep their
                        // defaults.
                        val data = PhotoModel(id, name, photoUri.toString(), pathImage, timeCreated, bucketId)
                        // A FolderModel is added for every photo, so the list holds duplicates
                        // until distinct runs.
                        val folder = FolderModel(bucketId, bucketDisplayName)
                        listPhoto.add(data)
                        listFolder.add(folder)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        cursor.close()
        // distinct uses FolderModel equality and keeps the first occurrence, so photos sharing a
        // bucket yield one folder entry.
        onComplete(listPhoto, listFolder.distinct())
    }

    /**
     * Returns the text after the last separator, so "/sdcard/DCIM/a.jpg" gives "a.jpg". A path
     * with no separator comes back whole, and so does "/a.jpg", because a separator at index 0
     * fails the index > 0 test.
     */
    fun getFileName(path: String): String {
        var fileName = path
        val index = fileName.lastIndexOf(File.separatorChar)
        if (index > 0) {
            fileName = fileName.substring(index + 1)
        }
        return fileName
    }


}
