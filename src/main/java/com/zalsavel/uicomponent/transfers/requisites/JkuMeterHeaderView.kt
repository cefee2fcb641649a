/*
 * Shows the header text for a meter and a delete button; the button appears only while a delete
 * callback is set, and a click on it runs the current callback.
 */
package com.zalsavel.uicomponent.transfers.requisites

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.databinding.ViewJkuMeterHeaderBinding

/**
 * The title of a utility meter in the requisites form, with a delete button shown only while a
 * delete action is set.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class JkuMeterHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewJkuMeterHeaderBinding>(attachToRoot = true)

    @TextProp
    fun setText(text: CharSequence?) {
        binding.jkuMeterHeader.text = text
    }

    @CallbackProp
    fun setDeleteClickListener(listener: (() -> Unit)?) {
        // Visibility follows the callback, so passing null hides the delete button and a new
        // non-null callback shows it again.
        binding.deleteButton.isVisible = listener != null
        // A click handler is installed even for null, and with null it does nothing; the button is
        // hidden in that case anyway.
        binding.deleteButton.setOnSingleClickListener { listener?.invoke() }
    }
}
