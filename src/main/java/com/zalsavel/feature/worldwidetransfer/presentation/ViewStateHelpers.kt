/*
 * Extension helpers on WorldwideTransferViewState that turn the state into UI entities (a source
 * picker item, an error description, a content description) or return updated copies of it
 * (exchange rate, selected country). The updating helpers never mutate; each returns a new state
 * built with copy. The exchange rate is read from the default value of the "wu_exchange_rate"
 * scheme field, and its description is also written into the amount description text.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.westernunion.ExchangeRate
import com.zalsavel.domain.entity.transfers.westernunion.toAmountDescription
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.presentation.scheme.entity.ButtonParamsUiEntity
import com.zalsavel.feature.presentation.scheme.entity.ContentFieldsDescriptionUiEntity
import com.zalsavel.feature.presentation.scheme.entity.ErrorFieldsDescriptionUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.updateField
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

/**
 * A field is dropped when it belongs to a group and is read-only, or when it is hidden; a grouped
 * but editable field stays unless hidden.
 */
internal fun List<SchemeFieldUiEntity>.filterNotInfoAndHiddenFields(): List<SchemeFieldUiEntity> =
    filterNot {
        if (it.params.groupId != null && it.params.isReadOnly) {
            true
        } else it.params.isHidden
    }

/**
 * Null when the "wu_dest_country" field is absent, is not a Dropdown, or has no current value.
 */
internal val WorldwideTransferViewState.selectedCountryName: String?
    get() = schemeFields
        .find { field -> field.params.code == "wu_dest_country" }
        ?.let { it as? SchemeFieldUiEntity.Sendable.Refreshable.Dropdown }
        ?.currentValue
        ?.title

internal fun WorldwideTransferViewState.mapCurrentSourceSelector(
    sources: List<BankProduct>,
    resourceReader: ResourceReader,
): ProductPickerItemViewState {
    val selectedSourceId = schemeContent?.selectedSource?.bankProductId
    // Falls back to the first source's id when the scheme gives no accountFrom.
    val accountFrom = schemeParams?.accountParams?.accountFrom ?: sources.firstOrNull()?.bankProductId

    // The user's selection wins whenever it is set; for example selected "A" with accountFrom "B"
    // gives "A", and selected null gives "B".
    val bankProductId = if (selectedSourceId != null && selectedSourceId != accountFrom) {
        selectedSourceId
    } else {
        accountFrom
    }

    // When no source matches, the first source is used; first() throws if sources is empty.
    val source = sources.find { it.bankProductId == bankProductId } ?: sources.first()

    return bankProductUiMapper(source, resourceReader)
}

internal fun WorldwideTransferViewState.mapSchemeError(
    resourceReader: ResourceReader,
): ErrorFieldsDescriptionUiEntity? =
    isTransferAvailableState.mergeWith(schemeState).asErrorOrNull()?.let {
        // Only a ServerException with a non-blank localized message shows its own text; any other
        // error, or a blank message, gets the generic try-again string.
        val useDefaultMessage = when (it) {
            is ServerException -> it.localizedMessage.isNullOrBlank()
            else -> true
        }
        val message: String = if (useDefaultMessage) {
            resourceReader.getString(R.string.error_text_try_again_later)
        } else {
            it.localizedMessage
        }
        ErrorFieldsDescriptionUiEntity(
            title = resourceReader.getString(R.string.worldwide_transfers_unavailable),
            description = message,
            buttonLabel = resourceReader.getString(R.string.payment_scheme_try_again),
        )
    }

internal fun WorldwideTransferViewState.toSchemeContent(
    resourceReader: ResourceReader,
): ContentFieldsDescriptionUiEntity? {
    // The continue button is always visible; only its enabled flag depends on isContinueEnabled().
    val buttonParams = ButtonParamsUiEntity(
        text = resourceReader.getString(R.string.worldwide_transfers_transfer_button),
        isEnabled = isContinueEnabled(),
        isVisible = true,
    )
    // Returns null unless the scheme state holds content.
    return schemeState.asContentOrNull()?.let {
        ContentFieldsDescriptionUiEntity(
            sourceChooserTitle = resourceReader.getString(R.string.payment_scheme_source_header),
            showSourceChooser = true,
            sourceChooser = sourcePicker,
            fields = schemeFields.filterNotInfoAndHiddenFields(),
            continueButtonParams = buttonParams,
            amountDescription = amountDescription,
            commission = schemeContent?.commission,
        )
    }
}

internal fun WorldwideTransferViewState.updateExchangeRate(): WorldwideTransferViewState {
    // Only a Text.Common field supplies a rate; any other field type, or a missing field, leaves
    // the rate null.
    val exchangeRateField = scheme?.fields
        ?.find { it.params.code == "wu_exchange_rate" }
    val exchangeRate = if (exchangeRateField is SchemeFieldUiEntity.Sendable.Refreshable.Text.Common) {
        exchangeRateField.defaultValue?.parseExchangeRate()
    } else {
        null
    }
    // An Info amount description gets the rate text, or an empty string when the rate is null; any
    // other description kind is kept unchanged.
    return copy(
        exchangeRate = exchangeRate,
        amountDescription = amountDescription.modifyIf(amountDescription is AmountInputViewState.Description.Info) {
            (amountDescription as AmountInputViewState.Description.Info).copy(
                text = exchangeRate?.toAmountDescription().orEmpty(),
            )
        },
    )
}

// Expects "<from currency>_<to currency>_<rate>"; returns null when fewer than three parts are present.
private fun String.parseExchangeRate(): ExchangeRate? {
    // Parts after the third are ignored, so "X_Y_1.5_extra" still parses with rate 1.5.
    val parts = split("_").takeIf { it.size >= 3 } ?: return null
    val currencyFrom = Money.Currency.fromCode(parts[0])
    val currencyTo = Money.Currency.fromCode(parts[1])
    // An unparsable rate becomes 0.0 instead of null, so "X_Y_abc" still yields an ExchangeRate
    // with rate 0.0.
    val rate = parts[2].toDoubleOrNull() ?: 0.0
    return ExchangeRate(
        sourceCurrency = currencyFrom,
        destinationCurrency = currencyTo,
        rate = rate,
    )
}

internal fun WorldwideTransferViewState.updateSelectedCountry(
    selectedCountry: Country,
): WorldwideTransferViewState {
    // Without scheme content or a country field the state is returned unchanged.
    val oldSchemeContent = schemeContent ?: return this
    val oldCountryField = countryField ?: return this
    val oldScheme = oldSchemeContent.scheme
    val oldFields = oldSchemeContent.scheme.fields
    val dropdownOption = oldCountryField.dropdownFieldOptions
        .first { option -> option.value == selectedCountry.code }
    val newCountryField = oldCountryField.copy(currentValue = dropdownOption)
    // Only the country field's current value changes; the rest of the scheme and content is copied
    // as it was.
    return copy(
        schemeContent = oldSchemeContent.copy(
            scheme = oldScheme.copy(
                fields = oldFields.updateField(newCountryField),
            ),
        ),
    )
}
