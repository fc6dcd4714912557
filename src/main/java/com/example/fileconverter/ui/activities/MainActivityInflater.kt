package com.example.fileconverter.ui.activities

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.BottomNavBinding
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R

/**
 * Inflates activity_main, the main screen with its bottom navigation, with no parent.
 */
object MainActivityInflater : (LayoutInflater) -> BottomNavBinding {
    override fun invoke(inflater: LayoutInflater) =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_main, null, false) as BottomNavBinding
}
