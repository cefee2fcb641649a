/*
 * Handles the success screen's actions: it sends analytics events, pops back to the products
 * screen and pushes the thanks screen. It also supplies the fixed string-to-icon map that the
 * fragment passes to the Epoxy controller.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.success

import com.zalsavel.app.thanks.ThanksNavigator
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import javax.inject.Inject

internal class BrokerSuccessViewModel @Inject constructor(
    private val navigator: LocalOpenBrokerAccountNavigator,
    private val analyticsSender: InvestmentsAnalyticsSender,
    private val thanksNavigator: ThanksNavigator
) : BaseViewModel() {

    fun analyticsDownloadAppRequested() {
        analyticsSender.onDownloadBrokerClicked()
    }

    fun closeRequested() {
        navigator.popToProductsScreen()
    }

    /**
     * linkedMapOf keeps insertion order, so the rows appear as suggestions 1 to 4. The keys are
     * string ids and the values are drawable ids, which is the order the controller expects.
     */
    fun getSuggestionResMap(): Map<Int, Int> {
        return linkedMapOf(
            R.string.broker_account_success_suggestion_1 to R.drawable.ic_suggestion_first,
            R.string.broker_account_success_suggestion_2 to R.drawable.ic_suggestion_second,
            R.string.broker_account_success_suggestion_3 to R.drawable.ic_suggestion_third,
            R.string.broker_account_success_suggestion_4 to R.drawable.ic_suggestion_fourth,
        )
    }

    /**
     * The analytics event is sent before navigating away, so the tap is recorded first.
     */
    fun pushSayThanks() {
        analyticsSender.onBrokerThanksClicked()
        thanksNavigator.pushThanksScreen()
    }
}
