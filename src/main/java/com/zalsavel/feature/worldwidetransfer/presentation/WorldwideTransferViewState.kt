/*
 * Holds the immutable state of a worldwide transfer screen: loading states, source products, the
 * dynamic scheme content with its fields, the exchange rate and service info. Derived members read
 * schemeContent to expose the scheme, its fields and the destination-country dropdown. They also
 * combine field correctness, country selection and source readiness into the continue decision.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.transfers.westernunion.ExchangeRate
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

data class WorldwideTransferViewState(
    val schemeState: LcenState<Unit>,
    val refreshSchemeState: LcenState<Unit>,
    val isTransferAvailableState: LcenState<Unit>,
    val showModalProgress: Boolean,
    val schemeParams: SchemeParams?,
    val sourcePicker: ProductPickerViewState,
    val sources: List<BankProduct>,
    val schemeContent: SchemeContentUiEntity?,
    val amountDescription: AmountInputViewState.Description,
    val exchangeRate: ExchangeRate?,
    val serviceInfo: ServiceInfo?,
) {
    val scheme: SchemeUiEntity?
        get() = schemeContent?.scheme

    /**
     * A null schemeContent or null fields gives an empty list, so the country lookup below finds
     * nothing instead of failing.
     */
    val schemeFields: List<SchemeFieldUiEntity>
        get() = schemeContent?.fields.orEmpty()

    // The destination country field is looked up by its scheme code; it is only used if it is a dropdown.
    val countryField: SchemeFieldUiEntity.Sendable.Refreshable.Dropdown? =
        schemeFields.firstOrNull { it.params.code == "wu_dest_country" } as? SchemeFieldUiEntity.Sendable.Refreshable.Dropdown

    /**
     * A missing schemeContent counts as not ready.
     */
    fun isSourceReady(): Boolean = schemeContent?.isSourceReady == true

    fun isCountrySelected(): Boolean = countryField?.currentValue != null

    /**
     * All three checks must pass. For example, correct fields and a ready source with no country
     * value still keep continue disabled.
     */
    fun isContinueEnabled(): Boolean {
        val isFieldsReady = schemeContent?.areFieldsWithoutRequiredCorrect ?: false
        return isFieldsReady && isCountrySelected() && isSourceReady()
    }

    /**
     * Groups the strings shown as service information alongside the form.
     */
    data class ServiceInfo(
        val limitsLink: String,
        val faqLink: String,
        val quotationLink: String,
        val officesLink: String,
        val safetyText: String,
    )
}
