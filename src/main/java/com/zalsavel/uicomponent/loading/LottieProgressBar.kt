/*
 * Inflates a layout that holds a Lottie animation view into this FrameLayout and lets callers
 * change the raw animation resource it plays.
 */
package com.zalsavel.uicomponent.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.RawRes
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.LottieProgressViewBinding

class LottieProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LottieProgressViewBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Because attachToParent is true, the inflated views become children of this frame, and
        // the binding gives typed access to them.
        binding = inflate(
            bindingClass = LottieProgressViewBinding::class,
            inflater = layoutInflater,
            parent = this,
            attachToParent = true
        )
    }

    /**
     * The raw resource id goes straight to the Lottie view.
     */
    fun setAnimation(@RawRes animationResId: Int) {
        binding.lottieProgressView.setAnimation(animationResId)
    }

}
