/*
 * Lists every state the investment widget can take as a closed hierarchy, so a `when` over it can
 * cover all cases without an else branch. The object states carry no data. The item states each
 * carry a list of Investment, and the opening state carries one flag.
 */
package com.zalsavel.feature.investment.widget.domain.entity

import com.zalsavel.domain.entity.investments.Investment

sealed class InvestmentWidgetType {
    object InvestmentLoading : InvestmentWidgetType()

    /**
     * The three list states share the abstract items property, so callers can read the list
     * without checking which source it came from.
     */
    sealed class InvestmentItemsWidgetType : InvestmentWidgetType() {
        data class InvestmentBrokerItems(
            override val items: List<Investment>
        ) : InvestmentItemsWidgetType()

        data class InvestmentUkItems(
            override val items: List<Investment>
        ) : InvestmentItemsWidgetType()

        data class InvestmentInsuranceItems(
            override val items: List<Investment>
        ) : InvestmentItemsWidgetType()

        abstract val items: List<Investment>
    }

    object BrokerWaiting : InvestmentWidgetType()
    object InvestmentNoDynamics : InvestmentWidgetType()
    object BrokerNoDynamics : InvestmentWidgetType()
    object UkNoDynamics : InvestmentWidgetType()
    object InvestmentNotWaiting : InvestmentWidgetType()

    data class InvestmentOpening(val isOpenEnabled: Boolean) : InvestmentWidgetType()

    object InvestmentDisabled : InvestmentWidgetType()
    object InvestmentBrokerError : InvestmentWidgetType()
    object InvestmentUkError : InvestmentWidgetType()
    object InvestmentInsuranceError : InvestmentWidgetType()
    object InvestmentError : InvestmentWidgetType()
}
