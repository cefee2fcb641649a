/*
 * Adds the broker-specific rows to the middle of the shared personal-data list, which the parent
 * controller builds around them. The parent calls buildMiddleContent with the current view state,
 * and the rows appear in call order: country selector, optional retry button, then rules text.
 * Every click is forwarded to a lambda passed in by the creator. The controller keeps no state of
 * its own and uses the context only to read the fallback country prompt.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata

import android.content.Context
import android.view.Gravity
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.InvestmentPersonalDataEpoxyController
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.InvestmentPersonalDataViewState
import com.zalsavel.feature.investment.openaccount.common.presentation.personaldata.view.CountrySelectorViewModel_
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.text.TextWithHtmlLinkViewModel_

class BrokerPersonalDataEpoxyController(
    private val context: Context,
    private val retryCountriesLoadingListener: () -> Unit,
    private val selectCountryListener: () -> Unit,
    private val textRulesClickListener: () -> Unit,
    confirmActionListener: () -> Unit,
    personalDataChangedListener: () -> Unit,
) :
    InvestmentPersonalDataEpoxyController(confirmActionListener, personalDataChangedListener) {

    /**
     * Runs on each rebuild, so the rows always reflect only the state passed in now.
     */
    override fun buildMiddleContent(viewState: InvestmentPersonalDataViewState) {
        buildCountries(viewState.selectedCountry)
        // Both conditions must hold: if the flag is true but there is no button state, no retry
        // row is added.
        if (viewState.needRetryCountriesLoading && viewState.retryButtonState != null) {
            buildRetryButton(viewState.retryButtonState)
        }
        buildTextRules(viewState.textRules)
    }

    /**
     * A null country shows the select prompt instead, so the row is never blank.
     */
    private fun buildCountries(selectedCountry: String?) {
        // The fixed ids mean each build adds at most one of each row, which lets the diff match
        // rows between builds.
        CountrySelectorViewModel_()
            .id("country")
            .country(
                selectedCountry
                    ?: context.getString(R.string.broker_account_personal_data_country_select)
            )
            .clickListener(selectCountryListener)
            .addTo(this)
    }

    private fun buildRetryButton(retryButtonState: ActionButtonViewState) {
        ActionButtonModel_()
            .id("retry_button")
            .state(retryButtonState)
            .clickListener(retryCountriesLoadingListener)
            .addTo(this)
    }

    /**
     * The row is added even when textRules is null; it then shows empty text but stays clickable.
     */
    private fun buildTextRules(textRules: String?) {
        TextWithHtmlLinkViewModel_()
            .id("text_rules")
            .textWithHtmlLinks(textRules.orEmpty())
            .textColorRes(R.color.dark_gray)
            .titleAppearance(R.style.TextAppearance_AppCompat_Caption)
            .padding(ViewSpaces(32, 8))
            .gravity(Gravity.CENTER_HORIZONTAL)
            .clickListener { textRulesClickListener() }
            .addTo(this)
    }
}
