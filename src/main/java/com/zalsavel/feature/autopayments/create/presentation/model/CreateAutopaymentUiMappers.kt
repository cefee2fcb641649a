/*
 * Turns a loaded autopayment-details state into the UI model of the create-autopayment screen. For
 * content, uiMapper runs two stages in order: buildDetailsUi fills the common parts (name, source,
 * type dropdown and hint, settings blocks, amount, limits), then mapOperationToDetails overlays
 * destination, account number and read-only fields chosen by the operation subtype. Each stage
 * returns a copy of the previous AutopaymentDetailsUi, so the second stage keeps everything the
 * first set except the properties it replaces. Operation data is shown as locked
 * TextInputViewState entries whose titles come from string resources through ResourceReader.
 * Operation kinds with no branch throw IllegalStateException via error().
 */
package com.zalsavel.feature.autopayments.create.presentation.model

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.requisites.BudgetRequisites
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.common.domain.AutopaymentSettings
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProductUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentSettingsUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentType
import com.zalsavel.feature.autopayments.common.presentation.model.isDebt
import com.zalsavel.feature.autopayments.common.presentation.model.isRegular
import com.zalsavel.feature.autopayments.common.presentation.model.isThreshold
import com.zalsavel.feature.autopayments.create.domain.entity.AutopaymentDetails
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.date.formatDateForStamp
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import org.joda.time.LocalDate

/**
 * Only Content is mapped; None, Loading and Error carry no AutopaymentDetails, so the same
 * instance is returned, cast to the result type. Exceptions thrown while mapping, such as the one
 * for an unsupported operation, escape to the caller instead of becoming an Error state.
 */
@Suppress("TooManyFunctions", "ComplexMethod", "LongMethod", "CyclomaticComplexMethod")
fun uiMapper(
    initialState: AutopaymentDetailsUi,
    autopaymentDetailsState: LcenState<AutopaymentDetails>,
    resourceReader: ResourceReader,
): LcenState<AutopaymentDetailsUi> = when (autopaymentDetailsState) {
    is LcenState.Content -> {
        val autopaymentDetails = autopaymentDetailsState.value
        var uiState = buildDetailsUi(
            ui = initialState,
            details = autopaymentDetails,
            reader = resourceReader,
        )

        val operation = autopaymentDetails.operation
        // Must run after buildDetailsUi, because buildDetailsUi does not set destination, fields
        // or accountNumber; those come from this stage or remain as in initialState.
        uiState = uiState.mapOperationToDetails(
            operation = operation,
            sources = autopaymentDetails.sources,
            reader = resourceReader,
        )

        LcenState.Content(uiState)
    }

    is LcenState.None,
    is LcenState.Loading,
    is LcenState.Error,
    -> @Suppress("UNCHECKED_CAST") (autopaymentDetailsState as LcenState<Nothing>)
}

/**
 * Needs at least one of regularSettings, thresholdSettings or debtSettings to be non-null; with
 * all three null the option list is empty, currentOption is null and the !! below throws.
 */
private fun buildDetailsUi(
    ui: AutopaymentDetailsUi,
    details: AutopaymentDetails,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    // Options are added in the fixed order regular, threshold, debt, skipping absent settings, and
    // the first one becomes selected. For example, with only threshold and debt settings present
    // the dropdown holds two options and "threshold" is preselected.
    val typeState = buildList {
        addIfNotNull(details.regularSettings?.createTypeDropdownOption(reader))
        addIfNotNull(details.thresholdSettings?.createTypeDropdownOption(reader))
        addIfNotNull(details.debtSettings?.createTypeDropdownOption(reader))
    }.let {
        DropdownViewState(
            options = it,
            currentOption = it.firstOrNull(),
            title = reader.getString(R.string.create_autopayment_type_dropdown_title),
        )
    }

    return ui.copy(
        moneyOperation = details.operation,
        name = ui.name.copyValidated(details.operation.description),
        source = details.sources.mapSourceProduct(details.operation.source, reader),
        type = typeState,
        typeHint = AutopaymentType(
            typeState.currentOption!!.id,
        ).mapHintText(
            thresholdTypeHint = details.thresholdSettings?.hint,
            debtTypeHint = details.debtSettings?.hint,
            resourceReader = reader,
        ),
        regularSettings = createDefaultRegularSettings(),
        thresholdSettings = AutopaymentSettingsUi.Threshold(
            type = AutopaymentType("threshold"),
            settings = (details.thresholdSettings?.fields ?: emptyList())
                .map {
                    // Missing threshold settings give an empty field list; after mapping, only
                    // fields that are PaymentSchemeFieldUiEntity.Sendable are kept, so other
                    // mapped fields are dropped.
                    it.toUiEntity(reader)
                }
                .filterIsInstance<PaymentSchemeFieldUiEntity.Sendable>(),
            hint = details.thresholdSettings?.hint,
        ),
        debtSettings = AutopaymentSettingsUi.Debt(
            type = AutopaymentType("debt"),
            settings = (details.debtSettings?.fields ?: emptyList())
                .map {
                    it.toUiEntity(reader)
                }
                .filterIsInstance<PaymentSchemeFieldUiEntity.Sendable>(),
            hint = details.debtSettings?.hint,
        ),
        amount = ui.amount.copy(sum = details.operation.let { t ->
            val transfer = t as? DetailedMoneyOperation.Transfer
            // For a transfer the beneficiary amount takes priority; when it is null, or the
            // operation is not a transfer, the operation amount is used, falling back to
            // orDefault() when that is null.
            transfer?.beneficiaryAmount ?: t.amount.orDefault()
        }),
        minAmount = details.minAmount,
        maxAmount = details.maxAmount,
    )
}

/**
 * The when picks the first matching flag in the order regular, threshold, debt. A regular type
 * always gets the resource text. Threshold and debt prefer the server-provided hint and use the
 * resource text only when that hint is null. Any other type gets no hint.
 */
@Suppress("ComplexMethod")
fun AutopaymentType.mapHintText(
    thresholdTypeHint: String?,
    debtTypeHint: String?,
    resourceReader: ResourceReader,
): String? = when {
    isRegular -> resourceReader.getString(R.string.create_autopayment_repeat_hint)
    isThreshold -> thresholdTypeHint ?: resourceReader.getString(R.string.create_autopayment_threshold_hint)
    isDebt -> debtTypeHint ?: resourceReader.getString(R.string.create_autopayment_debt_hint)
    else -> null
}

/**
 * The ids "repeat", "threshold" and "debt" are the same strings used to build AutopaymentType
 * elsewhere in this mapper, and the hint lookup depends on that match. The when has no else
 * branch, so every settings subtype must be listed here.
 */
private fun AutopaymentSettings.createTypeDropdownOption(
    reader: ResourceReader,
): DropdownOptionUiEntity = when (this) {
    is AutopaymentSettings.Regular -> DropdownOptionUiEntity(
        id = "repeat",
        title = reader.getString(R.string.create_autopayment_type_dropdown_option_repeat),
    )
    is AutopaymentSettings.Threshold -> DropdownOptionUiEntity(
        id = "threshold",
        title = reader.getString(R.string.create_autopayment_type_dropdown_option_threshold),
    )
    is AutopaymentSettings.Debt -> DropdownOptionUiEntity(
        id = "debt",
        title = reader.getString(R.string.create_autopayment_type_dropdown_option_debt),
    )
}

/**
 * Only payments and transfers can become autopayments; any other DetailedMoneyOperation throws
 * with the operation in the message.
 */
private fun AutopaymentDetailsUi.mapOperationToDetails(
    operation: DetailedMoneyOperation,
    sources: List<BankProduct>,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    return when (operation) {
        is DetailedMoneyOperation.Payment -> applyPayment(operation)
        is DetailedMoneyOperation.Transfer -> applyTransfer(operation, sources, reader)
        else -> error("Autopayment could not be created from this operation: $operation")
    }
}

private fun AutopaymentDetailsUi.applyTransfer(
    transfer: DetailedMoneyOperation.Transfer,
    sources: List<BankProduct>,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    // Branches are checked top to bottom and the first matching subtype wins. Transfer subtypes
    // without a branch throw, just as unsupported operations do in mapOperationToDetails.
    return when (transfer) {
        is DetailedMoneyOperation.Transfer.Card.AnyAny -> {
            applyCardAnyAny(transfer, sources, reader)
        }

        is DetailedMoneyOperation.Transfer.BetweenProducts -> {
            applyBetweenProducts(transfer, sources, reader)
        }

        is DetailedMoneyOperation.Transfer.Phone -> {
            applyPhoneTransfer(transfer, reader)
        }

        is DetailedMoneyOperation.Transfer.Card.ToExternal -> {
            applyCardToExternal(transfer, sources, reader)
        }

        is DetailedMoneyOperation.Transfer.Card.FromExternal -> {
            applyCardFromExternal(transfer, sources, reader)
        }

        is DetailedMoneyOperation.Transfer.Card.ExternalExternal -> {
            applyCardExternalExternal(transfer, sources, reader)
        }

        is DetailedMoneyOperation.Transfer.Requisites.Individual -> {
            applyIndividualRequisites(transfer, reader)
        }

        is DetailedMoneyOperation.Transfer.Requisites.Legal -> {
            applyLegalRequisites(transfer, reader)
        }

        is DetailedMoneyOperation.Transfer.SendToFriend -> {
            applySendToFriend(transfer, reader)
        }

        is DetailedMoneyOperation.Transfer.Card.ToForeign -> {
            applyCardToForeign(transfer, sources, reader)
        }

        else -> error("Autopayment could not be created from this operation: $transfer")
    }
}

/**
 * Card-to-card style transfers only replace destination, resolved against the user's products;
 * fields and accountNumber keep their earlier values.
 */
@Suppress("UnusedParameter")
private fun AutopaymentDetailsUi.applyCardAnyAny(
    transfer: DetailedMoneyOperation.Transfer.Card.AnyAny,
    sources: List<BankProduct>,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    return copy(
        destination = sources.mapDestinationProduct(transfer.destination, reader),
    )
}

/**
 * Same as the card case: only the destination is resolved from the list of products.
 */
@Suppress("UnusedParameter")
private fun AutopaymentDetailsUi.applyBetweenProducts(
    transfer: DetailedMoneyOperation.Transfer.BetweenProducts,
    sources: List<BankProduct>,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    return copy(
        destination = sources.mapDestinationProduct(transfer.destination, reader),
    )
}

/**
 * A phone transfer has no product destination, so the beneficiary name is shown as a locked input
 * under the recipient header and wrapped in Undefined.
 */
private fun AutopaymentDetailsUi.applyPhoneTransfer(
    transfer: DetailedMoneyOperation.Transfer.Phone,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    val destination =
        transfer.beneficiaryName.createInputState(reader.getString(R.string.create_autopayment_content_transfer_recipient_header))
            .let { state ->
                AutopaymentProductUi.Undefined(state)
            }

    return copy(
        destination = destination,
        fields = buildList {
            // Fields appear in this order: formatted phone, then bank name, then comment. The
            // phone is always present, while the others depend on the checks below.
            val phone =
                transfer.destination.original.formatPhone()
                    .createInputState(reader.getString(R.string.create_autopayment_content_transfer_phone_title))
            add(phone)

            // The bank name is shown only for SBP transfers and only when it is non-blank; for
            // non-SBP transfers it is never shown.
            if (transfer.isSbp) {
                addIfNotNull(
                    transfer.bankName
                        ?.takeIf { string -> string.isNotBlank() }
                        ?.createInputState(reader.getString(R.string.create_autopayment_content_sbp_transfer_bank_name)),
                )
            }

            // Blank comments are skipped, so an all-whitespace comment adds no field.
            addIfNotNull(
                transfer.comment
                    ?.takeIf { string -> string.isNotBlank() }
                    ?.createInputState(reader.getString(R.string.create_autopayment_content_transfer_comment_title)),
            )
        },
    )
}

@Suppress("UnusedParameter")
private fun AutopaymentDetailsUi.applyCardToExternal(
    transfer: DetailedMoneyOperation.Transfer.Card.ToExternal,
    sources: List<BankProduct>,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    return copy(
        destination = sources.mapDestinationProduct(transfer.destination, reader),
    )
}

/**
 * destination is not changed here and keeps the value it had in the receiver.
 */
@Suppress("UnusedParameter")
private fun AutopaymentDetailsUi.applySendToFriend(
    transfer: DetailedMoneyOperation.Transfer.SendToFriend,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    return copy(
        fields = buildList {
            add(
                transfer.destination.maskedOrOriginal
                    .createInputState(reader.getString(R.string.create_autopayment_content_transfer_phone_title)),
            )

            // Any non-null comment is added, with no blank check at this point.
            addIfNotNull(
                transfer.comment
                    ?.createInputState(reader.getString(R.string.create_autopayment_content_transfer_comment_title)),
            )
        },
    )
}

@Suppress("UnusedParameter")
private fun AutopaymentDetailsUi.applyCardToForeign(
    transfer: DetailedMoneyOperation.Transfer.Card.ToForeign,
    sources: List<BankProduct>,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    return copy(
        destination = sources.mapDestinationProduct(transfer.destination, reader),
    )
}

@Suppress("UnusedParameter")
private fun AutopaymentDetailsUi.applyCardFromExternal(
    transfer: DetailedMoneyOperation.Transfer.Card.FromExternal,
    sources: List<BankProduct>,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    return copy(
        destination = sources.mapDestinationProduct(transfer.destination, reader),
    )
}

@Suppress("UnusedParameter")
private fun AutopaymentDetailsUi.applyCardExternalExternal(
    transfer: DetailedMoneyOperation.Transfer.Card.ExternalExternal,
    sources: List<BankProduct>,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    return copy(
        destination = sources.mapDestinationProduct(transfer.destination, reader),
    )
}

/**
 * Fields for a transfer to an individual by requisites, in order: beneficiary, account number,
 * BIC, optional INN, purpose. Purpose is multiline because it can be long free text.
 */
private fun AutopaymentDetailsUi.applyIndividualRequisites(
    transfer: DetailedMoneyOperation.Transfer.Requisites.Individual,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    return copy(
        fields = buildList {
            add(
                transfer.beneficiaryName
                    .createInputState(reader.getString(R.string.create_autopayment_content_transfer_beneficiary_title)),
            )
            add(
                transfer.destination.maskedOrOriginal
                    .createInputState(reader.getString(R.string.create_autopayment_content_transfer_account_number)),
            )
            add(
                transfer.bic
                    .createInputState(reader.getString(R.string.create_autopayment_content_transfer_bic_title)),
            )
            addIfNotNull(
                transfer.inn
                    ?.createInputState(reader.getString(R.string.create_autopayment_content_transfer_beneficiary_inn_title)),
            )
            add(
                transfer.purpose
                    .createMultilineInputState(reader.getString(R.string.create_autopayment_content_transfer_purpose_title)),
            )
        },
    )
}

/**
 * Legal-entity requisites add an optional bank name after the account and then require BIC, INN,
 * KPP and purpose. Budget (tax) requisites are appended last, only when present.
 */
private fun AutopaymentDetailsUi.applyLegalRequisites(
    transfer: DetailedMoneyOperation.Transfer.Requisites.Legal,
    reader: ResourceReader,
): AutopaymentDetailsUi {
    return copy(
        fields = buildList {
            add(
                transfer.beneficiaryName
                    .createInputState(reader.getString(R.string.create_autopayment_content_transfer_beneficiary_title)),
            )
            add(
                transfer.destination.maskedOrOriginal
                    .createInputState(reader.getString(R.string.create_autopayment_content_transfer_account_number)),
            )
            addIfNotNull(
                transfer.bankName
                    ?.createInputState(reader.getString(R.string.create_autopayment_content_transfer_bank_name)),
            )
            addAll(
                listOf(
                    transfer.bic
                        .createInputState(reader.getString(R.string.create_autopayment_content_transfer_bic_title)),
                    transfer.inn
                        .createInputState(reader.getString(R.string.create_autopayment_content_transfer_beneficiary_inn_title)),
                    transfer.kpp
                        .createInputState(reader.getString(R.string.create_autopayment_content_transfer_kpp_title)),
                    transfer.purpose
                        .createMultilineInputState(reader.getString(R.string.create_autopayment_content_transfer_purpose_title)),
                ),
            )
            // mapBudgetRequisites already skips every null field, so this adds only the budget
            // details that exist, possibly none.
            transfer.budgetRequisites
                ?.mapBudgetRequisites(reader)
                ?.let { addAll(it) }
        },
    )
}

/**
 * Payments keep their data in named detail entries whose code, name and value are used directly.
 * The entry with code "account" goes to accountNumber; if several exist only the first is used,
 * and if none exist accountNumber becomes null.
 */
private fun AutopaymentDetailsUi.applyPayment(payment: DetailedMoneyOperation.Payment): AutopaymentDetailsUi {
    return copy(
        accountNumber = payment.additionalDetails
            .filter { it.code == "account" }
            .map { it.value.readable.createInputState(it.name) }
            .firstOrNull(),
        fields = payment.additionalDetails.union(payment.details)
            .filter {
                it.code != "amount" &&
                    it.code != "account"
            }
            .map {
                it.value.readable.createInputState(it.name)
            },
    )
}

/**
 * Internal cards and accounts are looked up among the user's products by sourceId equal to the
 * participant's original value. A match becomes a locked picker item. With no match the result is
 * Undefined, with the error message as text and the masked number as title, since createInputState
 * uses its receiver as text. External cards show the masked number with an empty title. Other
 * participants return null, which clears destination.
 */
private fun List<BankProduct>.mapDestinationProduct(
    destination: MoneyOperation.Participant,
    reader: ResourceReader,
): AutopaymentProductUi? {
    when (destination) {
        is MoneyOperation.Participant.Product.Card.Internal,
        is MoneyOperation.Participant.Product.Account,
        -> {
            val product = firstOrNull { it.sourceId == destination.original }
            val productUi = product?.mapProductPickerItem(reader)?.let {
                AutopaymentProductUi.Item(it)
            }

            val unknownMessage = reader.getString(R.string.create_autopayment_undefined_destination_error)
            val unknownUi = AutopaymentProductUi.Undefined(
                unknownMessage.createInputState(destination.maskedOrOriginal),
            )
            return productUi ?: unknownUi
        }

        is MoneyOperation.Participant.Product.Card.External -> {
            return AutopaymentProductUi.Undefined(
                destination.maskedOrOriginal.createInputState(""),
            )
        }

        // Other participants leave the destination empty
        else -> return null
    }
}

/**
 * Works like mapDestinationProduct, but any participant other than an external card is looked up
 * among the products, and the result is never null. An unknown source shows the source error
 * message with the masked value as title.
 */
private fun List<BankProduct>.mapSourceProduct(
    source: MoneyOperation.Participant,
    reader: ResourceReader,
): AutopaymentProductUi {
    if (source !is MoneyOperation.Participant.Product.Card.External) {
        val product = firstOrNull { it.sourceId == source.original }
        val productUi = product?.mapProductPickerItem(reader)?.let {
            AutopaymentProductUi.Item(it)
        }

        val unknownMessage = reader.getString(R.string.create_autopayment_undefined_source_error)
        val unknownUi = AutopaymentProductUi.Undefined(
            unknownMessage.createInputState(source.maskedOrOriginal),
        )
        return productUi ?: unknownUi
    } else {
        return AutopaymentProductUi.Undefined(
            source.maskedOrOriginal.createInputState(""),
        )
    }
}

/**
 * The Lock decoration marks the product as fixed, so it cannot be changed on this screen.
 */
private fun BankProduct.mapProductPickerItem(
    reader: ResourceReader,
): ProductPickerItemViewState {
    return bankProductUiMapper(this, reader).copy(
        decoration = ProductPickerItemViewState.Decoration.Lock,
    )
}

/**
 * The default date is computed from LocalDate.now() at mapping time plus one day, so a mapping
 * done today defaults to tomorrow. Each call builds a new editable single-payment setting.
 */
private fun createDefaultRegularSettings(): AutopaymentSettingsUi.Regular {
    return AutopaymentSettingsUi.Regular(
        type = AutopaymentType("repeat"),
        settings = RegularAutopaymentSettingsViewState(
            settings = RegularAutopaymentSettings.Single(
                date = LocalDate.now().plusDays(1),
            ),
            editable = true,
        ),
    )
}

/**
 * Date periods use the stamp date format. Nothing becomes the literal "0". Perioded joins its
 * parts with dots: type T, number N and year Y give "T.N.Y", and a null number gives "T.Y". Every
 * branch returns a string even though the return type is nullable.
 */
private fun BudgetRequisites.TaxPeriod.stringify(): String? {
    return when (this) {
        is BudgetRequisites.TaxPeriod.Date -> formatDateForStamp(date.toLocalDate())
        is BudgetRequisites.TaxPeriod.Nothing -> "0"
        is BudgetRequisites.TaxPeriod.Perioded -> {
            when {
                number != null -> "${type}.${number}.${year}"
                else -> "${type}.${year}"
            }
        }
    }
}

/**
 * The receiver becomes the text and the argument the title. The locked style makes every entry
 * read-only.
 */
private fun String.createInputState(title: String): TextInputViewState {
    return TextInputViewState(
        title = title,
        text = this,
        style = TextInputStyle.Locked(),
    )
}

/**
 * Same as createInputState but multiline, used for purpose text in the requisites fields.
 */
private fun String.createMultilineInputState(title: String): TextInputViewState {
    return TextInputViewState(
        title = title,
        text = this,
        style = TextInputStyle.Locked(),
        inputMode = TextInputMode.Multiline(),
    )
}

/**
 * Each budget field is added only when non-null, in the fixed order shown. The document date is
 * converted to LocalDate and formatted the same way as a date tax period.
 */
private fun BudgetRequisites.mapBudgetRequisites(reader: ResourceReader): List<TextInputViewState> = buildList {
    addIfNotNull(
        beneficiaryStatus
            ?.createInputState(reader.getString(R.string.create_autopayment_beneficiary_status)),
    )
    addIfNotNull(
        payerInn
            ?.createInputState(reader.getString(R.string.create_autopayment_inn_payer)),
    )
    addIfNotNull(
        documentDate
            ?.toLocalDate()
            ?.let(::formatDateForStamp)
            ?.createInputState(reader.getString(R.string.create_autopayment_document_date)),
    )
    addIfNotNull(
        paymentReason
            ?.createInputState(reader.getString(R.string.create_autopayment_payment_reason_header)),
    )
    addIfNotNull(
        beneficiaryKbk
            ?.createInputState(reader.getString(R.string.create_autopayment_kbk)),
    )
    addIfNotNull(
        beneficiaryOktmo
            ?.createInputState(reader.getString(R.string.create_autopayment_oktmo)),
    )
    addIfNotNull(
        taxPeriod
            ?.stringify()
            ?.createInputState(reader.getString(R.string.create_autopayment_tax_period_header)),
    )
    addIfNotNull(
        uin
            ?.createInputState(reader.getString(R.string.create_autopayment_uin)),
    )
    addIfNotNull(
        documentNumber
            ?.createInputState(reader.getString(R.string.create_autopayment_document_number)),
    )
    addIfNotNull(
        taxCode
            ?.createInputState(reader.getString(R.string.create_autopayment_tax_code)),
    )
}
