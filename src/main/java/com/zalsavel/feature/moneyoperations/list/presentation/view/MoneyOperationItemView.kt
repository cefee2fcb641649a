/*
 * Draws one money-operation row in an Epoxy list from a MoneyOperationUiEntity. The generated
 * model calls setOperation to fill the name, type, balance and colour, the error text, the status
 * icons, the icon image and the comment bubble. A click anywhere on the row runs whatever callback
 * Epoxy has set in clickListener.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.databinding.ViewMoneyOperationItemBinding
import com.zalsavel.feature.moneyoperations.list.presentation.model.MoneyOperationUiEntity
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class MoneyOperationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes styleAttr: Int = 0,
) : ConstraintLayout(context, attrs, styleAttr) {

    /**
     * As an Epoxy callback prop it may be null, and Epoxy can clear it when the view is recycled,
     * so a row with no callback simply ignores clicks.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    private val binding = inflate<ViewMoneyOperationItemBinding>(attachToRoot = true)

    /**
     * The single-click listener is registered once and reads clickListener only when a click
     * happens, so a new or cleared callback needs no new registration.
     */
    init {
        setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    /**
     * The comment text goes through setNonNullOrHide, and every comment, whatever its content,
     * gets the right-hand bubble background and is aligned to the end.
     */
    private fun ViewMoneyOperationItemBinding.bindComment(entity: MoneyOperationUiEntity) {
        with(comment) {
            setNonNullOrHide(entity.comment)
            setBackgroundResource(R.drawable.comment_shape_right_bg)
            applyCommentGravity(Gravity.END)
        }
    }

    /**
     * The cast needs the comment view's parent to be a FrameLayout; a different parent in the
     * layout would throw ClassCastException at bind time.
     */
    private fun MaterialTextView.applyCommentGravity(gravity: Int) {
        layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
            this.gravity = gravity
        }
    }

    @ModelProp
    fun setOperation(item: MoneyOperationUiEntity) {
        with(binding) {
            name.text = item.description
            description.text = item.type
            // The error line is shown only when errorText is neither null nor empty, while its
            // text is still set on every bind, so a recycled row never keeps an earlier error.
            errorText.isVisible = !item.errorText.isNullOrEmpty()
            errorText.text = item.errorText
            balance.text = item.balance
            processingIcon.isVisible = item.showProcessingIcon
            balance.setTextColor(getColor(item.balanceColorRes))
            clockIcon.isVisible = item.showClockIcon

            // The image load is tied to this view, shows the skeleton drawable while loading,
            // scales with fitCenter, and hands fallbackIconUrl and a bundled payment icon to the
            // library's fallback step before loading into operationIcon.
            this@MoneyOperationItemView.loadImageDeprecated(item.iconUrl)
                .placeholder(R.drawable.money_operations_skeleton_icon)
                .fitCenter()
                .fallback(item.fallbackIconUrl, R.drawable.icon_for_payment)
                .into(operationIcon)

            // This runs last, after the other fields, so the comment state for the new item
            // replaces what a recycled row showed before.
            binding.bindComment(item)
        }
    }
}
