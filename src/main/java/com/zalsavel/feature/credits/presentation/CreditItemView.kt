/*
 * Binds one active credit row for Epoxy. setCredit fills the name, icon and payment texts, a
 * progress bar of the paid amount against the loan amount, and a paid-out marker. setInsurance
 * shows or hides an attached insurance block. Each listener reads its callback property at tap
 * time, so the callback setters and data setters can run in any order. Row taps report the credit
 * id, and insurance taps report the contract number plus either the parent product id or the end
 * date.
 */
package com.zalsavel.feature.credits.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.credits.R
import com.zalsavel.feature.credits.databinding.ViewProductCreditBinding
import com.zalsavel.feature.credits.presentation.model.CreditUiEntity
import com.zalsavel.feature.credits.presentation.model.InsuranceUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
class CreditItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onClick: ((id: String) -> Unit)? = null

    /**
     * Fired from the insurance block with its contract number and parent product id.
     */
    @set:CallbackProp
    var onInsuranceClick: ((contractNum: String, parentProductId: String) -> Unit)? = null

    /**
     * Fired from the close icon with the contract number and the insurance end date.
     */
    @set:CallbackProp
    var onInsuranceCloseClick: ((contractNum: String, endDate: String) -> Unit)? = null

    private val binding = inflate<ViewProductCreditBinding>(inflater = LayoutInflater.from(context), container = this, attachToRoot = true)

    /**
     * Epoxy calls this on recycle to null the root's click listener. setCredit sets a new one on
     * each bind.
     */
    @OnViewRecycled
    fun clearListener() {
        binding.root.setOnClickListener(null)
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    @ModelProp
    fun setCredit(credit: CreditUiEntity) {

        binding.textName.text = credit.title
        binding.iconCredit.setImageResource(credit.iconRes)
        binding.textPaymentSize.text = credit.paymentSizeText
        binding.textNextPayment.text = credit.overdueText
        // Max is set before progress so the paid amount is measured against this credit's loan
        // amount. For example, 25000 paid of 100000 fills a quarter of the bar.
        binding.progressPaymentSize.setMax(credit.loanAmount)
        binding.progressPaymentSize.setProgress(credit.alreadyPayed)
        // overdueColorRes is a color resource id, resolved here to a color int.
        binding.textNextPayment.setTextColor(getColor(credit.overdueColorRes))
        binding.textPaidOff.text = credit.paidOffText
        binding.iconPaidOut.isVisible = credit.isClosed

        binding.root.setOnSingleClickListener {
            onClick?.invoke(credit.id)
        }
    }

    @ModelProp
    fun setInsurance(insurance: InsuranceUiEntity?) {
        // A null insurance only hides the block. The else branch resets the block's drawable,
        // texts and both listeners, so a reused view shows the current insurance.
        if (insurance == null) {
            binding.backgroundInsurance.isVisible = false
        } else {
            binding.backgroundInsurance.isVisible = true
            binding.backgroundInsurance.background = getDrawable(insurance.backgroundRes)
            binding.backgroundInsurance.setOnSingleClickListener {
                onInsuranceClick?.invoke(insurance.contractNum, insurance.parentProductId)
            }
            binding.textInsuranceTitle.text = insurance.textTitle
            binding.textInsuranceSubtitle.text = insurance.textSubtitle
            binding.textInsuranceLink.text = getString(R.string.credits_insurance_link)
            binding.iconClose.setOnSingleClickListener {
                onInsuranceCloseClick?.invoke(insurance.contractNum, insurance.endDate)
            }
        }
    }

    init {
        elevation = getDimension(R.dimen.common_view_elevation)
        background = getDrawable(R.drawable.common_selectable_view_background)
        // Besides the 16dp side padding, this row adds products_padding_vertical_24dp at the
        // bottom. toInt truncates the float pixel values.
        updatePadding(
            left = getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
            right = getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
            bottom = getDimension(R.dimen.products_padding_vertical_24dp).toInt(),
        )
    }

}
