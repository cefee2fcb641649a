/*
 * Displays a placeholder block with a title and a description as an Epoxy row that fills the list
 * width and wraps its height. Both props are non-null CharSequence values, so the generated model
 * expects each to be set before it is added. Each setter writes straight into the binding inflated
 * at construction.
 */
package com.zalsavel.feature.invoices.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.invoices.databinding.ViewInvoiceStubBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class InvoicesStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewInvoiceStubBinding =
        inflate(ViewInvoiceStubBinding::class, LayoutInflater.from(context), this, true)

    @TextProp
    fun setDescription(text: CharSequence) {
        binding.stubText.text = text
    }
    @TextProp
    fun setTitle(title: CharSequence) {
        binding.stubTitle.text = title
    }
}
