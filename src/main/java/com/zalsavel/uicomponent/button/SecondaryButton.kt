/*
 * A full-width Epoxy row wrapping one inflated button: the model sets its label through setText
 * and its click callback through onActionClick, and recycling detaches the click listener. The
 * listener is attached only inside setText, so after clearListener a click does nothing until
 * setText runs again.
 */
package com.zalsavel.uicomponent.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewSecondaryButtonBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SecondaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSecondaryButtonBinding =
        inflate(ViewSecondaryButtonBinding::class, LayoutInflater.from(context), this, true)

    init {
        // Gives the row the shared selectable background; turning off clipping lets the inner
        // button draw outside this frame's bounds.
        background = this.getDrawable(R.drawable.common_selectable_view_background)
        clipChildren = false
        clipToPadding = false
    }

    @TextProp
    fun setText(text: CharSequence) {
        binding.buttonAction.text = text
        setupClickListener()
    }

    @set:CallbackProp
    var onActionClick: (() -> Unit)? = null

    private fun setupClickListener() {
        // The lambda reads onActionClick when the click happens, so the callback may be set before
        // or after the text.
        binding.buttonAction.setOnSingleClickListener { onActionClick?.invoke() }
    }

    @OnViewRecycled
    fun clearListener() {
        binding.buttonAction.setOnClickListener(null)
    }
}
