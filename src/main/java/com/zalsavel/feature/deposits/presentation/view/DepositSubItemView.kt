/*
 * Vertical block showing one DepositUiEntity.Item. setItem writes the next-income text and then,
 * chosen by isAmountVisible, either the real amount or a privacy mask built from the item's
 * currency. It keeps no state beyond the inflated binding.
 */
package com.zalsavel.feature.deposits.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalsavel.feature.deposits.R
import com.zalsavel.feature.deposits.databinding.ViewDepositSubItemViewBinding
import com.zalsavel.feature.deposits.presentation.entity.DepositUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.resources.extensions.getString

class DepositSubItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(
            ViewDepositSubItemViewBinding::class,
            LayoutInflater.from(context),
            this,
            true
    )

    init {
        // Children inflated into this layout stack from top to bottom.
        orientation = VERTICAL
    }

    fun setItem(item: DepositUiEntity.Item) {
        binding.textNextIncome.text = item.nextIncome
        when (item.isAmountVisible) {
            true -> {
                binding.textAmount.setNonNullOrHide(item.amount)
            }

            false -> {
                binding.textAmount.text = getString(R.string.deposit_amount_privacy_mask, item.currency)
                // Set explicitly because an earlier bind through the true branch may have hidden
                // the view.
                binding.textAmount.visibility = View.VISIBLE
            }
        }
    }
}
