package com.example.fileconverter.ui.seeAll

import com.example.fileconverter.ui.onlineConversion.ServerConversion

/**
 * The see-all screen's conversion of sourcePath (the server path, ServerConversion). The converted
 * file takes the name the server gives it; destinationPath (the picked file's name) is not used.
 */
class ConvertTask(
    private val activity: SeeAllActivity,
    private val destinationPath: String,
    private val sourcePath: String,
) {
    suspend fun run() {
        ServerConversion.convert(activity, activity.getViewModel(), sourcePath)
    }
}
