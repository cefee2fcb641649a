/*
 * Declares the analytics callbacks that card screens call on user actions: a screen view, clicks
 * on product items, settings items and action tabs. Whether a callback actually sends an event is
 * left to the implementation.
 */
package com.zalsavel.feature.card.analytics

import com.zalsavel.domain.entity.card.CardAnalyticsStartParams
import com.zalsavel.feature.card.domain.entity.CardActionTabType

interface CardAnalyticsHandler {

    fun onFormStatementClicked()
    fun onHistoryOperationsClicked()

    /**
     * The params may be null, and the implementation still reports the view.
     */
    fun onMyProductCardScreenViewed(cardAnalyticsStartParams: CardAnalyticsStartParams?)

    fun onMyProductsCardTariffClicked()
    fun onMyProductsCardLeadFriendClicked()
    fun onMyProductsCardInviteFriendClicked()
    fun onMyProductsCardGracePeriodDebtClicked()
    /**
     * The tariff name decides whether anything is sent at all.
     */
    fun onMyProductsCardPrivilegesClicked(tariffName: String)
    fun onMyProductsCardReferenceClicked()
    fun onMyProductsCardRequisitesClicked()

    fun onMyProductSettingsItemClicked(type: ProductSettingsItemType)

    fun onCardActionTabClicked(type: CardActionTabType)
}
