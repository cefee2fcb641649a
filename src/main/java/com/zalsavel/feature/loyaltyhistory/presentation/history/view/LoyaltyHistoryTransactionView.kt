/*
 * Epoxy row for one loyalty transaction. Binding sets the name, the amount and the bonus tint,
 * then loads the transaction icon with Glide. The listener swaps in the icon acronym as text when
 * loading fails and restores the image when it succeeds. A click passes the bound transaction to
 * transactionClickListener, which Epoxy sets as a separate callback prop.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalsavel.feature.loyaltyhistory.R
import com.zalsavel.feature.loyaltyhistory.databinding.ItemLoyaltyHistoryBonusTransactionBinding
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyHistoryTransactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ItemLoyaltyHistoryBonusTransactionBinding

    /**
     * The background and elevation are set on the row itself before the item layout is inflated
     * into it.
     */
    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        binding = inflate(ItemLoyaltyHistoryBonusTransactionBinding::class, LayoutInflater.from(context), this, true)
    }

    @ModelProp
    fun setLoyaltyHistoryTransaction(loyaltyHistoryTransaction: LoyaltyHistoryTransactionUiEntity) {
        binding.textTitle.text = loyaltyHistoryTransaction.name
        binding.bonusValue.text = loyaltyHistoryTransaction.amount
        binding.bonusValue.setTextColor(loyaltyHistoryTransaction.bonusColor)
        binding.imageBonus.setColorFilter(loyaltyHistoryTransaction.bonusColor)

        // Both views are reset before each load because Epoxy reuses this view across rows. A row
        // whose earlier load failed would otherwise keep showing the acronym while the new image
        // loads.
        binding.imageTransactionIcon.visibility = View.VISIBLE
        binding.textIcon.visibility = View.GONE
        // The placeholder shows while the request runs, and fitCenter scales the loaded image to
        // fit inside the image view.
        loadImageDeprecated(loyaltyHistoryTransaction.iconUrl)
            .placeholder(R.drawable.skeleton_transaction_details_icon)
            .fitCenter()
            .listener(object : RequestListener<Drawable> {
                // Falls back to the icon acronym when the image cannot be loaded
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.textIcon.text = loyaltyHistoryTransaction.iconAcronym
                    binding.textIcon.visibility = View.VISIBLE
                    binding.imageTransactionIcon.visibility = View.GONE

                    // Returning false lets Glide go on with its own failure handling for the
                    // target instead of treating the event as consumed.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageTransactionIcon.visibility = View.VISIBLE
                    binding.textIcon.visibility = View.GONE
                    // Returning false lets Glide put the loaded drawable into imageTransactionIcon
                    // itself.
                    return false
                }
            })
            .into(binding.imageTransactionIcon)

        // The lambda captures this transaction but reads transactionClickListener only when
        // clicked, so it uses whatever callback is set at that time.
        setOnSingleClickListener {
            transactionClickListener?.invoke(loyaltyHistoryTransaction)
        }
    }

    /**
     * Epoxy treats callback props as nullable and may clear this to null when the view is unbound.
     * When it is null, clicks do nothing.
     */
    @set:CallbackProp
    var transactionClickListener: ((transaction: LoyaltyHistoryTransactionUiEntity) -> Unit)? = null
}
