/*
 * Turns the offer slider's navigation requests into actions on one activity. Screen pushes go to
 * the offer or card-refinance navigators. Confirmations are built as dialogs or bottom sheets and
 * shown under fixed tags in the activity's support fragment manager. Callbacks passed in run only
 * from the matching dialog button, so the navigator holds no state of its own. The decline sheets
 * reuse this class's own details methods for their positive button.
 */
package com.zalsavel.feature.offers.slider.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.app.cardrefinance.CardRefinanceNavigator
import com.zalsavel.app.offers.OfferNavigator
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender
import com.zalsavel.library.presentation.intent.callPhone
import javax.inject.Inject

/**
 * All four dependencies come from injection; the activity supplies both the string lookups and the
 * fragment manager used to show each dialog.
 */
class LocalOfferSliderWidgetNavigatorImpl @Inject constructor(
        private val cardRefinanceNavigator: CardRefinanceNavigator,
        private val analyticsSender: CardRefinanceAnalyticsSender,
        private val offerNavigator: OfferNavigator,
        private val activity: FragmentActivity
) : LocalOfferSliderWidgetNavigator {

    /**
     * A refinance card ignores offerId and opens the card refinance flow with a null argument,
     * then reports the click to analytics; any other offer opens its offer screen by id.
     */
    override fun pushOfferScreen(offerId: String, isRefinanceCard: Boolean) {
        when (isRefinanceCard) {
            true -> {
                cardRefinanceNavigator.push(null)
                analyticsSender.onProductScreenButtonClicked()
            }
            false -> offerNavigator.pushOfferScreen(offerId)
        }
    }

    override fun pushOfferDialog(showDetails: () -> Unit) {
        activity.createDialog {
            title(activity.getString(R.string.dialog_offer_success_title))
            description(activity.getString(R.string.dialog_offer_success_description))
            // This button gets no action block; only the second button invokes showDetails.
            button(R.string.offer_slider_not_now_button)
            button(R.string.dialog_offer_success_button) {
                showDetails()
            }
        }.show(activity.supportFragmentManager, "offer_dialog_tag")
    }

    override fun pushNotNowMessage() {
        activity.createBottomSheetDialog {
            description(R.string.offer_slider_not_now_alert_description)
            actionButton(R.string.button_agree)
        }.show(activity.supportFragmentManager,"offer_not_now_message")
    }

    override fun pushDetailsRefinance(operationId: String) {
        offerNavigator.pushRefinanceScreen(operationId)
    }

    override fun pushDetailsRestructuring(restructuringId: String) {
        offerNavigator.pushRestructuringScreen(restructuringId)
    }

    override fun pushCallDialog(phone: String) {
        activity.callPhone(phone)
    }

    /**
     * Confirming routes to pushDetailsRefinance, the same path as opening the details directly,
     * while decline runs only from the negative button.
     */
    override fun pushDeclineRefinance(operationId: String, decline: () -> Unit) {
        activity.createBottomSheetDialog {
            title(R.string.offer_refinance_credit_dialog_title)
            description(R.string.offer_refinance_credit_dialog_description)
            positiveButton(R.string.offer_refinance_credit_dialog_action_button) {
                pushDetailsRefinance(operationId)
            }
            negativeButton(R.string.dialog_offer_decline_button) {
                decline()
            }
        }.show(activity.supportFragmentManager, "bottom_sheet_decline_refinance_tab")
    }

    /**
     * Same shape as the refinance decline sheet, with restructuringId sent to the restructuring
     * details screen on confirm.
     */
    override fun pushDeclineRestructuring(restructuringId: String, decline: () -> Unit) {
        activity.createBottomSheetDialog {
            title(R.string.offer_restructuring_dialog_title)
            description(R.string.offer_restructuring_dialog_description)
            positiveButton(R.string.offer_restructuring_dialog_action_button) {
                pushDetailsRestructuring(restructuringId)
            }
            negativeButton(R.string.dialog_offer_decline_button) {
                decline()
            }
        }.show(activity.supportFragmentManager, "bottom_sheet_decline_restructuring_tab")
    }
}
