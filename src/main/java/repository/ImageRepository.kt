package repository

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import model.ImageFolder
import model.ImageItem
import java.io.File

/**
 * The pictures of the version-B image-to-PDF flow, one instance in the singleton component: the
 * device's albums (MediaStore.Images) and the picked images in their order, shared by the view
 * models of its screens.
 */
class ImageRepository(private val context: Context) {
    private val images = ArrayList<ImageItem>()

    /** The device's albums, the first one (all images) holding every picture; posted by fetchAlbums. */
    val albums = MutableLiveData<ArrayList<ImageFolder>>()

    /** The picked images, in the order the PDF gets them. */
    fun imageList(): ArrayList<ImageItem> = images

    fun getCachedImages(): ArrayList<ImageItem> = images

    /** Reads the device's pictures, newest first, grouped by album, and posts them. */
    fun fetchAlbums() {
        val all = ArrayList<ImageItem>()
        val byAlbum = LinkedHashMap<String, ArrayList<ImageItem>>()
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(1) ?: continue
                if (!File(path).exists()) continue
                val album = cursor.getString(3) ?: File(path).parentFile?.name ?: ""
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(cursor.getLong(0).toString())
                val item = ImageItem(cursor.getString(2) ?: File(path).name, path, album, uri.toString(),
                    images.any { it.path == path }, null)
                all.add(item)
                byAlbum.getOrPut(album) { ArrayList() }.add(item)
            }
        }
        val folders = arrayListOf(ImageFolder(context.getString(R.string.all_images), all))
        byAlbum.forEach { (name, pictures) -> folders.add(ImageFolder(name, pictures)) }
        albums.postValue(folders)
    }
}
