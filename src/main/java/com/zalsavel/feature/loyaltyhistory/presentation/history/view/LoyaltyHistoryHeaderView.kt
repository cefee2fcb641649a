/*
 * Header that shows the debit and credit totals in a section the user can collapse. Assigning
 * totals shows each total row only when that side is non-null and passes it on to the row's value.
 * A private isExpanded flag starts at false. Each click on the collapse image flips the flag,
 * updates the image to match, then shows or hides the totals container through toggleView.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.zalsavel.feature.loyaltyhistory.databinding.ViewLoyaltyHistoryHeaderBinding
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTotalsUiEntity
import com.zalsavel.library.presentation.extensions.inflate

class LoyaltyHistoryHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = inflate(ViewLoyaltyHistoryHeaderBinding::class, LayoutInflater.from(context), this, true)

    var totals: LoyaltyHistoryTotalsUiEntity? = null
        set(value) {
            field = value

            // A null totals hides both rows, and a totals object with only debit hides the credit
            // row.
            binding.totalDebit.visibility = if (value?.debit != null) {
                View.VISIBLE
            } else View.GONE
            binding.totalDebit.value = value?.debit

            binding.totalCredit.visibility = if (value?.credit != null) {
                View.VISIBLE
            } else View.GONE
            binding.totalCredit.value = value?.credit
        }

    private var isExpanded = false

    init {
        setupCollapseToggle()
    }

    private fun setupCollapseToggle() {
        // The image starts in its collapsed state to match isExpanded being false.
        binding.imageTotalCollapse.toggle(false)

        binding.imageTotalCollapse.setOnClickListener(
            onCollapseClicked(this, binding)
        )
    }

    /**
     * Returns a lambda that serves as the click listener, reading and writing the flag on the view
     * passed in.
     */
    private fun onCollapseClicked(
        view: LoyaltyHistoryHeaderView,
        binding: ViewLoyaltyHistoryHeaderBinding
    ) = { _: View ->
        view.isExpanded = !view.isExpanded
        binding.imageTotalCollapse.toggle(view.isExpanded)
        view.toggleView(view.isExpanded)
    }

    /**
     * Calling this directly leaves isExpanded unchanged, so the next click flips the stored flag
     * and not the visible state.
     */
    fun toggleView(isExpanded: Boolean) {
        binding.containerTotals.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }
}
