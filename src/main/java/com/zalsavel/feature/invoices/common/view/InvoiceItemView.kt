/*
 * Renders one invoice as a full-width Epoxy row, with a model generated from this class supplying
 * the invoice and a click callback. setInvoice copies the amount, description, due-date text and
 * colour, rejected flag and button text from the invoice into the inflated layout. The button
 * handler looks up buttonClickListener only when the button is tapped, so the order in which the
 * two props are applied does not matter.
 */
package com.zalsavel.feature.invoices.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.common.model.InvoiceUiEntity
import com.zalsavel.feature.invoices.databinding.ItemInvoiceBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class InvoiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemInvoiceBinding =
        inflate(ItemInvoiceBinding::class, LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var buttonClickListener: (() -> Unit)? = null

    init {
        setBackgroundColor(requireColorFromAttr(R.attr.colorSurface))
    }

    @ModelProp
    fun setInvoice(invoice: InvoiceUiEntity) = with(binding) {
        amount.text = invoice.amount
        description.text = invoice.description
        date.setTextColor(getColor(invoice.dueDateTextColorRes))
        date.setNonNullOrHide(invoice.dueDate)
        rejected.isVisible = invoice.isRejectedTextVisible

        button.text = invoice.buttonText
        // The lambda reads the property when the click happens instead of capturing its current
        // value, so a callback assigned after setInvoice runs, and one later set to null is
        // skipped.
        button.setOnSingleClickListener { buttonClickListener?.invoke() }
    }
}
