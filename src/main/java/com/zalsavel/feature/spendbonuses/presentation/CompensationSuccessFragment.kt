/*
 * Shows the result of a finished bonus compensation, taken from the navigation arguments: the
 * target card, the remaining bonus balance and the negated transaction sum. The back control flags
 * the spend-bonuses screen for an update before leaving.
 */
package com.zalsavel.feature.spendbonuses.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentCompensationSuccessBinding
import com.zalsavel.legacy.data.storage.impl.RegisteredDataStorage
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

class CompensationSuccessFragment :
    BaseFragment(R.layout.fragment_compensation_success) {

    private val binding by ViewBindingDelegate(this, FragmentCompensationSuccessBinding::class) { view }

    override val navigationArguments: CompensationSuccessFragmentArgs by navArgs()

    private fun bindResultViews() {
        binding.textDescription.text =
            getString(
                R.string.spend_bonuses_compensate_to,
                navigationArguments.result.cardTitle,
                navigationArguments.result.cardNumberPart,
            )

        // Cents are shown only when RegisteredDataStorage.showCents is true and isZeroCents
        // returns false for the bonus amount.
        binding.textAvailableBonuses.text =
            getString(
                R.string.spend_bonuses_available_bonuses,
                MoneyUtils.longMoneyToString(
                    navigationArguments.result.bonusAmount,
                    null,
                    false,
                    RegisteredDataStorage.showCents &&
                        !MoneyUtils.isZeroCents(navigationArguments.result.bonusAmount),
                ),
            )

        // The amount is multiplied by -1, so a transactionAmount of 1500 is formatted as -1500. A
        // null currency char passes a null symbol.
        MoneyUtils.longMoneyToStringDecorated(
            binding.textSum,
            navigationArguments.result.transactionAmount * -1,
            navigationArguments.result.transactionCurrencyChar?.toString(),
            true,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is written into the spendBonusesFragment back stack entry's SavedStateHandle
        // before the back press, so that screen can read KEY_UPDATE once it is shown again.
        // getBackStackEntry throws IllegalArgumentException if that destination is not on the back
        // stack.
        binding.containerBack.setOnSingleClickListener {
            findNavController()
                .getBackStackEntry(R.id.spendBonusesFragment)
                .savedStateHandle
                .set("KEY_UPDATE", true)
            requireActivity().onBackPressed()
        }

        bindResultViews()
    }
}
