package com.example.fileconverter.ui.main.fragment.mainFragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home's recent list: the device's files (newest first) that the view model loads, shown as
 * they come for as long as the home's view lives.
 */
class RecentFilesLoader(
    private val fragment: MainHomeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().getAllFilesLive().observe(fragment.viewLifecycleOwner,
            LiveDataObserverAdapter { files -> MainHomeFragment.showRecentFiles(fragment, files as List<*>) })
    }
}
