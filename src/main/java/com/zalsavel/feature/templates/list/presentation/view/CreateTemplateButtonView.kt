/*
 * Inflates a button layout into itself and relays taps on its root to onClick, which its Epoxy
 * model sets.
 */
package com.zalsavel.feature.templates.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.templates.databinding.ViewCreateTemplateButtonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class CreateTemplateButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewCreateTemplateButtonBinding::class, LayoutInflater.from(context), this, true).apply {
        // The listener reads onClick at tap time, so reassigning it needs no new listener, and a
        // tap while it is null does nothing.
        root.setOnSingleClickListener { onClick?.invoke() }
    }

    @set:CallbackProp
    var onClick: (() -> Unit)? = null
}
