/*
 * An Epoxy model view wrapping an inflated button layout whose text and maxLines can come from XML
 * attributes or later from the generated model. The attributes are read once in init, and the
 * model's text and callback setters overwrite the inner button afterwards.
 */
package com.zalsavel.uicomponent.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewOutlinedButtonBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OutlinedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOutlinedButtonBinding

    init {
        binding = LayoutInflater.from(context).inflate(this, true)
        // A missing text attribute gives empty text, and a missing maxLines keeps the layout's own
        // value.
        context.obtainStyledAttributes(attrs, R.styleable.OutlinedButton, 0, 0).apply {
            binding.button.text = getString(R.styleable.OutlinedButton_text) ?: ""
            binding.button.maxLines =
                getInt(R.styleable.OutlinedButton_maxLines, binding.button.maxLines)
            // Releases the typed array and must come after every read from it.
            recycle()
        }
    }

    @TextProp
    fun setText(text: CharSequence) {
        binding.button.text = text
    }

    @CallbackProp
    fun setOnClickListener(listener: (() -> Unit)?) {
        // Registers on the inner button, not this frame; a null listener still installs a handler
        // that does nothing.
        binding.button.setOnClickListener { listener?.invoke() }
    }
}
