/*
 * Shows an untitled, non-cancellable dialog whose transparent window holds a Lottie animation
 * picked by raw resource id. newInstance stores that id in the fragment arguments under
 * animationKey. After onCreateView inflates the layout, it reads the id back and hands it to the
 * animation view.
 */
package com.zalsavel.uicomponent.loading.lottie

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.zalsavel.uicomponent.R

class LottieProgressDialog : DialogFragment() {

    val animationKey = "animationRawId"

    init {
        // The dialog reads its theme when it is built, so the style is set before that.
        setStyle(STYLE_NO_TITLE, R.style.Widget_Openbank_ProgressDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Clearing the window background leaves only the animation visible, not the themed dialog
        // frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.lottie_progress_view, container, false)
        arguments?.let {
            val animationRawId = it.getInt(animationKey)
            view.findViewById<LottieAnimationView>(R.id.lottie_progress_view)
                ?.setAnimation(animationRawId)
        }
        return view
    }

    companion object {

        fun newInstance(@RawRes animationRawId: Int) = LottieProgressDialog().also {
            // With cancelable set to false, back presses and outside touches do not close the
            // dialog, so the caller must dismiss it.
            it.setCancelable(false)

            val args = Bundle()
            args.putInt(it.animationKey, animationRawId)
            it.arguments = args
        }
    }
}
