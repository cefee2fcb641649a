/*
 * Turns the load state of a template being edited into the UI state of the common template edit
 * screen. For loaded content, uiMapper starts from an initial CommonTemplateUi and applies two
 * copy passes: one fills the name, source product and amount, the other dispatches on the kind of
 * related operation to fill the payment provider, the destination and a list of read-only text
 * rows. Source and destination products are resolved by matching a participant's original value
 * against the sourceId of the supplied bank products, with a fallback to an Undefined locked input
 * that shows an error string. Every input built here uses the Locked style, and operation kinds
 * with no branch end in error().
 */
package com.zalsavel.feature.templates.edit.commontemplate.presentation.model

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.requisites.BudgetRequisites
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.feature.templates.R
import com.zalsavel.feature.templates.edit.commontemplate.domain.enitity.EditingTemplateDomainEntity
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.date.formatDateForStamp
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.payment.provider.PaymentProviderViewState
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState

/**
 * The suppression covers the cast in the last branch, which turns a non-content state of the
 * domain type into one of the UI type without building a new object.
 */
@Suppress("UNCHECKED_CAST")
fun uiMapper(
    initialState: CommonTemplateUi,
    templateState: LcenState<EditingTemplateDomainEntity>,
    resourceReader: ResourceReader
): LcenState<CommonTemplateUi> = when (templateState) {
    is LcenState.Content -> templateState.value.let { t ->
        LcenState.Content(
            initialState.let {
                // Template fields come first. The template's sources list is used here to look up
                // the source product.
                withTemplateFields(it, t.template, t.sources, resourceReader)
            }.let {
                // The same sources list serves for the destination lookup, so a destination
                // product not among the user's sources shows as Undefined.
                withRelatedOperation(it, t.template, t.sources, resourceReader)
            }
        )
    }

    // States without content carry no template data and are passed through unchanged
    is LcenState.None,
    is LcenState.Loading,
    is LcenState.Error -> templateState as LcenState<CommonTemplateUi>
}

/**
 * Name and amount keep the initial input states and are refreshed through copyValidated, the
 * amount from a lambda returning the template balance. The source product is resolved by
 * mapParticipantProductUi.
 */
private fun withTemplateFields(
    ui: CommonTemplateUi,
    template: DetailedTemplate,
    sources: List<BankProduct>,
    resourceReader: ResourceReader
) = ui.copy(
    name = ui.name.copyValidated(template.name),
    source = mapParticipantProductUi(template.relatedOperation.source, sources, resourceReader),
    amount = ui.amount.copyValidated { template.balance }
)

/**
 * Only Payment and Transfer operations can fill the screen. Any other kind throws
 * IllegalStateException, which escapes uiMapper to its caller.
 */
private fun withRelatedOperation(
    ui: CommonTemplateUi,
    template: DetailedTemplate,
    products: List<BankProduct>,
    resourceReader: ResourceReader
) = run {
    // Copying the property into a local val lets the when branches smart-cast it to each subtype.
    val relatedOperation = template.relatedOperation
    when (relatedOperation) {
        is DetailedMoneyOperation.Payment -> relatedOperation.let {
            ui.withPaymentDetails(relatedOperation, template)
        }

        is DetailedMoneyOperation.Transfer -> relatedOperation.let {
            ui.withTransfer(relatedOperation, products, resourceReader)
        }

        else -> error("$relatedOperation operation can't be templated")
    }
}

/**
 * Provider name falls back to an empty string when absent. The merchant icon is the main image and
 * the template icon is the fallback. Only paymentProvider and fields change; destination stays as
 * it was in the initial state.
 */
private fun CommonTemplateUi.withPaymentDetails(
    payment: DetailedMoneyOperation.Payment,
    template: DetailedTemplate
): CommonTemplateUi {
    val provider = PaymentProviderViewState(
        providerName = payment.name.orEmpty(),
        providerIconUrl = template.merchantIconUrl,
        providerFallbackUrl = template.iconUrl
    )

    // The detail with code "amount" is dropped, since the amount already has its own input filled
    // from the template balance. For example, details with codes "account" and "amount" yield a
    // single locked row, titled with the account detail's name.
    val fields = payment.additionalDetails
        .filterNot { it.code == "amount" }
        .map { field ->
            createLockedInput(
                value = field.value.readable,
                title = field.name
            )
        }

    return copy(
        paymentProvider = provider,
        fields = fields
    )
}

/**
 * Card and between-products transfers set only the destination, keeping the initial fields. Phone,
 * requisites and send-to-friend transfers replace the fields, and send-to-friend leaves the
 * destination untouched. Any other transfer subtype throws IllegalStateException.
 */
private fun CommonTemplateUi.withTransfer(
    transfer: DetailedMoneyOperation.Transfer,
    products: List<BankProduct>,
    resourceReader: ResourceReader
): CommonTemplateUi =
    when (transfer) {
        is DetailedMoneyOperation.Transfer.Card.AnyAny -> transfer.let {
            withAnyAnyDestination(transfer, products, resourceReader)
        }

        is DetailedMoneyOperation.Transfer.BetweenProducts -> transfer.let {
            withBetweenProductsDestination(transfer, products, resourceReader)
        }

        is DetailedMoneyOperation.Transfer.Phone -> transfer.let {
            withPhoneTransfer(transfer, resourceReader)
        }

        is DetailedMoneyOperation.Transfer.Card.ToExternal -> transfer.let {
            withToExternalDestination(transfer, products, resourceReader)
        }

        is DetailedMoneyOperation.Transfer.Card.FromExternal -> transfer.let {
            withFromExternalDestination(transfer, products, resourceReader)
        }

        is DetailedMoneyOperation.Transfer.Card.ExternalExternal -> transfer.let {
            withExternalExternalDestination(transfer, products, resourceReader)
        }

        is DetailedMoneyOperation.Transfer.Requisites.Individual -> transfer.let {
            withIndividualRequisites(transfer, resourceReader)
        }

        is DetailedMoneyOperation.Transfer.Requisites.Legal -> transfer.let {
            withLegalRequisites(transfer, resourceReader)
        }

        is DetailedMoneyOperation.Transfer.SendToFriend -> transfer.let {
            withSendToFriend(transfer, resourceReader)
        }

        is DetailedMoneyOperation.Transfer.Card.ToForeign -> transfer.let {
            withToForeignDestination(transfer, products, resourceReader)
        }

        else -> error("Autopayment could not be created from this operation: $transfer")
    }

/**
 * Builds two optional rows, the formatted phone and then the comment. A null comment means no
 * comment row, so the list may hold just the phone row.
 */
private fun CommonTemplateUi.withSendToFriend(
    friend: DetailedMoneyOperation.Transfer.SendToFriend,
    resourceReader: ResourceReader
): CommonTemplateUi = buildList<TextInputViewState> {
    addOptionalInput(
        value = friend.destination.original.formatPhone(),
        title = resourceReader
            .getString(R.string.edit_common_template_content_transfer_phone_title)
    )
    addOptionalInput(
        value = friend.comment,
        title = resourceReader
            .getString(R.string.edit_common_template_content_transfer_purpose_title)
    )
}.let {
    copy(fields = it)
}

/**
 * The destination may become null when the participant is neither an external card, an account nor
 * an internal card (see mapDestinationProductUi).
 */
private fun CommonTemplateUi.withBetweenProductsDestination(
    products: DetailedMoneyOperation.Transfer.BetweenProducts,
    productList: List<BankProduct>,
    resourceReader: ResourceReader
) =
    copy(
        destination = mapDestinationProductUi(
            participant = products.destination,
            productList = productList,
            resourceReader = resourceReader
        )
    )

/**
 * Same destination resolution as the other card transfers; only the participant type of the
 * transfer differs.
 */
private fun CommonTemplateUi.withFromExternalDestination(
    external: DetailedMoneyOperation.Transfer.Card.FromExternal,
    productList: List<BankProduct>,
    resourceReader: ResourceReader
) =
    copy(
        destination = mapDestinationProductUi(
            participant = external.destination,
            productList = productList,
            resourceReader = resourceReader
        )
    )

/**
 * Same destination resolution as the other card transfers; only the participant type of the
 * transfer differs.
 */
private fun CommonTemplateUi.withToExternalDestination(
    external: DetailedMoneyOperation.Transfer.Card.ToExternal,
    productList: List<BankProduct>,
    resourceReader: ResourceReader
) =
    copy(
        destination = mapDestinationProductUi(
            participant = external.destination,
            productList = productList,
            resourceReader = resourceReader
        )
    )

/**
 * Same destination resolution as the other card transfers; only the participant type of the
 * transfer differs.
 */
private fun CommonTemplateUi.withExternalExternalDestination(
    external: DetailedMoneyOperation.Transfer.Card.ExternalExternal,
    productList: List<BankProduct>,
    resourceReader: ResourceReader
) =
    copy(
        destination = mapDestinationProductUi(
            participant = external.destination,
            productList = productList,
            resourceReader = resourceReader
        )
    )

/**
 * Row order is the account number (omitted when null), then BIC, INN, KPP and the multiline
 * purpose, then any budget requisite rows. The destination becomes an Undefined input holding the
 * beneficiary name with an empty title.
 */
private fun CommonTemplateUi.withLegalRequisites(
    legal: DetailedMoneyOperation.Transfer.Requisites.Legal,
    resourceReader: ResourceReader
) = buildList<TextInputViewState> {
    addOptionalInput(
        value = legal.destination.maskedOrOriginal,
        title = resourceReader
            .getString(R.string.edit_common_template_content_transfer_account_number)
    )
    // These four rows are added even when their values are null, in which case createLockedInput
    // shows empty text.
    addAll(
        listOf(
            createLockedInput(
                value = legal.bic,
                title = resourceReader.getString(R.string.edit_common_template_content_transfer_bic_title)
            ),
            createLockedInput(
                value = legal.inn,
                title = resourceReader
                    .getString(R.string.edit_common_template_content_transfer_beneficiary_inn_title)
            ),
            createLockedInput(
                value = legal.kpp,
                title = resourceReader.getString(R.string.edit_common_template_content_transfer_kpp_title)
            ),
            createMultilineInput(
                value = legal.purpose,
                title = resourceReader.getString(R.string.edit_common_template_content_transfer_purpose_title)
            )
        )
    )
    // Budget rows are appended only when the transfer carries budget requisites, and they follow
    // the purpose row.
    legal.budgetRequisites?.let { requisites ->
        mapBudgetRequisitesInputs(requisites, resourceReader)?.let { addAll(it) }
    }
}.let {
    copy(
        destination = CommonTemplateUi.ProductUi.Undefined(
            state = createLockedInput(
                value = legal.beneficiaryName,
                title = ""
            )
        ),
        fields = it
    )
}

/**
 * Unlike the legal case, BIC and INN rows are skipped when null. Only the purpose row is always
 * added, as a multiline input. The beneficiary name becomes the Undefined destination with an
 * empty title.
 */
private fun CommonTemplateUi.withIndividualRequisites(
    individual: DetailedMoneyOperation.Transfer.Requisites.Individual,
    resourceReader: ResourceReader
) = copy(
    destination = CommonTemplateUi.ProductUi.Undefined(
        state = createLockedInput(
            value = individual.beneficiaryName,
            title = ""
        )
    ),
    fields = buildList<TextInputViewState> {
        addOptionalInput(
            value = individual.destination.maskedOrOriginal,
            title = resourceReader
                .getString(R.string.edit_common_template_content_transfer_beneficiary_title)
        )
        addOptionalInput(
            value = individual.bic,
            title = resourceReader.getString(R.string.edit_common_template_content_transfer_bic_title)
        )
        addOptionalInput(
            value = individual.inn,
            title = resourceReader
                .getString(R.string.edit_common_template_content_transfer_beneficiary_inn_title)
        )
        add(
            createMultilineInput(
                value = individual.purpose,
                title = resourceReader.getString(R.string.edit_common_template_content_transfer_purpose_title)
            )
        )
    })

/**
 * The beneficiary name is shown as the destination. Phone, bank name and comment rows each appear
 * only when their value is non-null, in that order.
 */
private fun CommonTemplateUi.withPhoneTransfer(
    transfer: DetailedMoneyOperation.Transfer.Phone,
    resourceReader: ResourceReader
) = copy(
    destination = CommonTemplateUi.ProductUi.Undefined(
        state = createLockedInput(
            value = transfer.beneficiaryName,
            title = ""
        )
    ),
    fields = buildList<TextInputViewState> {
        addOptionalInput(
            value = transfer.destination.original.formatPhone(),
            title = resourceReader
                .getString(R.string.edit_common_template_content_transfer_phone_title)
        )
        addOptionalInput(
            value = transfer.bankName,
            title = resourceReader
                .getString(R.string.edit_common_template_beneficiary_bank_name_title)
        )
        addOptionalInput(
            value = transfer.comment,
            title = resourceReader
                .getString(R.string.edit_common_template_content_transfer_comment_title)
        )
    })

/**
 * Same destination resolution as the other card transfers; only the participant type of the
 * transfer differs.
 */
private fun CommonTemplateUi.withAnyAnyDestination(
    anyAny: DetailedMoneyOperation.Transfer.Card.AnyAny,
    productList: List<BankProduct>,
    resourceReader: ResourceReader
) =
    copy(
        destination = mapDestinationProductUi(
            participant = anyAny.destination,
            productList = productList,
            resourceReader = resourceReader
        )
    )

/**
 * Same destination resolution as the other card transfers; only the participant type of the
 * transfer differs.
 */
private fun CommonTemplateUi.withToForeignDestination(
    foreign: DetailedMoneyOperation.Transfer.Card.ToForeign,
    productList: List<BankProduct>,
    resourceReader: ResourceReader
) =
    copy(
        destination = mapDestinationProductUi(
            participant = foreign.destination,
            productList = productList,
            resourceReader = resourceReader
        )
    )

/**
 * An external card shows its masked number with no title. An account or internal card is looked up
 * among the products: when found, it becomes a locked picker item, and otherwise an Undefined
 * input showing the destination error string, titled with the masked number. Any other participant
 * yields null. Callers pass named arguments because the parameter order differs from
 * mapParticipantProductUi.
 */
private fun mapDestinationProductUi(
    participant: MoneyOperation.Participant,
    resourceReader: ResourceReader,
    productList: List<BankProduct>
): CommonTemplateUi.ProductUi? {
    return when (participant) {
        is MoneyOperation.Participant.Product.Card.External ->
            CommonTemplateUi.ProductUi.Undefined(
                state = createLockedInput(
                    value = participant.maskedOrOriginal,
                    title = ""
                )
            )

        is MoneyOperation.Participant.Product.Account,
        is MoneyOperation.Participant.Product.Card.Internal -> {
            // The lookup compares a product's sourceId with the participant's original value, not
            // with the masked one.
            val originalId = participant.original
            // find returns the first match, so when two products share a sourceId the first in the
            // list wins.
            val ui = productList.find { product -> product.sourceId == originalId }
                ?.let { product ->
                    CommonTemplateUi.ProductUi.Content(
                        state = lockedProductPickerItem(
                            product = product,
                            resourceReader = resourceReader
                        )
                    )
                }

            // This fallback is reached only when no product matches, for example when the list is
            // empty.
            ui ?: CommonTemplateUi.ProductUi.Undefined(
                state = createLockedInput(
                    value = resourceReader
                        .getString(R.string.edit_common_template_undefined_destination_error),
                    title = participant.maskedOrOriginal
                )
            )
        }

        else -> null
    }
}

/**
 * A null value produces no row, while an empty string still adds a row with empty text. This is
 * what makes rows optional throughout the file.
 */
private fun MutableList<TextInputViewState>.addOptionalInput(
    value: String?,
    title: String
) = if (value != null) {
    addIfNotNull(
        createLockedInput(
            value = value,
            title = title
        )
    )
} else {
    Unit
}

/**
 * Unlike the destination mapper, every participant other than an external card goes through the
 * product lookup, and a ProductUi is always returned, never null. A miss shows the source error
 * string as the value and the masked number as the title.
 */
private fun mapParticipantProductUi(
    participant: MoneyOperation.Participant,
    productList: List<BankProduct>,
    resourceReader: ResourceReader
): CommonTemplateUi.ProductUi {
    return if (participant !is MoneyOperation.Participant.Product.Card.External) {
        // The masked value is read before the lookup so the fallback can use it as the title.
        val maskedOrOriginal = participant.maskedOrOriginal
        val sourceType = participant.original

        productList.find { it.sourceId == sourceType }
            ?.let {
                CommonTemplateUi.ProductUi.Content(
                    state = lockedProductPickerItem(
                        product = it,
                        resourceReader = resourceReader
                    )
                )
            }
            ?: CommonTemplateUi.ProductUi.Undefined(
                state = createLockedInput(
                    value = resourceReader
                        .getString(R.string.edit_common_template_undefined_source_error),
                    title = maskedOrOriginal
                )
            )
    } else {
        CommonTemplateUi.ProductUi.Undefined(
            state = createLockedInput(
                value = participant.maskedOrOriginal,
                title = ""
            )
        )
    }
}

/**
 * Reuses the shared bank product mapping and only swaps the decoration to Lock, so the item is
 * drawn as a locked product.
 */
private fun lockedProductPickerItem(
    product: BankProduct,
    resourceReader: ResourceReader
) =
    bankProductUiMapper(product, resourceReader).copy(
        decoration = ProductPickerItemViewState.Decoration.Lock
    )

/**
 * A null value becomes empty text, so the row is shown rather than skipped. Skipping is left to
 * addOptionalInput.
 */
private fun createLockedInput(
    value: String?,
    title: String
) = TextInputViewState(
    title = title,
    text = value.orEmpty(),
    style = TextInputStyle.Locked()
)

/**
 * Same as createLockedInput but multiline. It is used for transfer purposes, which may be longer
 * than one line.
 */
private fun createMultilineInput(
    value: String?,
    title: String
) = TextInputViewState(
    title = title,
    text = value.orEmpty(),
    style = TextInputStyle.Locked(),
    inputMode = TextInputMode.Multiline()
)

/**
 * Returns a list of budget requisite rows in a fixed order, each skipped when its value is null.
 * When every value is null the list may be empty.
 */
private fun mapBudgetRequisitesInputs(
    requisites: BudgetRequisites,
    resourceReader: ResourceReader
) =
    buildList<TextInputViewState> {
        addOptionalInput(
            value = requisites.beneficiaryStatus,
            title = resourceReader.getString(R.string.edit_common_template_beneficiary_status)
        )
        addOptionalInput(
            value = requisites.payerInn,
            title = resourceReader.getString(R.string.edit_common_template_inn_payer)
        )
        addOptionalInput(
            value = formatDateForStamp(requisites.documentDate?.toLocalDate()),
            title = resourceReader.getString(R.string.edit_common_template_document_date)
        )
        addOptionalInput(
            value = requisites.paymentReason,
            title = resourceReader.getString(R.string.edit_common_template_payment_reason_header)
        )
        addOptionalInput(
            value = requisites.beneficiaryKbk,
            title = resourceReader.getString(R.string.edit_common_template_kbk)
        )
        addOptionalInput(
            value = requisites.beneficiaryOktmo,
            title = resourceReader.getString(R.string.edit_common_template_oktmo)
        )
        // A tax period with a number renders as type.number.year, so type T, number 3 and year Y
        // give "T.3.Y". Without a number it renders as "T.Y". A date period is formatted as a
        // stamp, and the Nothing period is shown as "0".
        addOptionalInput(
            value = when (val taxPeriod = requisites.taxPeriod) {
                is BudgetRequisites.TaxPeriod.Perioded ->
                    taxPeriod.number
                        ?.let { "${taxPeriod.type}.${it}.${taxPeriod.year}" }
                        ?: "${taxPeriod.type}.${taxPeriod.year}"

                is BudgetRequisites.TaxPeriod.Date -> formatDateForStamp(taxPeriod.date.toLocalDate())

                is BudgetRequisites.TaxPeriod.Nothing -> "0"

                // A missing tax period yields a null value, so addOptionalInput adds no tax period
                // row.
                null -> null
            },
            title = resourceReader.getString(R.string.edit_common_template_tax_period_header)
        )
        // The UIN, document number and tax code rows follow the tax period, each omitted when
        // null.
        addOptionalInput(
            value = requisites.uin,
            title = resourceReader.getString(R.string.edit_common_template_uin)
        )
        addOptionalInput(
            value = requisites.documentNumber,
            title = resourceReader.getString(R.string.edit_common_template_document_number)
        )
        addOptionalInput(
            value = requisites.taxCode,
            title = resourceReader.getString(R.string.edit_common_template_tax_code)
        )
    }
