package com.example.fileconverter.ui.main

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowInsetsController
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import app.binding.BottomNavBinding
import app.conversion.ActionRunnable
import app.conversion.BaseBindingActivity
import app.convert.DialogHelper
import com.example.fileconverter.ui.viewmodels.MainActivityViewModel

class MainActivity : BaseBindingActivity<BottomNavBinding>() {
	lateinit var navController: NavController
	/** Set by the first back press; a second one within two seconds leaves the app. */
	@JvmField
	var backPressedOnce = false
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// Called ahead of super.onCreate so it runs before anything the base class does there.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
		super.onCreate(savedInstanceState)
		
		window.statusBarColor = ContextCompat.getColor(this, R.color.backgroundColor2)
		
		window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
		// insetsController exists only from API 30. Passing the flag as both value and mask turns
		// on dark status-bar icons and leaves the other appearance bits unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			window.insetsController?.setSystemBarsAppearance(
				WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
				WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
			)
		}
		
		// The cast throws if fragmentContainer is missing or holds another fragment type.
		val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
		
		navController = navHostFragment.navController
		val bottomNav = binding.bottomNavigation
		
		bottomNav.setupWithNavController(navController)
		
		navController.addOnDestinationChangedListener(MainDestinationListener(this))
	}
	
	private val viewModel: MainActivityViewModel by viewModels()

	@Deprecated("Deprecated in Java")
	override fun onBackPressed() {
		// Back leaves a tab for the home tab first; on the home tab it takes two presses to leave.
		if (backPressedOnce || navController.previousBackStackEntry != null) {
			super.onBackPressed()
			return
		}
		backPressedOnce = true
		Toast.makeText(this, R.string.press_back_again_to_exit, Toast.LENGTH_SHORT).show()
		Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this, 0), 2000)
	}
	
	override fun onStop() {
		super.onStop()
		
		// Only dismiss if NOT finishing or destroyed
		if (!isFinishing && !isDestroyed) {
			// The loading dialog is shared across screens. The reference is cleared only when
			// dismiss succeeds, so a failed dismiss leaves it set.
			val dialog = DialogHelper.loadingDialog
			if (dialog?.isShowing == true) {
				try {
					DialogHelper.loadingDialog?.dismiss()
					DialogHelper.loadingDialog = null
				} catch (_: Exception) {
					// Ignored
				}
			}
		}
	}
}
