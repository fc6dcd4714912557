package com.example.fileconverter.ui.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Follows the main screen's tabs: a back press counts anew on each tab.
 */
class MainDestinationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.backPressedOnce = false
    }
}
