/*
 * Implements the navigator by forwarding each push to an injected navigator. The selection push
 * and the settings push delegate directly, and the settings push passes bankProductId on to
 * pushAllNotificationsScreen. The open-card push goes through flipperPointAb with a feature toggle
 * and two alternatives.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation

import com.zalsavel.app.cardorder.CardOrderNavigator
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.notifications.NotificationSelectionNavigator
import com.zalsavel.app.notifications.NotificationsActivationNavigator
import com.zalsavel.featuretoggle.Features
import com.zalsavel.featuretoggle.util.flipperPointAb
import javax.inject.Inject

class AllCardsNotificationsNavigatorImpl @Inject constructor(
    private val orderCardNavigator: CardOrderNavigator,
    private val showCaseNavigatorCard: CardShowcaseNavigator,
    private val notificationsActivationNavigator: NotificationsActivationNavigator,
    private val notificationSelectionNavigator: NotificationSelectionNavigator,
) : AllCardsNotificationsNavigator {

    override fun pushNotificationSelectionScreen() {
        notificationSelectionNavigator.pushNotificationSelectionScreen()
    }

    override fun pushNotificationsSettingsScreen(bankProductId: String) {
        notificationsActivationNavigator.pushAllNotificationsScreen(bankProductId)
    }

    override fun pushOpenCardScreen() {
        // flipperPointAb receives Features.cardOrderFeature and two lambdas: the card-order
        // showcase and the showcase with isAuthZone = true. Its result is invoked immediately, so
        // the navigation happens within this call.
        flipperPointAb(
            Features.cardOrderFeature,
            { orderCardNavigator.pushCardShowcaseScreen() },
            { showCaseNavigatorCard.pushCardShowcaseScreen(isAuthZone = true) },
        ).invoke()
    }
}
