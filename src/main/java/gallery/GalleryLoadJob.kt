package gallery

import com.example.fileconverter.ui.imageToPDFModule.imageSelection.SelectImagesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The selection screen's gallery load (on a worker thread): with the read permission the albums
 * load here; without it the permission is asked for (its answer loads them).
 */
class GalleryLoadJob(private val activity: SelectImagesActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = withContext(Dispatchers.Main) { activity.getViewModel() }
        if (activity.permissionHelper.isGranted()) {
            viewModel.repo.fetchAlbums()
        } else {
            withContext(Dispatchers.Main) { activity.permissionHelper.check() }
        }
    }
}
