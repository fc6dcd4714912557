/*
 * Shows a camera capture screen whose camera setup waits for the CameraX provider and then hands
 * it to CameraBinder on the main thread, together with a resolution selector that prefers 16:9.
 * onCreate also forces the light theme, prepares a Pictures/Images folder and wires the capture,
 * back, done and image viewer buttons to helper listeners that receive this activity. It then asks
 * for storage and camera access, and a granted camera permission recreates the activity so
 * onCreate runs again. Pressing back starts a refresh of the SelectImagesViewModel albums before
 * leaving.
 */
package com.example.fileconverter.ui.imageToPDFModule.camera

import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import com.example.fileconverter.ui.imageToPDFModule.viewmodel.SelectImagesViewModel
import androidx.appcompat.app.AppCompatDelegate
import java.io.File
import activity.BaseActivity
import activity.CaptureButtonAction
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import androidx.lifecycle.lifecycleScope
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.camera.lifecycle.ProcessCameraProvider
import com.example.fileconverter.databinding.ActivityCameraBinding
import handler.CameraBackClickListener
import listener.ClickListenerWrapper
import model.ImageModel
import util.CameraImagesClickListener
import util.CameraDoneClickListener
import androidx.camera.core.ImageCapture
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector

class CameraActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws.
     */
    lateinit var binding: ActivityCameraBinding
    val viewModel: SelectImagesViewModel by viewModels()
    var imageCapture: ImageCapture? = null
    lateinit var imageStorageDirectory: File
    var selectedImages: ArrayList<ImageModel> = ArrayList()
    var captureInProgress = false

    companion object {
        const val DEFAULT_MODE = 0

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val statusBarColor = ContextCompat.getColor(this, R.color.black)
        // Sets light mode as the default for the whole app, not only for this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0, 8
            )
        }
        window.statusBarColor = statusBarColor


        // Getting the instance starts provider initialisation; the listener added below runs on
        // the main executor once the future completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // View binding types viewFinder as nullable because some layout configurations lack that
        // view, so camera setup is skipped on those layouts.
        if (binding.viewFinder != null) {
            // Asks for a 16:9 output and lets CameraX fall back automatically to the closest ratio
            // when the device cannot supply 16:9.
            val resolutionSelector = ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY).build()
            cameraProviderFuture.addListener(
                CameraBinder(cameraProviderFuture, resolutionSelector, this),
                ContextCompat.getMainExecutor(this)
            )
        }

        imageStorageDirectory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "Images"
        )
        // mkdir creates only the Images folder and no missing parents, and its boolean result is
        // not checked.
        if (!imageStorageDirectory.exists()) {
            imageStorageDirectory.mkdir()
        }
        binding.cameraCaptureButton.setOnClickListener(ClickListenerWrapper(CaptureButtonAction(this)))
        binding.backButton.setOnClickListener(CameraBackClickListener(this, 1))
        binding.doneButton.setOnClickListener(CameraDoneClickListener(this, 4))
        binding.imageViewerButton.setOnClickListener(CameraImagesClickListener(this, 1))

        // The permission request comes after the UI is wired, so the screen works whether or not
        // the user grants it. 20 identifies this request in the permission result. The camera
        // needs CAMERA too; once it is granted the screen starts again to bind the camera.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                20
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reads the live CAMERA state rather than grantResults, so a denied storage permission
        // alone does not stop the restart.
        if (requestCode == 20 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            recreate()
        }
    }

    override fun onBackPressed() {
        // Back is deferred into a main-thread coroutine, and yield lets pending main-thread work
        // run first. loadAlbums only launches a background job, so the screen closes without
        // waiting for the reload to finish.
        lifecycleScope.launch {
            yield()
            viewModel.loadAlbums()
            super.onBackPressed()

        }
    }
}
