/*
 * Renders one multi-deposit row in an Epoxy list. Epoxy fills the callback fields and calls
 * setMultiDeposit on bind, which copies the entity into the inflated layout and shows the action
 * button only for refillable deposits. It also attaches single-click listeners that read the
 * callback fields when clicked, not when attached. On recycle the action button's listener is
 * removed, and the next bind attaches it again.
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
import com.zalsavel.feature.deposits.databinding.ViewProductMultidepositBinding
import com.zalsavel.feature.deposits.presentation.entity.DepositUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MultiDepositItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Row-click handler that Epoxy assigns. While it is null, a click on the row does nothing.
     */
    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    /**
     * Handler for the action button, which is shown only when the deposit is refillable.
     */
    @set:CallbackProp
    var onActionClick: (() -> Unit)? = null

    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: ViewProductMultidepositBinding = inflate(
        ViewProductMultidepositBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Selectable background and elevation make the whole row look like one tappable card.
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)

        // Left and right padding share one dimension, while top and bottom use two different ones.
        val horizontalPadding = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        setPadding(
            horizontalPadding,
            getDimension(R.dimen.products_padding_vertical_18dp).toInt(),
            horizontalPadding,
            getDimension(R.dimen.products_padding_vertical_24dp).toInt()
        )
        // Clipping is turned off so shadows and children can draw past the padding and the view
        // bounds.
        setClipChildren(false)
        setClipToPadding(false)
    }

    @ModelProp
    fun setMultiDeposit(multiDeposit: DepositUiEntity.Multi) = with(binding) {
        iconDeposit.setImageResource(multiDeposit.iconRes)
        textName.setText(multiDeposit.name)

        with(textAnnualInterest) {
            setNonNullOrHide(multiDeposit.annualInterest)
        }

        textPercentFrequency.setText(multiDeposit.percentFrequency)

        // Each optional sub-item goes to setNonNullOrHide along with a lambda that binds the item
        // into that sub-item view.
        subItemPrimary.setNonNullOrHide(multiDeposit.primaryItem) { item -> setItem(item) }
        subItemSecondary.setNonNullOrHide(multiDeposit.secondaryItem) { item -> setItem(item) }
        subItemTertiary.setNonNullOrHide(multiDeposit.tertiaryItem) { item -> setItem(item) }

        setActionVisible(multiDeposit.refillable)
        // Listeners are set again on every bind because clearListener removes the action button's
        // listener on recycle.
        setClickListeners()
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    private fun setActionVisible(visible: Boolean) {
        binding.buttonAction.isVisible = visible
    }

    private fun setClickListeners() {
        setOnSingleClickListener { onClick?.invoke() }
        binding.buttonAction.setOnSingleClickListener { onActionClick?.invoke() }
    }

    /**
     * Only the action button's listener is cleared here, and the row's own click listener stays
     * attached.
     */
    @OnViewRecycled
    fun clearListener() {
        binding.buttonAction.setOnClickListener(null)
    }
}
