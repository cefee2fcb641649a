/*
 * Carries out the offers widget's navigation on a FragmentActivity and hands most requests to the
 * offer navigator. The two decline methods show a bottom sheet. Its positive button reuses the
 * matching details method, and its negative button runs the caller's decline callback. Each sheet
 * gets its own tag on the activity's support fragment manager.
 */
package com.zalsavel.feature.offers.list.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.app.cardrefinance.CardRefinanceNavigator
import com.zalsavel.app.offers.OfferNavigator
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender
import com.zalsavel.library.presentation.intent.callPhone
import javax.inject.Inject

class LocalOffersWidgetNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val navigator: OfferNavigator,
    private val analyticsSender: CardRefinanceAnalyticsSender,
    private val cardRefinanceNavigator: CardRefinanceNavigator,
) : LocalOffersWidgetNavigator {

    override fun pushOfferScreen(id: String, isRefinanceCard: Boolean) {
        // Refinance cards ignore the id: they open the card refinance flow and then log a
        // product-screen click. Every other offer opens by its id.
        if (isRefinanceCard) {
            cardRefinanceNavigator.push(null)
            analyticsSender.onProductScreenButtonClicked()
        } else {
            navigator.pushOfferScreen(id)
        }
    }

    override fun pushDeclineRefinance(operationId: String, decline: () -> Unit) {
        activity.createBottomSheetDialog {
            title(R.string.offer_refinance_credit_dialog_title)
            description(R.string.offer_refinance_credit_dialog_description)
            positiveButton(R.string.offer_refinance_credit_dialog_action_button) {
                // Accepting the dialog opens the refinance details screen instead of declining, so
                // the decline callback runs only from the negative button.
                pushDetailsRefinance(operationId)
            }
            // The caller owns the actual decline, and this class only triggers it when the user
            // confirms.
            negativeButton(R.string.dialog_offer_decline_button) { decline() }
        }.show(activity.supportFragmentManager, "bottom_sheet_decline_refinance_tab")
    }

    override fun pushDeclineRestructuring(restructuringId: String, decline: () -> Unit) {
        activity.createBottomSheetDialog {
            title(R.string.offer_restructuring_dialog_title)
            description(R.string.offer_restructuring_dialog_description)
            positiveButton(R.string.offer_restructuring_dialog_action_button) {
                pushDetailsRestructuring(restructuringId)
            }
            negativeButton(R.string.dialog_offer_decline_button) { decline() }
        }.show(activity.supportFragmentManager, "bottom_sheet_decline_restructuring_tab")
    }

    override fun pushDetailsRefinance(operationId: String) {
        navigator.pushRefinanceScreen(operationId)
    }

    override fun pushDetailsRestructuring(restructuringId: String) {
        navigator.pushRestructuringScreen(restructuringId)
    }

    override fun pushCallDialog(phone: String) {
        // Hands the number straight to the activity's phone-call helper without checking or
        // formatting it.
        activity.callPhone(phone)
    }
}
