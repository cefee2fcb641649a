/*
 * Converts a worldwide transfer scheme between its domain and UI forms, and adds small helpers
 * that act on the UI scheme. The toUiEntity path runs the domain fields through a fixed chain of
 * list rewrites. The chain groups the recipient name fields under a header, moves the first and
 * last name to the end, and rewrites the agreement checkbox label. It then swaps the transfer
 * system dropdown for a provider field. The result is sorted by sortOrder and each field is mapped
 * with the currency pair read from the scheme's own dropdowns.
 */
package com.zalsavel.feature.worldwidetransfer.presentation.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperationEntry
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.feature.presentation.scheme.entity.ProviderInfoUiEntity
import com.zalsavel.feature.presentation.scheme.entity.ProviderUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldsPresetValuesUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeUiEntity
import com.zalsavel.feature.presentation.scheme.mappers.toDomainEntity
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.library.resources.ResourceReader

fun WorldwideTransferScheme.toUiEntity(
    resourceReader: ResourceReader
): SchemeUiEntity {
    // The pair comes from the current values of the "sender_account_cur" and "wu_dest_currency"
    // dropdowns, read before any field rewriting.
    val (transferAmountCurrency, currencyToSend) = getTransferAmountCurrencies()
    // The chain's list order only breaks ties, because sortedBy is stable and runs last. For
    // example, two fields with equal sortOrder keep the order the helpers left them in.
    return SchemeUiEntity(
        fields = replaceTransferSystemWithProvider(
            svgUrl = logoUrl,
            fields = fields
                .let { arrangeBeneficiaryFields(it, resourceReader) }
                .let(::adjustRecipientNameFields)
                .let { updateAgreementCheckbox(it, resourceReader, quotationLink) }
        ).sortedBy { it.params.sortOrder }.mapNotNull {
            // mapNotNull drops any field whose mapping returns null, so the UI list can be shorter
            // than the domain list.
            it.toUiEntity(resourceReader, transferAmountCurrency to currencyToSend, true)
        },
        sessionId = session,
        provider = ProviderUiEntity(serviceName, id, logoUrl),
        providerInfo = ProviderInfoUiEntity(
            safetyAccepted,
            safetyText,
            limitsInfoLink,
            faqLink,
            quotationLink,
            officesLink
        )
    )
}

fun SchemeParams.PresetFieldValues.toUiEntity(): SchemeFieldsPresetValuesUiEntity = SchemeFieldsPresetValuesUiEntity(
    readOnlyData.map { it.toUiEntity() },
    additionalData,
    amount
)

/**
 * Null provider id, title or logo become empty strings. The UI addressesLink fills the slot that
 * toUiEntity read from officesLink. Fields are mapped back one by one, in their current UI order.
 */
fun SchemeUiEntity.toDomainEntity() = WorldwideTransferScheme(
    provider.serviceId.orEmpty(),
    provider.title.orEmpty(),
    provider.logoUrl.orEmpty(),
    sessionId,
    fields.map { it.toDomainEntity() },
    providerInfo.safetyAccepted,
    providerInfo.safetyText,
    providerInfo.limitsInfoLink,
    providerInfo.faqLink,
    providerInfo.quotationLink,
    providerInfo.addressesLink,
    null
)

/**
 * Returns the same instance, so domain and UI share one object.
 */
fun DetailedMoneyOperationEntry.toDomainEntity() = this

/**
 * Returns the same instance unchanged.
 */
fun DetailedMoneyOperationEntry.toUiEntity() = this

// Moves the recipient name fields into their own group after the other fields, headed by a group title.
private fun arrangeBeneficiaryFields(
    fields: List<PaymentSchemeField>,
    resourceReader: ResourceReader
): List<PaymentSchemeField> {
    // Only Text.Common name fields get the "beneficiary_name" group. Other name field types are
    // still moved but keep their own params.
    val nameFields = fields
        .filter { it.isNameField }
        .map { (it as? PaymentSchemeField.Sendable.Refreshable.Text.Common)?.copy(params = it.params.copy(groupId = "beneficiary_name")) ?: it }
    // The header is appended after the name fields. Its final position still depends on sorting by
    // sortOrder.
    return fields.filter { !it.isNameField } +
            nameFields +
            PaymentSchemeField.GroupHeader(
                defaultSchemeFieldParams("beneficiary_name", "beneficiary_name", 1), resourceReader.getString(R.string.beneficiary_title), false
            )
}

// Shows the transfer system dropdown as a provider field with the selected system's title.
private fun replaceTransferSystemWithProvider(
    svgUrl: String,
    fields: List<PaymentSchemeField>
): List<PaymentSchemeField> {
    // If the field is missing or is not a Dropdown, the list is returned untouched.
    val transferSystemField =
        fields.firstOrNull { it.params.code == "transfer_system" } as? PaymentSchemeField.Sendable.Refreshable.Dropdown
            ?: return fields
    // The provider title falls back from the current value to the default value, then to the first
    // option. It is "" when the dropdown has no options.
    return fields - transferSystemField +
            PaymentSchemeField.Sendable.InvoicesProvider(
                defaultSchemeFieldParams("transfer_system", sortOrder = 0),
                R.drawable.icon_western_union,
                svgUrl,
                null,
                (transferSystemField.currentValue
                    ?: transferSystemField.defaultValue
                    ?: transferSystemField.dropdownFieldOptions.firstOrNull())?.title ?: ""
            )
}

/**
 * Both fields must exist as Text.Common, otherwise nothing moves.
 */
private fun adjustRecipientNameFields(fields: List<PaymentSchemeField>): List<PaymentSchemeField> {
    val firstName =
        fields.firstOrNull { it.params.code == "wu_dest_first_name" } as? PaymentSchemeField.Sendable.Refreshable.Text.Common
            ?: return fields
    val lastName =
        fields.firstOrNull { it.params.code == "wu_dest_last_name" } as? PaymentSchemeField.Sendable.Refreshable.Text.Common
            ?: return fields
    // Removal relies on equality and drops the first matching element. The fields are appended and
    // keep the group set earlier.
    return fields - firstName - lastName + firstName + lastName
}

private fun updateAgreementCheckbox(
    fields: List<PaymentSchemeField>,
    resourceReader: ResourceReader,
    quotationLink: String
): List<PaymentSchemeField> {
    // A missing field, or one that is not a Checkbox, leaves the list as is. Otherwise its
    // displayName becomes the formatted agreement string with quotationLink inserted, and the copy
    // goes to the list end.
    val agreementCheckbox =
        fields.firstOrNull { it.params.code == "wu_pay_agree" } as? PaymentSchemeField.Sendable.Refreshable.Checkbox
            ?: return fields
    return fields - agreementCheckbox +
            agreementCheckbox.copy(
                params = agreementCheckbox.params.copy(
                    displayName = resourceReader.getString(
                        R.string.worldwide_transfers_conditions_agreement,
                        quotationLink
                    )
                )
            )
}

fun SchemeUiEntity.copyWithFields(selectedFields: List<SchemeFieldUiEntity>) =
    copy(fields = selectedFields)

/**
 * A missing dropdown or one with no current value passes null to fromCode. Each currency is
 * resolved on its own.
 */
fun WorldwideTransferScheme.getTransferAmountCurrencies(): Pair<Money.Currency, Money.Currency> {
    val transferAmountCurrencyField =
        fields.firstOrNull { field ->
            field.params.code == "sender_account_cur"
        } as? PaymentSchemeField.Sendable.Refreshable.Dropdown
    val currencyToSendField =
        fields.firstOrNull { field ->
            field.params.code == "wu_dest_currency"
        } as? PaymentSchemeField.Sendable.Refreshable.Dropdown
    return Money.Currency.fromCode(transferAmountCurrencyField?.currentValue?.value) to
            Money.Currency.fromCode(currencyToSendField?.currentValue?.value)
}

/**
 * Only a Dropdown field with code "wu_dest_country" is reset, and a missing field returns the same
 * scheme.
 */
fun SchemeUiEntity.resetDefaultCountrySelection(): SchemeUiEntity {
    val countryField =
        fields.firstOrNull { field ->
            field.params.code == "wu_dest_country"
        } as? SchemeFieldUiEntity.Sendable.Refreshable.Dropdown
            ?: return this
    val newField =
        countryField.copy(
            currentValue = null
        )
    // Removing the old field and appending the copy puts it last. Sorting restores its slot. For
    // example, a country field at sortOrder 3 among orders 1 to 5 returns to third.
    return copy(
        fields = (this.fields - countryField + newField)
            .sortedBy { it.params.sortOrder }
    )
}
