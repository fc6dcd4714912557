package repository

import androidx.lifecycle.LiveData
import app.convert.FileType
import app.model.ConversionItem
import app.model.FileItem

/**
 * The app's file and conversion data: the device's files, the converted files in the output
 * folder and the server conversion.
 */
interface FileRepository {
    suspend fun loadStorageFiles(): ArrayList<FileItem>
    suspend fun renameFile(item: FileItem, newName: String): String
    suspend fun filterStorageFiles(fileType: FileType): ArrayList<FileItem>
    suspend fun loadMediaFiles(): ArrayList<FileItem>
    suspend fun filterMediaFiles(fileType: FileType): ArrayList<FileItem>
    suspend fun uploadAndConvert(
        deviceId: String,
        filePath: String,
        item: ConversionItem,
        type: Int,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit,
        onStart: () -> Unit,
        onFinish: () -> Unit,
    )
    suspend fun loadFilteredRecentFilesAfterRename(fileType: FileType): ArrayList<FileItem>
    suspend fun removeFileAt(position: Int, fileType: FileType?): ArrayList<FileItem>
    // The version-B screens' lists: loadAllFiles refreshes the device's files (getAllFiles) and the
    // output folder's files (getRecentFiles)
    suspend fun loadAllFiles()
    suspend fun getAllFiles(): LiveData<List<FileItem>>
    suspend fun getRecentFiles(): LiveData<List<FileItem>>
}
