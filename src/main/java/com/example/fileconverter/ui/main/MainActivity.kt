package com.example.fileconverter.ui.main

import android.os.Build
import android.os.Bundle
import android.view.WindowInsetsController
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import com.example.fileconverter.databinding.ActivityMainBinding
import com.example.fileconverter.ui.main.viewModel.MainActivityViewModel
import core.BaseActivity
import core.MainDestinationListener
import dialog.LoadingDialogHolder
import screen.ScreenSetup

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
	lateinit var navController: NavController
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// Called ahead of super.onCreate so it runs before anything the base class does there.
		ScreenSetup.prepare()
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
	
	override fun onStop() {
		super.onStop()
		
		// Only dismiss if NOT finishing or destroyed
		if (!isFinishing && !isDestroyed) {
			// LoadingDialogHolder is shared across activities. The reference is cleared only when
			// dismiss succeeds, so a failed dismiss leaves it set.
			val dialog = LoadingDialogHolder.dialog
			if (dialog?.isShowing == true) {
				try {
					LoadingDialogHolder.dialog?.dismiss()
					LoadingDialogHolder.dialog = null
				} catch (_: Exception) {
					// Ignored
				}
			}
		}
	}
}
