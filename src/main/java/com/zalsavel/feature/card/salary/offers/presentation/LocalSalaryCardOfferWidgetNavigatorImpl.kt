/*
 * Carries out the widget's navigation: a get-card request goes to the virtual salary card showcase
 * through CardOrderNavigator, and a reject request builds the expiration bottom sheet and shows it
 * on the injected activity's fragment manager.
 */
package com.zalsavel.feature.card.salary.offers.presentation

import androidx.fragment.app.FragmentActivity
import com.zalsavel.app.cardorder.CardOrderNavigator
import javax.inject.Inject

class LocalSalaryCardOfferWidgetNavigatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val cardOrderNavigator: CardOrderNavigator
) : LocalSalaryCardOfferWidgetNavigator {

    override fun pushGetCardScreen(fromLocation: String) {
        cardOrderNavigator.pushVirtualSalaryCardShowcaseScreen(fromLocation)
    }

    override fun pushRejectScreen(
        title: String?,
        description: String?,
        onRequestOnlineClick: () -> Unit,
        onRemindLaterClick: () -> Unit
    ) {
        // The callbacks are handed straight to the fragment, and the shared TAG names the sheet in
        // the fragment manager.
        OfferExpirationBottomSheetDialogFragment.createDialog(
            title,
            description,
            onRequestOnlineClick,
            onRemindLaterClick
        ).show(
            activity.supportFragmentManager, OfferExpirationBottomSheetDialogFragment.TAG
        )
    }

}
