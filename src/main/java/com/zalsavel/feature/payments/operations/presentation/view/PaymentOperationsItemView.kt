/*
 * Renders one payment operation row. setOperation copies the title, description, optional error
 * text, formatted balance, balance colour and clock marker from a PaymentOperationUi into the
 * inflated views. It then calls updateIcon, which shows either the acronym text or the image view.
 * Taps pass through a single-click wrapper to clickListener, which Epoxy sets as a nullable
 * callback prop.
 */
package com.zalsavel.feature.payments.operations.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.payments.operations.R
import com.zalsavel.feature.payments.operations.databinding.ViewPaymentOperationItemBinding
import com.zalsavel.feature.payments.operations.presentation.model.Icon
import com.zalsavel.feature.payments.operations.presentation.model.PaymentOperationUi
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PaymentOperationsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The listener is read when the tap happens, not captured earlier, so the one set on the
     * latest bind is the one called. When it is null, taps do nothing.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    private val binding = inflate<ViewPaymentOperationItemBinding>(true)

    init {
        // The handler is registered only once, here in init. Rebinding just swaps clickListener
        // and never registers a new handler.
        setOnSingleClickListener { clickListener?.invoke() }
    }

    @ModelProp
    fun setOperation(item: PaymentOperationUi) {
        with(binding) {
            name.text = item.title
            description.text = item.description
            // The error view is hidden for both null and empty text. An empty string also leaves
            // the hidden view with no text.
            errorText.isGone = item.errorText.isNullOrEmpty()
            errorText.text = item.errorText
            balance.text = item.balance.format()
            // The processing icon is hidden on every bind, whatever the item contains.
            processingIcon.isVisible = false
            balance.setTextColor(getColor(item.balanceColorRes))
            clockIcon.isGone = !item.showClockIcon
            updateIcon(item.icon)
        }
    }

    private fun updateIcon(icon: Icon) {
        // Exactly one of the two icon views is visible: the acronym text for Acronym, and the
        // image view for Url or Resource.
        binding.textAcronym.isVisible = icon is Icon.Acronym
        binding.operationIcon.isVisible = icon !is Icon.Acronym
        // For a Url, the placeholder drawable shows until the image loads, and the loaded image is
        // center-cropped into the image view.
        when (icon) {
            is Icon.Url -> loadImageDeprecated(icon.url)
                .placeholder(R.drawable.icon_for_payment)
                .centerCrop()
                .into(binding.operationIcon)
            is Icon.Resource -> binding.operationIcon.setImageResource(icon.resId)
            is Icon.Acronym -> {
                binding.textAcronym.text = icon.text
                binding.textAcronym.setBackgroundResource(icon.bgRes)
            }
        }
    }
}
