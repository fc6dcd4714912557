package task

import com.example.fileconverter.ui.imageToPDFModule.viewmodel.ArrangeImagesViewModel
import kotlinx.coroutines.CoroutineScope
import session.AppFlags
import kotlin.coroutines.Continuation

/**
 * After the PDF is written: the flow is done, so its screens close when they come back (the close
 * flag), and the gallery reloads without the picks.
 */
class ArrangeImagesTask(private val viewModel: ArrangeImagesViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppFlags.shouldClose = true
        viewModel.repo.fetchAlbums()
    }
}
