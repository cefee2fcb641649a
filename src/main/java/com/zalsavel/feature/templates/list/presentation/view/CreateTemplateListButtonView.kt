/*
 * Full-width list row holding a create-template button; only taps on that inner button, not on the
 * rest of the row, reach clickListener, which its Epoxy model assigns.
 */
package com.zalsavel.feature.templates.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.templates.databinding.ViewCreateTemplateAdapterButtonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class CreateTemplateListButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewCreateTemplateAdapterButtonBinding::class, LayoutInflater.from(context), this, true).apply {
        createTemplateButton.setOnSingleClickListener { clickListener?.invoke() }
    }

    /**
     * As a callback prop, Epoxy clears it to null when the view is recycled, so a previous model's
     * lambda is not called after reuse.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null
}
