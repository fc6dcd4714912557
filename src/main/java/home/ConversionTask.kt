package home

import com.example.fileconverter.ui.main.fragment.mainFragment.MainHomeFragment
import com.example.fileconverter.ui.onlineConversion.ServerConversion
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home's conversion of the file at newPath (MainHomeFragment.startConversion): the version-B
 * screens' server conversion with the chosen conversion; the result opens in the result screen.
 * The server names the converted file, so newName is not sent.
 */
class ConversionTask(
    private val fragment: MainHomeFragment,
    private val newName: String,
    private val newPath: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ServerConversion.convert(fragment.requireActivity(), fragment.getViewModel(), newPath)
    }
}
