/*
 * Opens the bank selection navigation graph for an external or an internal flow, with both public
 * calls going through one private method that fixes the SbpType. The NavController is taken from a
 * toothpick Lazy each time a screen is pushed, not when the coordinator is built. All arguments
 * reach the destination as a Bundle made by the generated BankSelectionFragmentArgs class.
 */
package com.zalsavel.routing.bankselection

import androidx.navigation.NavController
import com.zalsavel.app.bankselection.BankSelectionNavigator
import com.zalsavel.feature.bankselection.presentation.BankSelectionFragmentArgs
import com.zalsavel.legacy.domain.model.sbp.SbpType
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class BankSelectionCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : BankSelectionNavigator {

    override fun pushExternalBankSelectionScreen(
        selectedBank: String?,
        favoriteBank: String?,
        isAnyBankAvailable: Boolean,
        phone: String,
        hideOtkritieOption: Boolean
    ) {
        navigateToBankSelection(
            selectedBank = selectedBank,
            favoriteBank = favoriteBank,
            isAnyBankAvailable = isAnyBankAvailable,
            sbpType = SbpType.EXTERNAL,
            phone = phone,
            hideOtkritieOption = hideOtkritieOption
        )
    }

    /**
     * The internal flow always passes no phone, reports no bank as available and never hides the
     * Otkritie option.
     */
    override fun pushInternalBankSelectionScreen(selectedBank: String?, favoriteBank: String?) {
        navigateToBankSelection(
            selectedBank = selectedBank,
            favoriteBank = favoriteBank,
            isAnyBankAvailable = false,
            sbpType = SbpType.INTERNAL,
            phone = null,
            hideOtkritieOption = false
        )
    }

    private fun navigateToBankSelection(
        sbpType: SbpType,
        selectedBank: String?,
        favoriteBank: String?,
        isAnyBankAvailable: Boolean,
        phone: String?,
        hideOtkritieOption: Boolean
    ) {
        // Values go to BankSelectionFragmentArgs by position, so their order must match its
        // constructor, which differs from this method's parameter order.
        navController.get().navigate(
            R.id.bank_selection_graph,
            BankSelectionFragmentArgs(
                selectedBank,
                favoriteBank,
                isAnyBankAvailable,
                sbpType,
                phone,
                hideOtkritieOption
            ).toBundle()
        )
    }
}
