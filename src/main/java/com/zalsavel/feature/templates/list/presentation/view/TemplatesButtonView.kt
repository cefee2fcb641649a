/*
 * Epoxy item view holding a single templates button that forwards taps to the onClick callback set
 * through the generated model. The callback is read on each tap, so a later reassignment takes
 * effect without registering the listener again.
 */
package com.zalsavel.feature.templates.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.templates.databinding.ViewTemplatesButtonBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
internal class TemplatesButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTemplatesButtonBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    init {
        // While onClick is still null, a tap is ignored.
        binding.buttonTemplates.setOnSingleClickListener {
            onClick?.invoke()
        }
    }

}
