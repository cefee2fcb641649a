/*
 * An image button for the keyboard that, on creation, gets the pressed-state key background and
 * centres its icon, shrinking it if needed but never enlarging it. setView sets the icon and a
 * click action.
 */
package com.zalsavel.uicomponent.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.SoundEffectConstants
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.R

class KeyboardIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        background = getDrawable(R.drawable.keyboard_white_onclick_bg)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    private fun playFeedback() {
        playSoundEffect(SoundEffectConstants.CLICK)
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /**
     * Each call replaces the previous icon and listener. A click plays the click sound and
     * virtual-key haptic before running the action.
     */
    fun setView(@DrawableRes icon: Int, action: () -> Unit) {
        setImageDrawable(getDrawable(icon))
        setOnClickListener {
            playFeedback()
            action()
        }
    }
}
