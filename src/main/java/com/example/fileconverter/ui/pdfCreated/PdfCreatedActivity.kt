/*
 * Shows the result of a conversion: it reads the output path from the "PDF_LOCATION" extra, fills
 * the name, path, info, details, summary and icon from AppSession, and shows a top snackbar with
 * the ready label. It then wires the back, home and open buttons. Back and home do nothing while
 * the shared loading dialog is showing.
 */
package com.example.fileconverter.ui.pdfCreated

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.conversion.BaseConversionActivity
import app.convert.DialogHelper
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.databinding.ActivityPdfCreatedBinding
import com.example.fileconverter.ui.main.MainActivity
import com.google.android.material.snackbar.Snackbar
import session.AppSession
import java.io.File
import java.util.Locale

class PdfCreatedActivity : BaseConversionActivity<ActivityPdfCreatedBinding>(ActivityPdfCreatedBinding::inflate) {
	var pdfFile: File?= null
	private var filePath: String? = null
	/**
	 * Filled from the file extension before the snackbar reads it. For example, "report.pdf" gives
	 * "PDF Ready", so the snackbar says "PDF Ready converted successfully."
	 */
	private var readyLabel: String = ""
	@SuppressLint("SetTextI18n")
	override fun onCreate(savedInstanceState: Bundle?) {
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
		super.onCreate(savedInstanceState)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			window.insetsController?.setSystemBarsAppearance(
				WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
				WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
			)
		}
		window.statusBarColor = ContextCompat.getColor(this, R.color.white)
		
		val intent = intent
		filePath = intent.getStringExtra("PDF_LOCATION")
		pdfFile = File(filePath)
		binding.apply {
			pdfFile?.let { file ->
				fileNameText.text = file.name
				filePathText.text = file.path
				// Locale.ROOT keeps the uppercase result the same on every device locale.
				readyText.text =  file.extension.uppercase(Locale.ROOT) + " Ready"
				readyLabel = file.extension.uppercase(Locale.ROOT) + " Ready"
			}
			
			fileInfoText.text = AppSession.getFileInfo(filePath!!)
			fileDetailsText.text = AppSession.getFileDetails(filePath!!)
			fileSummaryText.text = AppSession.getFileSummary(filePath!!)
			fileIcon.setImageDrawable(
				AppSession.getFileIcon(
					this@PdfCreatedActivity,
					AppSession.getFileType(filePath!!)
				)
			)
		}
		// Custom snackbar at the top of the screen with the ready label
		Snackbar.make(binding.root, "", Snackbar.LENGTH_LONG).apply {
			// This is inflated against the snackbar view with attachToRoot false, so it gets that
			// parent's layout params. It is added at index 0 below, ahead of the default content.
			val infl = layoutInflater.inflate(R.layout.snackbar_layout, this.view as ViewGroup, false)
			infl.findViewById<TextView>(R.id.titleName).apply {
				this.text = readyLabel + " converted successfully."
			}
			(this.view as Snackbar.SnackbarLayout).apply {
				addView(infl,0)
				// The transparent background leaves only the custom layout visible.
				setBackgroundColor(ContextCompat.getColor(this@PdfCreatedActivity,android.R.color.transparent))
				(this.layoutParams as FrameLayout.LayoutParams).apply {
					// The changed params are assigned back to the view so the snackbar sits at the
					// top of the screen.
					gravity = Gravity.TOP
					layoutParams = this
				}
			}
			show()
		}
		
		binding.apply {
			
			
			backButton.setOnClickListener {
				if (DialogHelper.loadingDialog?.isShowing == true) return@setOnClickListener
				
				val intent = Intent(this@PdfCreatedActivity, MainActivity::class.java).apply {
					// CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops anything
					// above it, and finish() also closes this screen.
					addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
				}
				startActivity(intent)
				finish()
			}
			homeButton.setOnClickListener{
				if (DialogHelper.loadingDialog?.isShowing == true) return@setOnClickListener
				startActivity(
					Intent(this@PdfCreatedActivity, MainActivity::class.java).apply {
						// Unlike back, this path passes GO_HOME and does not call finish() itself.
						addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
						
						putExtra("GO_HOME", true)
					}
				)
			}
			openButton.setOnClickListener{
				AppSession.openFile(this@PdfCreatedActivity, filePath!!)
			}
		}
	}
}
