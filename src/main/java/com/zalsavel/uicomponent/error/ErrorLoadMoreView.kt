/*
 * Shows a full-width retry row as an Epoxy item view. The view inflates its layout once at
 * construction. The generated model then hands in the retry callback through the callback setter,
 * which ties it to the retry button.
 */
package com.zalsavel.uicomponent.error

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.databinding.ItemTransactionsLoadingErrorBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ErrorLoadMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot so the layout becomes this LinearLayout's children.
     */
    private val binding: ItemTransactionsLoadingErrorBinding = inflate(attachToRoot = true)

    @CallbackProp
    @JvmOverloads
    fun setErrorButtonListener(listener: (() -> Unit)? = null) {
        // The click handler stays installed even when the listener is null, and then a click does
        // nothing.
        binding.buttonTransactionErrorRetry.setOnSingleClickListener { listener?.invoke() }
    }
}
