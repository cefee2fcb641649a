/*
 * Renders one deposit row in an Epoxy list. setDeposit copies a DepositUiEntity.Single into the
 * child views and then wires click handling. The amount shows either its value or a currency mask,
 * depending on amountVisible. The action button appears only for refillable deposits. Both clicks
 * forward to nullable callback properties that do nothing while null.
 */
package com.zalsavel.feature.deposits.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.deposits.R
import com.zalsavel.feature.deposits.databinding.ViewProductDepositBinding
import com.zalsavel.feature.deposits.presentation.entity.DepositUiEntity
import com.zalsavel.feature.deposits.presentation.entity.amountVisible
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DepositItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this view makes the layout's children children of this ConstraintLayout. It is
     * declared before init, so every setter can use it.
     */
    private val binding = inflate(
            ViewProductDepositBinding::class,
            LayoutInflater.from(context),
            this,
            true
    )

    /**
     * Row click target; while it is null, clicks are ignored because bindListeners uses ?.invoke.
     */
    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    @set:CallbackProp
    var onActionClick: (() -> Unit)? = null

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        // Left and right share the 16dp dimension, the top uses the vertical dimension, and the
        // bottom is a fixed 20dp converted to pixels.
        val paddingHorizontalPx = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        setPadding(paddingHorizontalPx, getDimension(R.dimen.products_padding_vertical_18dp).toInt(), paddingHorizontalPx, dpToPx(20))
        // Turned off so children can draw past the padding and the view bounds.
        clipChildren = false
        clipToPadding = false
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    @ModelProp
    fun setDeposit(deposit: DepositUiEntity.Single) {
        binding.iconDeposit.setImageResource(deposit.iconRes)
        binding.textName.text = deposit.name
        binding.textNextIncome.text = deposit.item.nextIncome
        binding.textAnnualInterest.setNonNullOrHide(deposit.annualInterest)
        binding.textAmount.setNonNullOrHide(deposit.item.amount)
        binding.textPercentFrequency.text = deposit.percentFrequency
        // When amountVisible is false, the real amount is replaced by the privacy mask string
        // formatted with the deposit's currency.
        when (deposit.amountVisible) {
            true -> {
                binding.textAmount.setNonNullOrHide(deposit.item.amount)
            }

            false -> {
                binding.textAmount.text = getString(R.string.deposit_amount_privacy_mask, deposit.item.currency)
            }
        }
        // Hidden when annualLowInterest is null; the text is assigned either way.
        binding.textAnnualLowInterest.isVisible = deposit.annualLowInterest != null
        binding.textAnnualLowInterest.text = deposit.annualLowInterest

        setActionVisible(deposit.refillable)
        // Runs on every bind. The lambdas read onClick and onActionClick at click time, so
        // callbacks set after this call still apply.
        bindListeners()
    }

    private fun setActionVisible(isVisible: Boolean) {
        binding.buttonAction.isVisible = isVisible
    }

    private fun bindListeners() {
        setOnSingleClickListener { onClick?.invoke() }
        binding.buttonAction.setOnSingleClickListener { onActionClick?.invoke() }
    }

    /**
     * Runs when Epoxy recycles the view. Only the action button's listener is removed; the row's
     * listener stays until the next bind replaces it.
     */
    @OnViewRecycled
    fun clearListener() {
        binding.buttonAction.setOnClickListener(null)
    }
}
