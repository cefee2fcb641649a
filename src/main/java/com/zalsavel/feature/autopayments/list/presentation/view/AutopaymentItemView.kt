/*
 * Renders one autopayment row in an Epoxy list. setAutopayment fills the name, icon, type label
 * and balance from the entity and stores that entity. setIsDraggable then reads the stored
 * entity's processing and error flags to pick the trailing icon, so before any entity is bound it
 * can only choose the reorder icon or none. Both paths set the balance visibility, and whichever
 * runs later decides it.
 */
package com.zalsavel.feature.autopayments.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.databinding.ViewAutopaymentsItemBinding
import com.zalsavel.feature.autopayments.list.presentation.model.AutopaymentItemUiEntity
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AutopaymentItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Inflated with attach set to true, so the layout's views become children of this FrameLayout.
    private val binding = inflate<ViewAutopaymentsItemBinding>(LayoutInflater.from(context), this, true)

    private var autopayment: AutopaymentItemUiEntity? = null

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        // The listener is wired once and reads clickListener at click time, so replacing the
        // callback needs no new listener.
        binding.swipableItem.setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    // Shared by Debt and Threshold rows. Processing and Inactive hide the balance and replace the
    // type label with the status name. Only Inactive uses the error color; every other status uses
    // the hint color. Example: an Inactive Threshold shows its status name in the error color with
    // no balance.
    private fun bindStatus(status: Autopayment.Status) {
        binding.autopaymentBalance.isVisible =
            status !is Autopayment.Status.Processing && status !is Autopayment.Status.Inactive
        if (status is Autopayment.Status.Processing || status is Autopayment.Status.Inactive) {
            binding.autopaymentType.text = status.name
        }
        val color = if (status is Autopayment.Status.Inactive) {
            requireColorFromAttr(R.attr.errorTextColor)
        } else {
            requireColorFromAttr(android.R.attr.textColorHint)
        }
        binding.autopaymentType.setTextColor(color)
    }

    private fun setRightIcon(state: RightIconType) {
        // The balance and the right icon never show together: the balance is visible only for
        // Nothing.
        binding.autopaymentBalance.isVisible = state is RightIconType.Nothing
        with(binding.rightIcon) {
            when (state) {
                is RightIconType.Status -> setImageResource(state.iconRes)
                is RightIconType.Reordering -> setImageResource(R.drawable.icon_reordering)
                is RightIconType.RightArrow -> setImageResource(R.drawable.icon_arrow_right)
                is RightIconType.Nothing -> setImageDrawable(null)
            }
            // Nothing also clears the drawable above, so a reused view keeps no stale icon.
            isVisible = state !is RightIconType.Nothing
        }
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setAutopayment(item: AutopaymentItemUiEntity) {
        autopayment = item
        binding.autopaymentName.text = item.title
        loadImageDeprecated(item.iconUrl)
            .placeholder(R.drawable.icon_for_payment)
            .error(R.drawable.icon_for_payment)
            .into(binding.autopaymentIcon)
        // Debt rows get no balance text; the other subtypes show the formatted amount.
        binding.autopaymentBalance.text = if (item is AutopaymentItemUiEntity.Debt) null else item.balance.format()
        when (item) {
            is AutopaymentItemUiEntity.Regular -> {
                binding.autopaymentType.text = getString(R.string.autopayments_type_regular)
                binding.autopaymentBalance.text = item.balance.format()
                // Regular ignores status. The balance is always shown and the label uses the hint
                // color, which undoes whatever an earlier Debt or Threshold bind set on this
                // reused view.
                binding.autopaymentBalance.isVisible = true
                val color = requireColorFromAttr(android.R.attr.textColorHint)
                binding.autopaymentType.setTextColor(color)
            }
            is AutopaymentItemUiEntity.Debt -> {
                binding.autopaymentType.text = getString(R.string.autopayments_type_debt)
                // The type label set above stays unless the status is Processing or Inactive,
                // which overwrite it.
                bindStatus(item.status)
            }

            is AutopaymentItemUiEntity.Threshold -> {
                binding.autopaymentType.text = getString(R.string.autopayments_type_threshold)
                bindStatus(item.status)
            }
        }
    }

    @ModelProp
    fun setIsDraggable(isDraggable: Boolean) {
        // Checked in priority order, so dragging wins over status. Example: a processing item
        // shows the refresh icon when not draggable and the reorder icon when draggable. An item
        // that is neither processing nor in error shows no icon and shows its balance.
        when {
            isDraggable -> setRightIcon(RightIconType.Reordering)
            autopayment?.isProcessing() == true -> setRightIcon(RightIconType.Status(R.drawable.icon_refresh_grey_24x20dp))
            autopayment?.isError() == true -> setRightIcon(RightIconType.Status(R.drawable.icon_error_red_24x20dp))
            else -> setRightIcon(RightIconType.Nothing)
        }
    }

    // Choices for the trailing icon; Status carries the drawable resource to show.
    sealed class RightIconType {
        object Reordering : RightIconType()
        object RightArrow : RightIconType()
        data class Status(@DrawableRes val iconRes: Int) : RightIconType()
        object Nothing : RightIconType()
    }
}
