package fragments

import com.example.fileconverter.ui.main.fragment.recent.RecentFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The recent tab's load: the view model's filesLive follows the repository's recent files (the
 * output folder), and the files load again.
 */
class LoadRecentFiles(
    private val fragment: RecentFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.binding?.mViewModel ?: return
        val recent = viewModel.getRecentFilesLive()
        viewModel.filesLive.removeSource(recent)
        viewModel.filesLive.addSource(recent) { files -> viewModel.filesLive.value = files }
        fragment.isRefreshing = true
        viewModel.loadAllFiles()
    }
}
