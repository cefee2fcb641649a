/*
 * Shows the outcome of a loyalty change or reset request, using the result object passed through
 * navigation arguments. After the view is created, the layout is bound and the back container is
 * wired to the activity's back handling. refreshContent then sets the colours, visibility, title
 * and description from the result's flags, date and title. Every step reads the binding, so none
 * of them can run before onViewCreated.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.loyaltyselection.R
import com.zalsavel.feature.loyaltyselection.databinding.FragmentLoyaltySelectionResultBinding
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import org.joda.time.DateTime

internal class LoyaltySelectionResultFragment : BaseFragment(R.layout.fragment_loyalty_selection_result) {

    /**
     * The navArgs delegate builds the args from the fragment's arguments bundle on first access,
     * and throws there if "result" is missing or null.
     */
    override val navigationArguments: LoyaltySelectionResultFragmentArgs by navArgs()

    private lateinit var binding: FragmentLoyaltySelectionResultBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so anything that touches it before this line fails.
        binding = FragmentLoyaltySelectionResultBinding.bind(view)
        binding.containerBack.setOnSingleClickListener { requireActivity().onBackPressed() }
        refreshContent()
    }

    private fun refreshContent() {
        applyResultStyle(navigationArguments.result.isSuccess)
        updateTitle(navigationArguments.result.isChangeRequest)
        updateDescription(
            navigationArguments.result.isChangeRequest,
            navigationArguments.result.changeDate,
            navigationArguments.result.loyaltyTitle
        )
    }

    /**
     * For example, false gives a dark_gray background, hides groupSuccess and shows the error
     * container, image and text; true does the reverse with light_green.
     */
    private fun applyResultStyle(isSuccess: Boolean) {
        val color = if (isSuccess) R.color.light_green else R.color.dark_gray
        binding.container.setBackgroundColor(getColor(color))
        binding.groupSuccess.isVisible = isSuccess
        binding.containerError.isVisible = !isSuccess
        binding.imageError.isVisible = !isSuccess
        binding.textError.isVisible = !isSuccess
    }

    private fun updateTitle(isChangeRequest: Boolean) {
        binding.textSuccess.text =
            if (isChangeRequest) getString(R.string.loyalty_result_change_success_title)
            else getString(R.string.loyalty_result_reset_success_title)
    }

    private fun updateDescription(
        isChangeRequest: Boolean,
        changeDate: DateTime?,
        loyaltyTitle: String
    ) {
        // Branch order matters: a change request with a null date falls through to the plain
        // change text, and a reset request ignores the date entirely.
        binding.textDescription.text = when {
            isChangeRequest && changeDate != null -> getString(
                R.string.loyalty_result_change_success_description_with_date,
                loyaltyTitle,
                changeDate.formatAsDayRussianMonth()
            )
            isChangeRequest -> getString(R.string.loyalty_result_change_success_description, loyaltyTitle)
            else -> getString(R.string.loyalty_result_reset_success_description, loyaltyTitle)
        }
    }
}
