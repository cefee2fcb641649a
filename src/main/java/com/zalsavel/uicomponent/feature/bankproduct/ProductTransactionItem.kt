/*
 * Binds one product operation into a recycler row: title, optional category, signed amount, status
 * error, icon, bonus label and comment bubble. bind must run first, because it creates the binding
 * and then calls the private helpers, which read the item's own operation. The amount color comes
 * from statusColor and is then overridden for processing operations. Clicks hand the bound
 * operation back to the caller's callback.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.Item
import com.zalsavel.legacy.app.presentation.common.view.ui.recycler.ItemCommonViewHolder
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.bind as bindBinding
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ItemProductTransactionBinding

class ProductTransactionItem(
    private val transaction: ProductOperation,
    private val onTransactionClick: (ProductOperation) -> Unit
) : Item {

    /**
     * Reassigned on every bind, so it points at the last view this item was bound to.
     */
    private lateinit var binding: ItemProductTransactionBinding

    override fun bind(viewHolder: ItemCommonViewHolder) {
        val itemView = viewHolder.itemView
        binding = itemView.bindBinding()

        // The callback receives the operation this item was built with, not anything read back
        // from the view.
        itemView.setOnSingleClickListener { onTransactionClick(transaction) }

        binding.textProductTransactionTitle.text = transaction.description
        binding.textProductTransactionSubtitle.setNonNullOrHide(transaction.categoryTitle)
        binding.textProductTransactionAmount.text = transaction.balance.format(showPositiveSign = true)

        val isSuccessful = transaction.status is MoneyOperation.Status.Successful
        binding.textProductTransactionAmount.setTextColor(itemView.getColor(transaction.statusColor()))
        if (isSuccessful) {
            binding.textProductTransactionError.isVisible = false
        } else {
            // For a failed status the status value text is shown, or the view is hidden when that
            // value is null.
            binding.textProductTransactionError.setNonNullOrHide(transaction.status.value)
        }
        // This runs after the status color is set, so processing operations end up dark gray
        // whatever statusColor picked.
        if (transaction.status is MoneyOperation.Status.Successful.Processing) {
            binding.textProductTransactionAmount.setTextColor(itemView.getColor(R.color.dark_gray))
            binding.imageProductTransactionProcessing.isVisible = true
        } else {
            binding.imageProductTransactionProcessing.isVisible = false
        }

        // Tries the merchant icon first and shows the skeleton placeholder while loading. The
        // generic iconUrl and the icon_for_payment drawable are handed to fallback.
        itemView.loadImageDeprecated(transaction.merchantIconUrl)
            .placeholder(R.drawable.skeleton_transaction_details_icon)
            .fitCenter()
            .fallback(transaction.iconUrl, R.drawable.icon_for_payment)
            .into(binding.imageProductTransactionIcon)

        bindBonus(binding.textProductTransactionBonus)

        bindComment(binding.textProductTransactionComment)
    }

    /**
     * The end drawable is set on every bind, even when the label ends up hidden.
     */
    private fun bindBonus(view: MaterialTextView) {
        view.setDrawables(
            end = R.drawable.icon_open_bonus_grey_14dp
        )

        val title = transaction.bonus?.run {
            val maxAmount = this.maxAmount
            val cashback = this.amount
            // Order matters, because a non-zero maxAmount wins over the cashback. For example,
            // maxAmount 500 with amount 20 shows the maxAmount title, and a null maxAmount with
            // amount -20 uses the plain title. Amount 0 or a null bonus gives null.
            when {
                maxAmount != null && maxAmount.amount != 0L -> view.getString(
                    R.string.open_card_bonus_do_title, maxAmount.toAmountStringOrZero()
                )
                cashback != null && cashback.amount > 0L -> view.getString(
                    R.string.open_card_bonus_plus_title, cashback.toAmountStringOrZero()
                )
                cashback != null && cashback.amount < 0L -> view.getString(
                    R.string.open_card_bonus_title, cashback.toAmountStringOrZero()
                )
                else -> null
            }
        }

        // A null title leaves the old text in place but hides the view, which keeps a rebound
        // recycled row from showing stale bonus text.
        title?.let(view::setText)
        view.isVisible = title != null
    }

    private fun bindComment(view: MaterialTextView) {
        // Only writeups and writedowns show the comment view. Writeups align it to the start and
        // writedowns to the end; other types hide it.
        when (transaction.type) {
            ProductOperation.Type.Writeup -> {
                view.setNonNullOrHide(transaction.comment)
                view.setBackgroundResource(R.drawable.comment_shape_left_bg)
                view.setCommentGravity(Gravity.START)
            }
            ProductOperation.Type.Writedown -> {
                view.setNonNullOrHide(transaction.comment)
                view.setBackgroundResource(R.drawable.comment_shape_right_bg)
                view.setCommentGravity(Gravity.END)
            }
            else -> view.isVisible = false
        }
    }

    private fun MaterialTextView.setCommentGravity(gravity: Int) {
        // The cast throws ClassCastException unless the parent gave this view FrameLayout params.
        // Assigning layoutParams back is what applies the new gravity.
        val currentParams = layoutParams as FrameLayout.LayoutParams
        currentParams.gravity = gravity
        layoutParams = currentParams
    }

    override val layoutId: Int = R.layout.item_product_transaction
}
