/*
 * Implements the repayment-accounts navigation on top of a FragmentActivity. Back navigation goes
 * through a lazily resolved NavController. The card showcase is handed to CardOrderNavigator. Both
 * dialogs are attached to the activity.
 */
package com.zalsavel.feature.credit.repaymentaccounts

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.zalsavel.app.cardorder.CardOrderNavigator
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.feature.credit.repaymentaccounts.R
import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewState
import com.zalsavel.feature.credit.repaymentaccounts.presentation.showAddRepaymentAccountsDialog
import javax.inject.Inject
import toothpick.Lazy

class LocalRepaymentAccountsNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val cardOrderNavigator: CardOrderNavigator,
    private val navController: Lazy<NavController>,
) : LocalRepaymentAccountsNavigator {

    override fun pushCardShowcaseScreen() {
        cardOrderNavigator.pushCardShowcaseScreen()
    }

    override fun navigateBack() {
        // The NavController is obtained through Lazy only when this runs, not when the navigator
        // is constructed.
        navController.get().navigateUp()
    }

    override fun showAddRepaymentAccountDialog(products: List<ProductSelectViewState>, listener: (accNum: String) -> Unit) {
        // The extension takes the listener before the product list, which is the reverse of this
        // method's parameter order.
        activity.showAddRepaymentAccountsDialog(listener, products)
    }

    override fun showConfirmationDialog(onPositive: () -> Unit) {
        // The negative button gets no action, so onPositive can run only from the positive button.
        // The dialog is shown under the tag dialog_confirm_changes.
        activity.createDialog {
            title(R.string.repayment_accounts_dialog_confirmation_title)
            button(R.string.repayment_accounts_dialog_confirmation_negative)
            button(
                R.string.repayment_accounts_dialog_confirmation_positive,
                action = onPositive,
            )
        }.show(activity.supportFragmentManager, "dialog_confirm_changes")
    }
}
