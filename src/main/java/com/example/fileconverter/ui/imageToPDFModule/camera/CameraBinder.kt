package com.example.fileconverter.ui.imageToPDFModule.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs once the camera provider is ready: binds the preview (into the view finder) and the picture
 * capture of the back camera to the screen's lifecycle, and keeps the capture in imageCapture.
 */
class CameraBinder(
    private val future: ListenableFuture<ProcessCameraProvider>,
    private val resolutionSelector: ResolutionSelector,
    private val activity: CameraActivity
) : Runnable {
    override fun run() {
        val provider = future.get()
        val preview = Preview.Builder().setResolutionSelector(resolutionSelector).build()
        preview.setSurfaceProvider(activity.binding.viewFinder!!.surfaceProvider)
        val capture = ImageCapture.Builder().setResolutionSelector(resolutionSelector).build()
        provider.unbindAll()
        provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture)
        activity.imageCapture = capture
    }
}
