/*
 * Renders one single-deposit row whose balance can be masked. Epoxy sets onClick and calls
 * setDeposit on bind. setDeposit shows either the formatted balance or a masked string that keeps
 * the currency, chosen by the entity's amountVisible flag. It then attaches a single-click
 * listener that reads onClick when clicked. Background, elevation, padding and clipping match the
 * multi-deposit row.
 */
package com.zalsavel.feature.deposits.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.deposits.R
import com.zalsavel.feature.deposits.databinding.ViewPrivacyProductsDepositsBinding
import com.zalsavel.feature.deposits.presentation.entity.DepositUiEntity
import com.zalsavel.feature.deposits.presentation.entity.amountVisible
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PrivacyDepositItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by Epoxy. If it is null when the row is tapped, the tap has no effect.
     */
    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    /**
     * Inflated straight into this view, so the binding's views are children of the
     * ConstraintLayout.
     */
    private val binding: ViewPrivacyProductsDepositsBinding = inflate(
        ViewPrivacyProductsDepositsBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)

        // Same padding scheme as the multi-deposit row: equal sides, with different top and bottom
        // dimensions.
        val horizontalPadding = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        setPadding(
            horizontalPadding,
            getDimension(R.dimen.products_padding_vertical_18dp).toInt(),
            horizontalPadding,
            getDimension(R.dimen.products_padding_vertical_24dp).toInt()
        )
        // Turned off so the elevation shadow and children can draw outside the padding and bounds.
        setClipChildren(false)
        setClipToPadding(false)
    }

    @ModelProp
    fun setDeposit(deposit: DepositUiEntity.Single) {
        with(binding) {
            iconDeposit.setImageResource(deposit.iconRes)
            textName.setText(deposit.name)

            // amountVisible is an extension defined with the entity, and it picks between the real
            // balance and the mask.
            if (deposit.amountVisible) {
                // The balance is formatted with the money library's format extension before it is
                // handed to setNonNullOrHide.
                textAmount.setNonNullOrHide(deposit.item.balance.format())
            } else {
                // The mask string is filled with the deposit's currency, so the currency stays
                // readable while the amount is hidden.
                textAmount.setText(
                    getString(
                        R.string.deposit_amount_privacy_mask,
                        deposit.item.currency
                    )
                )
            }

            // Attached again on each bind, so the listener always belongs to the current bound
            // state.
            setClickListener()
        }
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    /**
     * The lambda reads onClick when the click happens, so a handler swapped in later is used
     * without rebinding.
     */
    private fun setClickListener() = setOnSingleClickListener { onClick?.invoke() }
}
