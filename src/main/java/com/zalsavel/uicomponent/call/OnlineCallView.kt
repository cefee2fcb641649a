/*
 * Clickable green bar that shows the text given to setText and shifts itself below the status bar.
 * Colour, a 40 dp minimum height and 8 dp elevation are set once in init, and the status bar
 * offset is re-applied on each visibility change.
 */
package com.zalsavel.uicomponent.call

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.system.statusBarHeight
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewOnlineCallBinding

class OnlineCallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOnlineCallBinding =
        inflate(ViewOnlineCallBinding::class, LayoutInflater.from(getContext()), this, false)

    init {
        isClickable = true
        setBackgroundColor(getColor(R.color.green))
        minimumHeight = dpToPx(40)
        elevation = dpToPxPrecisely(8)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // The offset is read again on every show or hide, so it follows the current status bar
        // height; translationY moves only the drawing, not the layout bounds.
        translationY = context.statusBarHeight.toFloat()
        super.onVisibilityChanged(changedView, visibility)
    }

    fun setText(text: String) {
        binding.textCallDescription.text = text
    }
}
