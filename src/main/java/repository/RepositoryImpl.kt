/*
 * Finds files and converts them through a remote API for the screens that call this repository,
 * and keeps the last results in memory. The two loads query the MediaStore content provider: one
 * looks up each file in the output directory, the other queries by mime type across external
 * storage. Each load rebuilds its cached list, and the filter methods read that cache, so a load
 * must run before its matching filter. Uploads choose an API call from an integer type code and
 * enqueue it with a callback. loadAllFiles posts both lists to LiveData that observers get through
 * the two getters.
 */
package repository

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.convert.FileHelper
import app.convert.FileType
import app.model.ConversionItem
import app.model.FileItem
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.serverApi.ConvertedFileModel
import fileconvert.api.FileConvertApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import java.io.File
import java.util.Locale

/**
 * Implements FileRepository using the injected API for uploads and the context's content resolver
 * for every MediaStore query.
 */
class RepositoryImpl(val api: FileConvertApi, val context: Context) : FileRepository {

    /**
     * Stays null until loadStorageFiles runs; filterStorageFiles and removeFileAt dereference it
     * with !!, so they depend on that load having run first.
     */
    private var storageFiles: ArrayList<FileItem>? = null
    /**
     * Starts empty rather than null, so filterMediaFiles returns an empty list when no media load
     * has run yet.
     */
    private var mediaFiles: ArrayList<FileItem> = ArrayList()
    /**
     * Holds the last result of filterStorageFiles or loadFilteredRecentFilesAfterRename, which
     * both replace it on each call.
     */
    private var filteredFiles: ArrayList<FileItem>? = null
    private var filteredMediaFiles: ArrayList<FileItem>? = null
    /**
     * Runs one MediaStore query per file in the output directory, so the list follows the
     * directory's newest-first order instead of any sort order in the query.
     */
    override suspend fun loadStorageFiles(): ArrayList<FileItem> {
        storageFiles = ArrayList()

        // get files in output directory, newest first
        val files = FileHelper.getOutputDirectory().listFiles()?.sortedByDescending { it.lastModified() }
        // A null listing gives an empty list, not an error.
        if (files != null) {
            for (file in files) {
                val path = file.path
                val proj = arrayOf(
                    MediaStore.Files.FileColumns._ID,MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.SIZE
                )


                // Look up the media store entry for this file path.
                val selection = MediaStore.Files.FileColumns.DATA + " like ? "
                // The path is bound as the LIKE pattern with no wildcards added, so each query
                // targets that one path's row.
                val selectionArgs = arrayOf<String>(path)


                val queryUri = MediaStore.Files.getContentUri("external")
                val cursor: Cursor? = context.contentResolver.query(
                    queryUri,
                    proj, 
                    selection,
                    selectionArgs,
                    null 
                )


                // A null cursor or a lookup with no rows adds nothing, so output files that
                // MediaStore does not know about are left out.
                cursor?.apply {
                    if (moveToFirst()) {
                        // Only the _ID column is required; the other indexes come from
                        // getColumnIndex, and null cells become "" or 0.
                        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID )
                        val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        val displayNameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                        val dateModifiedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                        val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                        val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)


                        do {
                            val id = getLong(idColumn)
                            val data = if (isNull(pathColumn)) "" else getString(pathColumn)
                            val name = if (isNull(displayNameColumn)) "" else getString(displayNameColumn)
                            val modify = if (isNull(dateModifiedColumn)) 0L else getLong(dateModifiedColumn)
                            val mime = if (isNull(mimeTypeColumn)) "" else getString(mimeTypeColumn)
                            val sizeBytes = if (isNull(sizeColumn)) 0L else getLong(sizeColumn)


                            val contentUri = ContentUris.withAppendedId(
                                MediaStore.Files.getContentUri("external"), id
                            )

                            try {
                                // Rows whose size is 0 or null are skipped here. The media load
                                // has no such check.
                                if (sizeBytes > 0) {
                                    storageFiles?.add(FileItem(data, contentUri.toString(), name, modify, mime, sizeBytes))
                                }
                            } catch (e: Exception) {
                            }
                        } while (moveToNext())
                    }
                }
                // Each cursor is closed before the next file's query opens a new one.
                cursor?.close()

            }
        }
        return storageFiles!!
    }

    /**
     * Returns the new absolute path on success, or "" when File.renameTo fails, so callers must
     * check for an empty result.
     */
    override suspend fun renameFile(item: FileItem, newName: String): String {

        // The file is the item's path; the new name, with the old extension if it has one, stays in
        // the output directory.
        val outputDirectory = FileHelper.getOutputDirectory()
        val from = File(item.path)

        // The new name is trimmed, and the old file's extension is added only when its name has a
        // dot. For example, " report " with an old name that has no dot gives
        // outputDirectory/report. With a dot, it appends "." plus what FileHelper.getExtension
        // returns for the old path.
        val to =
            File(outputDirectory,
                "${newName.trim()}" + (if (from.name.contains(".")) ".${FileHelper.getExtension(item.path)}" else ""))
        return if (from.renameTo(to)) {
            to.absolutePath
        } else {
            ""
        }

    }

    /**
     * Keeps cached storage items whose mime type equals one of fileType's mime types, in cached
     * order.
     */
    override suspend fun filterStorageFiles(fileType: FileType): ArrayList<FileItem> {
        filteredFiles = ArrayList()
        if (storageFiles!!.size > 0) {
            try {
                for (item in storageFiles!!) {
                    // An item is added once per matching entry, so a mime type listed twice in
                    // fileType adds the same item twice.
                    for (i in fileType.mimeTypes.indices) {
                        if (item.mimeType == fileType.mimeTypes[i]) {
                            filteredFiles?.add(item)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EEEEEE", "kotlin.Unit")            }
        }
        return filteredFiles!!
    }

    /**
     * Queries all external files in one pass, filtered by every FileType's mime types and sorted
     * by DATE_MODIFIED descending.
     */
    override suspend fun loadMediaFiles(): ArrayList<FileItem> {

        mediaFiles = ArrayList()

        val proj = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE
        )


        // Null entries are dropped so that each placeholder has a non-null argument.
        val mimeTypes = FileType.values().flatMap { it.mimeTypes }.filterNotNull().toTypedArray()
        // jpg, jpeg and png image types are replaced by "all"
        for (i in mimeTypes.indices) {
            // An image type containing jpg, jpeg or png, such as "image/png", is bound as the
            // literal "all". The array keeps its length, so the placeholder count still matches.
            mimeTypes[i] =
                if (mimeTypes[i].lowercase(Locale.ROOT)
                        .startsWith("image") && (mimeTypes[i].lowercase(Locale.ROOT)
                        .contains("jpg") || mimeTypes[i].lowercase(Locale.ROOT)
                        .contains("jpeg") || mimeTypes[i].lowercase(Locale.ROOT).contains("png"))) "all"
                else mimeTypes[i]
        }

        // one placeholder per mime type
        val selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN (" + mimeTypes.joinToString(
            ", "
        ) { "?" } + ")"


        val queryUri = MediaStore.Files.getContentUri("external")
        // mimeTypes serves as the selection arguments, one value for each "?" in the IN list.
        val cursor: Cursor? = context.contentResolver.query(
            queryUri,
            proj, 
            selection,
            mimeTypes,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC" // Sort order.
        )


        cursor?.apply {
            if (moveToFirst()) {
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val displayNameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val dateModifiedColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)


                do {
                    val id = getLong(idColumn)
                    val data = if (isNull(pathColumn)) "" else getString(pathColumn)
                    val name = if (isNull(displayNameColumn)) "" else getString(displayNameColumn)
                    val modify = if (isNull(dateModifiedColumn)) 0L else getLong(dateModifiedColumn)
                    val mime = if (isNull(mimeTypeColumn)) "" else getString(mimeTypeColumn)
                    val sizeBytes = if (isNull(sizeColumn)) 0L else getLong(sizeColumn)


                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri("external"), id
                    )



                    // Unlike the storage load, this keeps zero-size rows.
                    mediaFiles.add(FileItem(data, contentUri.toString(), name, modify, mime, sizeBytes))

                } while (moveToNext())
            }
        }
        cursor?.close()

        return mediaFiles
    }

/**
 * Same matching as filterStorageFiles, but over the cached media list.
 */
override suspend fun filterMediaFiles(fileType: FileType): ArrayList<FileItem> {
        filteredMediaFiles = ArrayList()
        if (mediaFiles.size > 0) {
            try {
                for (item in mediaFiles) {
                    for (i in fileType.mimeTypes.indices) {
                        if (item.mimeType == fileType.mimeTypes[i]) {
                            filteredMediaFiles?.add(item)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EEEEEE", "kotlin.Unit")
            }
        }
        return filteredMediaFiles!!
    }

    /**
     * Sends the file as a multipart upload to the endpoint picked by type. Codes 1 and 2 make no
     * request; they only invoke onStart or onFinish.
     */
    override suspend fun uploadAndConvert(
        deviceId: String,
        filePath: String,
        item: ConversionItem,
        type: Int,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit,
        onStart: () -> Unit,
        onFinish: () -> Unit,
    ) {
        val file = File(filePath)
        // The file is streamed as the request body with the wildcard media type, so no content
        // type is detected from the file.
        val requestFile = file.asRequestBody("*/*".toMediaTypeOrNull())
        // The form field is named "upload" and carries the file's own name.
        val part = MultipartBody.Part.createFormData("upload", file.name, requestFile)
        val call: Call<ConvertedFileModel>?
        when (type) {
            // Each API branch passes the same arguments: the key from FileHelper.getApiKey,
            // getRandomOffset as a string, getIv, the part and the device id. Only the endpoint
            // differs.
            0 -> {
                call = api.wordToPdf(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )
            }
            // Invokes onStart and leaves call null, so nothing is enqueued.
            1 -> {
                onStart()
                call = null
            }
            // Invokes onFinish and leaves call null, so nothing is enqueued.
            2 -> {
                onFinish()
                call = null
            }
            3 -> {
                call = api.htmlToPdf(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )
            }
            4 -> {
                call = api.pdfToHtml(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )
            }
            5 -> {
                call = api.textToPdf(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )
            }
            6 -> {
                call = api.excelToPdf(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )
            }
            7 -> {
                call = api.csvToExcel(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )
            }
            8 -> {
                call = api.excelToCsv(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )
            }
            9 -> {
                call = api.wordToHtml(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )


            }
            10 -> {
                call = api.pdfToExcel(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )
            }
            11 -> {
                call = api.pdfToText(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )
            }
            12 -> {
                call = api.pdfToWord(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )
            }
            13 -> {
                call = api.htmlToWord(
                    FileHelper.getApiKey(context),
                    FileHelper.getRandomOffset().toString(),
                    FileHelper.getIv(),
                    part,
                    deviceId
                )
            }
            else -> {
                // Unknown codes report a localized message built from item's from and to names,
                // and send no request.
                onError(context.getString(R.string.can_not_convert_from_to, item.from.name,item.to.name))
                call = null
            }
        }

        // Runs asynchronously through Retrofit's enqueue, so this suspend function returns before
        // the response arrives. ConvertCallback receives onError, this repository and onSuccess.
        call?.enqueue(ConvertCallback(onError, this@RepositoryImpl, onSuccess))
    }
    /**
     * Reloads storage files from disk, then filters them by fileType, so the list reflects a
     * rename that happened since the last load.
     */
    override suspend fun loadFilteredRecentFilesAfterRename(fileType: FileType): ArrayList<FileItem> {
        filteredFiles = ArrayList()
        // This call also sets storageFiles itself, so the assignment stores the same list again.
        storageFiles = loadStorageFiles()

        if (storageFiles!!.size > 0) {
            try {
                for (item in storageFiles!!) {
                    for (i in fileType.mimeTypes.indices) {
                        if (item.mimeType == fileType.mimeTypes[i]) {
                            filteredFiles?.add(item)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return filteredFiles!!
    }

    /**
     * Returns the list to show after a removal: either the cache with one entry removed or a fresh
     * filtered reload.
     */
    override suspend fun removeFileAt(position: Int, fileType: FileType?): ArrayList<FileItem> {
        // With no type, the cached list is edited in place, and position must lie within it or
        // removeAt throws.
        if (fileType == null) {
            storageFiles?.removeAt(position)
            return storageFiles!!
        }
        // With a type, position is ignored, and the list is rebuilt from storage and refiltered.
        return loadFilteredRecentFilesAfterRename(fileType)
    }

    /**
     * Backing LiveData for the two getters; they hold nothing until loadAllFiles posts to them.
     */
    private val allFilesLive = MutableLiveData<List<FileItem>>()
    private val recentFilesLive = MutableLiveData<List<FileItem>>()

    /**
     * postValue allows posting from a background thread. The media list is posted before the
     * storage load starts, and the storage load also refreshes storageFiles for later filtering.
     */
    override suspend fun loadAllFiles() {
        allFilesLive.postValue(loadMediaFiles())
        recentFilesLive.postValue(loadStorageFiles())
    }

    /**
     * Both getters return the same LiveData instance on every call, so observers see each later
     * post.
     */
    override suspend fun getAllFiles(): LiveData<List<FileItem>> = allFilesLive

    override suspend fun getRecentFiles(): LiveData<List<FileItem>> = recentFilesLive
}
