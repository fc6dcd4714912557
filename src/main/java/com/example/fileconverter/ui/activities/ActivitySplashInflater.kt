/*
 * Supplies the base activity with a function that inflates activity_splash through data binding,
 * with no parent and not attached, and casts the result to SplashBinding.
 */
package com.example.fileconverter.ui.activities

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.allfileconverter.pdftoword.pdftoexcel.pdftoppt.wordtopdf.R
import app.binding.SplashBinding

object ActivitySplashInflater : (LayoutInflater) -> SplashBinding
{
    override fun invoke(inflater: LayoutInflater) =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_splash, null, false) as SplashBinding
}
