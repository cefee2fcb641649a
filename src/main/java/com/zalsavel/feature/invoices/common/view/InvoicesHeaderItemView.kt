/*
 * Shows a section header row in an Epoxy list, with a required title and an optional update date.
 * Through @TextProp, the generated model can take either plain text or a string resource for each.
 * The layout is inflated into this FrameLayout once, at construction, and each setter only writes
 * into that binding.
 */
package com.zalsavel.feature.invoices.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.invoices.databinding.ItemInvoiceHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class InvoicesHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ItemInvoiceHeaderBinding =
        inflate(ItemInvoiceHeaderBinding::class, LayoutInflater.from(context), this, true)

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.textTitle.text = title
    }

    @TextProp
    fun setUpdateDate(updateDate: CharSequence?) {
        binding.textUpdateDate.setNonNullOrHide(updateDate)
    }
}
