/*
 * Turns each card-screen callback into a freshly created event object and passes it to
 * analytics.sendEvent, at most one event per call. Most callbacks send without conditions. The
 * privileges and action-tab callbacks filter their argument and may send nothing.
 */
package com.zalsavel.feature.card.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.domain.entity.card.CardAnalyticsStartParams
import com.zalsavel.feature.card.analytics.entities.FormStatementClickedEvent
import com.zalsavel.feature.card.analytics.entities.MyProductSettingsItemClickedEvent
import com.zalsavel.feature.card.analytics.entities.MyProductsCardClickedEvent
import com.zalsavel.feature.card.analytics.entities.MyProductsCardInviteFriendClickedEvent
import com.zalsavel.feature.card.analytics.entities.MyProductsCardScreenViewedEvent
import com.zalsavel.feature.card.analytics.entities.MyProductsCardSettingsTabClickedEvent
import com.zalsavel.feature.card.domain.entity.CardActionTabType
import javax.inject.Inject

class CardAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : CardAnalyticsHandler {

    override fun onFormStatementClicked() {
        analytics.sendEvent(FormStatementClickedEvent())
    }

    override fun onHistoryOperationsClicked() {
        analytics.sendEvent(MyProductsCardClickedEvent.HistoryOperations())
    }

    /**
     * A null params object still sends the event, with a null tariff plan instead of being
     * skipped.
     */
    override fun onMyProductCardScreenViewed(cardAnalyticsStartParams: CardAnalyticsStartParams?) {
        analytics.sendEvent(
            MyProductsCardScreenViewedEvent(cardAnalyticsStartParams?.cardTariffPlan)
        )
    }

    override fun onMyProductsCardTariffClicked() {
        analytics.sendEvent(MyProductsCardClickedEvent.Tariff())
    }

    override fun onMyProductsCardLeadFriendClicked() {
        analytics.sendEvent(MyProductsCardClickedEvent.LeadFriend())
    }

    override fun onMyProductsCardInviteFriendClicked() {
        analytics.sendEvent(MyProductsCardInviteFriendClickedEvent())
    }

    override fun onMyProductsCardGracePeriodDebtClicked() {
        analytics.sendEvent(MyProductsCardClickedEvent.GracePeriodDebt())
    }

    /**
     * Only an exact, case-sensitive match on this one literal tariff name sends Privileges. Any
     * other name, including a blank one, is silently ignored.
     */
    override fun onMyProductsCardPrivilegesClicked(tariffName: String) {
        when (tariffName) {
            "Все что надо" -> analytics.sendEvent(MyProductsCardClickedEvent.Privileges())
            else -> Unit
        }
    }

    override fun onMyProductsCardReferenceClicked() {
        analytics.sendEvent(MyProductsCardClickedEvent.Reference())
    }

    override fun onMyProductsCardRequisitesClicked() {
        analytics.sendEvent(MyProductsCardClickedEvent.Requisites())
    }

    /**
     * The enum constant goes into the event unchanged.
     */
    override fun onMyProductSettingsItemClicked(type: ProductSettingsItemType) {
        analytics.sendEvent(MyProductSettingsItemClickedEvent(type))
    }

    /**
     * Only the SETTING tab is tracked, and clicks on every other tab send no event.
     */
    override fun onCardActionTabClicked(type: CardActionTabType) {
        if (type == CardActionTabType.SETTING) {
            analytics.sendEvent(MyProductsCardSettingsTabClickedEvent())
        }
    }
}
