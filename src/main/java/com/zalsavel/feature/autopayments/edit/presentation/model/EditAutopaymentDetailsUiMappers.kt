/*
 * Maps loaded autopayment data into the UI state of the autopayment edit screen. Each of the two
 * entry points takes an LcenState and an initial EditAutopaymentDetailsUi, builds new copies for
 * Content and passes other states through unchanged. The non-regular path builds everything from
 * an Autopayment. The regular path first applies the regular details (name, source, type,
 * settings, amount) and then overlays what the money operation adds: account number, read-only
 * fields or destination. Helpers resolve products by id against the available BankProduct list,
 * falling back to an undefined placeholder, and show operation details as locked text inputs.
 */
package com.zalsavel.feature.autopayments.edit.presentation.model

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.requisites.BudgetRequisites
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.common.domain.AutopaymentSettings
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProductUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentSettingsUi
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentType
import com.zalsavel.feature.autopayments.edit.domain.entity.EditNonRegularAutopaymentDetails
import com.zalsavel.feature.autopayments.edit.domain.entity.EditRegularAutopaymentDetails
import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.mapper.toUiEntity
import com.zalsavel.feature.presentation.bankproduct.converters.bankProductUiMapper
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.date.formatDateForStamp
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.library.phone.formatHiddenPhone
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.feature.autopayment.RegularAutopaymentSettingsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import org.joda.time.LocalDate

/**
 * Builds edit-screen state for threshold and debt autopayments. Only Content is mapped, through
 * applyAutopayment with the loaded autopayment and its candidate source products.
 */
internal fun nonRegularDetailsUiMapper(
    initialState: EditAutopaymentDetailsUi,
    nonRegularDetailsState: LcenState<EditNonRegularAutopaymentDetails>,
    resourceReader: ResourceReader
): LcenState<EditAutopaymentDetailsUi> {
    // None, Loading and Error are returned as the same instance, recast by the unchecked cast, so
    // the screen mirrors the loading progress without building any UI.
    val newState = when (nonRegularDetailsState) {
        is LcenState.Content -> LcenState.Content(
            applyAutopayment(
                autopayment = nonRegularDetailsState.value.autopayment,
                initialState = initialState,
                resourceReader = resourceReader,
                sources = nonRegularDetailsState.value.sources
            )
        )

        is LcenState.None,
        is LcenState.Loading,
        is LcenState.Error -> @Suppress("UNCHECKED_CAST") (nonRegularDetailsState as LcenState<Nothing>)
    }
    return newState
}

/**
 * Builds edit-screen state for a regular autopayment that comes from a detailed money operation.
 * Any operation that is neither a Payment nor a supported Transfer ends in an exception thrown by
 * applyOperation.
 */
internal fun regularDetailsUiMapper(
    initialState: EditAutopaymentDetailsUi,
    detailsState: LcenState<EditRegularAutopaymentDetails>,
    resourceReader: ResourceReader
): LcenState<EditAutopaymentDetailsUi> {
    // The order matters: applyRegularDetails sets name, source, type, settings and amount first.
    // applyOperation then replaces accountNumber, fields or destination on that result, so it must
    // run second to avoid being overwritten.
    val newState = when (detailsState) {
        is LcenState.Content -> LcenState.Content(
            applyOperation(
                ui = applyRegularDetails(
                    ui = initialState,
                    details = detailsState.value,
                    resourceReader = resourceReader
                ),
                operation = detailsState.value.operation,
                sources = detailsState.value.sources,
                resourceReader = resourceReader
            )
        )

        is LcenState.None,
        is LcenState.Loading,
        is LcenState.Error -> @Suppress("UNCHECKED_CAST") (detailsState as LcenState<Nothing>)
    }
    return newState
}

/**
 * Fills the parts shared by all regular autopayments. The type dropdown holds a single locked
 * option, so the type is shown but cannot be changed. The editable flag is read from the incoming
 * ui, not from the details.
 */
private fun applyRegularDetails(
    ui: EditAutopaymentDetailsUi,
    details: EditRegularAutopaymentDetails,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = ui.copy(
    moneyOperation = details.operation,
    name = ui.name.copy(text = details.name),
    source = sourceProductUi(
        participant = details.operation.source,
        sources = details.sources,
        resourceReader = resourceReader
    ),
    type = details.settings.toTypeDropdownOption(reader = resourceReader)
        .let { option ->
            DropdownViewState(
                options = listOf(option),
                currentOption = option,
                title = resourceReader.getString(R.string.edit_autopayment_type_dropdown_title),
                style = DropdownViewState.Style.Locked
            )
        },
    settings = details.settings.settingsUi(resourceReader = resourceReader),
    amount = ui.amount.copy(
        sum = (details.operation as? DetailedMoneyOperation.Transfer)?.beneficiaryAmount
            ?: details.operation.amount.orDefault(),
        style = when {
            // For a Transfer, the amount shown is beneficiaryAmount. If that is null, or the
            // operation is not a Transfer, it falls back to operation.amount, with orDefault
            // covering a missing amount.
            ui.isEditable -> AmountInputViewState.Style.CORRECT
            else -> AmountInputViewState.Style.LOCKED
        },
        increaseButtons = when {
            // A locked amount loses its increase buttons. An editable one keeps whatever buttons
            // the initial state already had.
            ui.isEditable -> ui.amount.increaseButtons
            else -> emptyList()
        }
    )
)

/**
 * Builds the whole screen from an Autopayment. The result also clears the destination and sets the
 * deletable, editable and suspended flags used by the screen's actions.
 */
private fun applyAutopayment(
    autopayment: Autopayment,
    initialState: EditAutopaymentDetailsUi,
    resourceReader: ResourceReader,
    sources: List<BankProduct>
): EditAutopaymentDetailsUi {
    // Anything that is not a threshold autopayment is shown with debt settings
    val settings = when (autopayment) {
        is Autopayment.Threshold -> AutopaymentSettings.Threshold(fields = autopayment.configurationFields, hint = null)
        else -> AutopaymentSettings.Debt(fields = autopayment.configurationFields, hint = null)
    }
    // The type shown in the dropdown comes from the derived settings. A Regular autopayment
    // therefore appears with the debt option here.
    val type = settings.toTypeDropdownOption(reader = resourceReader)
    // Computed once because it drives the name style, the amount style, the increase buttons and
    // isEditable. All four must agree.
    val editable = autopayment.isEditable()
    // accountNumber takes only the first payment field whose code is "account", or null when there
    // is none. The field list leaves out the amount and account codes, so neither is shown twice.
    return initialState.copy(
        name = initialState.name.copy(
            text = autopayment.name.orEmpty(),
            style = if (editable) {
                // An editable autopayment keeps its name field open for input. Otherwise the name
                // is shown but locked.
                TextInputStyle.Correct
            } else {
                // A new Locked style instance is created for each call.
                TextInputStyle.Locked()
            }
        ),
        source = sourceProductUiById(
            id = paymentSourceIdOf(autopayment = autopayment),
            sources = sources,
            resourceReader = resourceReader
        ),
        destination = null,
        accountNumber = autopayment.paymentFields
            .filter { field -> field.code == "account" }
            .map { field ->
                lockedField(
                    title = field.name,
                    text = field.value.readable
                )
            }
            .firstOrNull(),
        fields = autopayment.paymentFields
            .filter { field ->
                field.code != AUTOPAYMENT_AMOUNT_CODE &&
                        field.code != AUTOPAYMENT_ACCOUNT_CODE
            }
            .map { field ->
                lockedField(
                    title = field.name,
                    text = field.value.readable
                )
            },
        type = DropdownViewState(
            options = listOf(type),
            currentOption = type,
            title = resourceReader.getString(R.string.edit_autopayment_type_dropdown_title),
            style = DropdownViewState.Style.Locked
        ),
        typeHint = descriptionOf(autopayment = autopayment),
        settings = settings.settingsUi(resourceReader = resourceReader),
        amount = initialState.amount.amountState(
            sum = autopayment.amount.orDefault(),
            editable = editable
        ),
        actionButtonText = resourceReader.getString(
            when (autopayment) {
                is Autopayment.Threshold -> {
                    // A suspended threshold autopayment gets the renew label. Every other status
                    // gets the save label.
                    when (autopayment.status) {
                        is Autopayment.Status.Inactive.Suspended -> {
                            // The renew label matches isSuspended being true for this same status.
                            R.string.edit_autopayment_action_button_renew_text
                        }

                        else -> {
                            // Covers active and any other non-suspended status.
                            R.string.edit_autopayment_action_button_save_text
                        }
                    }
                }

                is Autopayment.Debt -> {
                    // Same rule as for threshold: suspended gets renew, anything else gets save.
                    when (autopayment.status) {
                        is Autopayment.Status.Inactive.Suspended -> {
                            // Shown when the debt autopayment is suspended.
                            R.string.edit_autopayment_action_button_renew_text
                        }

                        else -> {
                            // Any debt status other than suspended ends up here.
                            R.string.edit_autopayment_action_button_save_text
                        }
                    }
                }

                is Autopayment.Regular -> R.string.edit_autopayment_action_button_save_text
            }
        ),
        isDeletable = autopayment.isDeletable(),
        isEditable = editable,
        isSuspended = when (autopayment) {
            is Autopayment.Threshold -> autopayment.status is Autopayment.Status.Inactive.Suspended
            is Autopayment.Debt -> autopayment.status is Autopayment.Status.Inactive.Suspended
            is Autopayment.Regular -> false
        }
    )
}

/**
 * Adds to the UI what depends on the operation kind. Payments contribute their detail entries as
 * locked fields. Transfers are sent to copyWithTransfer. Any other operation throws
 * IllegalStateException through error.
 */
private fun applyOperation(
    ui: EditAutopaymentDetailsUi,
    operation: DetailedMoneyOperation,
    sources: List<BankProduct>,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = when (operation) {
    is DetailedMoneyOperation.Payment -> ui.copy(
        accountNumber = operation.additionalDetails.filter { entry ->
            entry.code == "account"
        }.map { entry ->
            TextInputViewState(
                title = entry.name,
                text = entry.value.readable,
                style = TextInputStyle.Locked()
            )
        }.firstOrNull(),
        fields = operation.additionalDetails.union(operation.details)
            .filterNot { field ->
                field.code == AUTOPAYMENT_AMOUNT_CODE || field.code == AUTOPAYMENT_ACCOUNT_CODE
            }
            .map { field -> lockedField(title = field.name, text = field.value.readable) }
    )
    is DetailedMoneyOperation.Transfer -> ui.copyWithTransfer(
        transfer = operation,
        sources = sources,
        resourceReader = resourceReader
    )
    else -> error("Autopayment could not be edited from this operation: $operation")
}

/**
 * Resolves the source of a regular autopayment. An external card cannot be looked up, so its
 * masked number is shown as a locked field with an empty title. Other participants are matched by
 * their original value against each product's sourceId. With no match, the masked value becomes
 * the title and an undefined-source message the text.
 */
private fun sourceProductUi(
    participant: MoneyOperation.Participant,
    sources: List<BankProduct>,
    resourceReader: ResourceReader
): AutopaymentProductUi = when (participant) {
    is MoneyOperation.Participant.Product.Card.External -> AutopaymentProductUi.Undefined(
        state = lockedField(
            title = "",
            text = participant.maskedOrOriginal
        )
    )
    else -> sources.firstOrNull { source -> source.sourceId == participant.original }
        ?.let { product ->
            AutopaymentProductUi.Item(
                state = product.productPickerItem(resourceReader = resourceReader)
            )
        }
        ?: AutopaymentProductUi.Undefined(
            state = lockedField(
                title = participant.maskedOrOriginal,
                text = resourceReader.getString(R.string.edit_autopayment_undefined_source_error)
            )
        )
}

/**
 * Resolves the destination for card and between-products transfers. An internal card or account is
 * looked up in sources, the same way as the source is. An external card shows its masked number.
 * Any other participant gives null, so no destination is shown.
 */
private fun destinationProductUi(
    participant: MoneyOperation.Participant,
    resourceReader: ResourceReader,
    sources: List<BankProduct>
): AutopaymentProductUi? = when (participant) {
    is MoneyOperation.Participant.Product.Card.Internal,
    is MoneyOperation.Participant.Product.Account -> {
        // Built before the lookup and used only when no product matches.
        val undefinedProductUi = AutopaymentProductUi.Undefined(
            state = lockedField(
                title = participant.maskedOrOriginal,
                text = resourceReader.getString(R.string.edit_autopayment_undefined_destination_error)
            )
        )
        // A match is on sourceId equal to the participant's original value. The matching product
        // becomes a locked picker item.
        val productUi = sources.firstOrNull { source -> source.sourceId == participant.original }
            ?.let { product ->
                AutopaymentProductUi.Item(
                    state = product.productPickerItem(resourceReader = resourceReader)
                )
            }
        // For example, with an internal card whose original value matches no sourceId, the result
        // is the undefined state titled with the masked number.
        productUi ?: undefinedProductUi
    }
    is MoneyOperation.Participant.Product.Card.External -> AutopaymentProductUi.Undefined(
        state = lockedField(
            title = "",
            text = participant.maskedOrOriginal
        )
    )
    else -> null
}

/**
 * Resolves the source of a non-regular autopayment by its payment source id. When no product
 * matches, the undefined placeholder uses the id as its title. A null id gives an empty title.
 */
private fun sourceProductUiById(
    id: String?,
    sources: List<BankProduct>,
    resourceReader: ResourceReader
) = (
    sources.firstOrNull { source ->
        source.sourceId == id
    }
        ?.let { source -> AutopaymentProductUi.Item(state = source.productPickerItem(resourceReader = resourceReader)) }
    ) ?: AutopaymentProductUi.Undefined(
    state = resourceReader.getString(R.string.edit_autopayment_undefined_source_error)
        .let { text ->
            lockedField(title = id.orEmpty(), text = text)
        }
)

/**
 * Chooses a copy builder per transfer subtype. Card and between-products transfers set only the
 * destination. Send-to-friend transfers set only the fields. Phone and requisites transfers set
 * both. Any other transfer throws IllegalStateException.
 */
private fun EditAutopaymentDetailsUi.copyWithTransfer(
    transfer: DetailedMoneyOperation.Transfer,
    sources: List<BankProduct>,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = when (transfer) {
    is DetailedMoneyOperation.Transfer.Card.ToExternal -> copyWithToExternal(
        external = transfer,
        sources = sources,
        resourceReader = resourceReader
    )
    is DetailedMoneyOperation.Transfer.Card.FromExternal -> copyWithFromExternal(
        external = transfer,
        sources = sources,
        resourceReader = resourceReader
    )
    is DetailedMoneyOperation.Transfer.Card.ExternalExternal -> copyWithExternalExternal(
        external = transfer,
        sources = sources,
        resourceReader = resourceReader
    )
    is DetailedMoneyOperation.Transfer.Card.ToForeign -> copyWithToForeign(
        foreign = transfer,
        sources = sources,
        resourceReader = resourceReader
    )
    is DetailedMoneyOperation.Transfer.Card.AnyAny -> copyWithAnyAny(
        any = transfer,
        sources = sources,
        resourceReader = resourceReader
    )
    is DetailedMoneyOperation.Transfer.BetweenProducts -> copyWithBetweenProducts(
        products = transfer,
        sources = sources,
        resourceReader = resourceReader
    )
    is DetailedMoneyOperation.Transfer.SendToFriend -> copyWithSendToFriend(
        friend = transfer,
        resourceReader = resourceReader
    )
    is DetailedMoneyOperation.Transfer.Requisites.Individual -> copyWithIndividualRequisites(
        individual = transfer,
        resourceReader = resourceReader
    )
    is DetailedMoneyOperation.Transfer.Requisites.Legal -> copyWithLegalRequisites(
        legal = transfer,
        resourceReader = resourceReader
    )
    is DetailedMoneyOperation.Transfer.Phone -> copyWithPhone(
        phone = transfer,
        resourceReader = resourceReader
    )
    else -> error("Autopayment could not be created from this operation: $transfer")
}

/**
 * Leaves every other part of the state, fields included, as it was before.
 */
private fun EditAutopaymentDetailsUi.copyWithExternalExternal(
    external: DetailedMoneyOperation.Transfer.Card.ExternalExternal,
    sources: List<BankProduct>,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = copy(
    destination = destinationProductUi(
        participant = external.destination,
        sources = sources,
        resourceReader = resourceReader
    )
)

/**
 * Only the destination changes, resolved from the destination participant of the transfer.
 */
private fun EditAutopaymentDetailsUi.copyWithFromExternal(
    external: DetailedMoneyOperation.Transfer.Card.FromExternal,
    sources: List<BankProduct>,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = copy(
    destination = destinationProductUi(
        participant = external.destination,
        sources = sources,
        resourceReader = resourceReader
    )
)

/**
 * The destination is resolved like any card transfer's. A participant of a kind that
 * destinationProductUi does not handle leaves the destination empty.
 */
private fun EditAutopaymentDetailsUi.copyWithToForeign(
    foreign: DetailedMoneyOperation.Transfer.Card.ToForeign,
    sources: List<BankProduct>,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = copy(
    destination = destinationProductUi(
        participant = foreign.destination,
        sources = sources,
        resourceReader = resourceReader
    )
)

/**
 * Both ends are the user's own products, so the destination is normally found in sources. Without
 * a match it shows the undefined-destination message.
 */
private fun EditAutopaymentDetailsUi.copyWithBetweenProducts(
    products: DetailedMoneyOperation.Transfer.BetweenProducts,
    sources: List<BankProduct>,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = copy(
    destination = destinationProductUi(
        participant = products.destination,
        sources = sources,
        resourceReader = resourceReader
    )
)

/**
 * Only the destination is replaced. Fields and account number keep the values set before.
 */
private fun EditAutopaymentDetailsUi.copyWithToExternal(
    external: DetailedMoneyOperation.Transfer.Card.ToExternal,
    sources: List<BankProduct>,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = copy(
    destination = destinationProductUi(
        participant = external.destination,
        sources = sources,
        resourceReader = resourceReader
    )
)

/**
 * Destination lookup as for the other card transfers.
 */
private fun EditAutopaymentDetailsUi.copyWithAnyAny(
    any: DetailedMoneyOperation.Transfer.Card.AnyAny,
    sources: List<BankProduct>,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = copy(
    destination = destinationProductUi(
        participant = any.destination,
        sources = sources,
        resourceReader = resourceReader
    )
)

/**
 * Replaces the fields with the masked phone number and, if present, the comment under the purpose
 * title. The destination is left as it was.
 */
private fun EditAutopaymentDetailsUi.copyWithSendToFriend(
    friend: DetailedMoneyOperation.Transfer.SendToFriend,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = copy(
    fields = mutableListOf<TextInputViewState>()
        .apply {
            // Skipped when the masked or original destination value is null.
            addOptionalField(
                title = resourceReader.getString(R.string.edit_autopayment_content_transfer_phone_title),
                text = friend.destination.maskedOrOriginal
            )
            // A null comment adds nothing. A non-null comment, even an empty one, adds a field.
            addIfNotNull(
                element = friend.comment
                    ?.let { comment ->
                        lockedField(
                            title = resourceReader.getString(R.string.edit_autopayment_content_transfer_purpose_title),
                            text = comment
                        )
                    }
            )
        }
)

/**
 * Appends a locked field only when text is non-null. An empty string is still added as a field, so
 * callers that need to skip blank values must filter them first.
 */
private fun MutableList<TextInputViewState>.addOptionalField(
    title: String,
    text: String?
) {
    // lockedField never returns null, so once text is non-null the field is always added.
    text?.let { notNullText ->
        lockedField(title = title, text = notNullText)
            .also { field -> addIfNotNull(element = field) }
    }
}

/**
 * For phone transfers, the destination shows the beneficiary name under the recipient header as an
 * undefined product. The fields list the hidden-format phone, the bank name for SBP transfers
 * only, and the comment.
 */
private fun EditAutopaymentDetailsUi.copyWithPhone(
    phone: DetailedMoneyOperation.Transfer.Phone,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = copy(
    destination = lockedField(
        title = resourceReader.getString(R.string.create_autopayment_content_transfer_recipient_header),
        text = phone.beneficiaryName
    ).let { beneficiary ->
        AutopaymentProductUi.Undefined(state = beneficiary)
    },
    fields = mutableListOf<TextInputViewState>()
        .apply {
            // The masked or original number is passed through formatHiddenPhone before display.
            addOptionalField(
                title = resourceReader.getString(R.string.edit_autopayment_content_transfer_phone_title),
                text = phone.destination.maskedOrOriginal.formatHiddenPhone()
            )
            // Two conditions must both hold: the transfer is SBP and the bank name is not blank.
            // An SBP transfer with a blank bank name shows no bank field.
            addIfNotNull(
                element = phone
                    .takeIf(DetailedMoneyOperation.Transfer.Phone::isSbp)
                    ?.bankName
                    ?.takeIf(String::isNotBlank)
                    ?.let { text ->
                        lockedField(
                            title = resourceReader.getString(
                                R.string.create_autopayment_content_sbp_transfer_bank_name
                            ),
                            text = text
                        )
                    }
            )
            // The comment is last. It is added for any non-null value.
            addIfNotNull(
                element = phone.comment
                    ?.let { text ->
                        lockedField(
                            title = resourceReader.getString(
                                R.string.edit_autopayment_content_transfer_purpose_title
                            ),
                            text = text
                        )
                    }
            )
        }
)

/**
 * For transfers by requisites to an individual, the beneficiary name becomes the destination with
 * an empty title. The fields follow a fixed order: account, BIC, optional INN, purpose.
 */
private fun EditAutopaymentDetailsUi.copyWithIndividualRequisites(
    individual: DetailedMoneyOperation.Transfer.Requisites.Individual,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = copy(
    destination = lockedField(
        title = "",
        text = individual.beneficiaryName
    ).let { field ->
        AutopaymentProductUi.Undefined(state = field)
    },
    fields = mutableListOf<TextInputViewState>()
        .apply {
            // Always added, since the masked or original destination is passed to lockedField
            // directly.
            add(
                lockedField(
                    title = resourceReader.getString(
                        R.string.edit_autopayment_content_transfer_beneficiary_title
                    ),
                    text = individual.destination.maskedOrOriginal
                )
            )
            // BIC is always shown.
            add(
                lockedField(
                    title = resourceReader.getString(
                        R.string.edit_autopayment_content_transfer_bic_title
                    ),
                    text = individual.bic
                )
            )
            // INN is optional for individuals and is left out when null.
            addIfNotNull(
                element = individual.inn?.let { inn ->
                    lockedField(
                        title = resourceReader.getString(
                            R.string.edit_autopayment_content_transfer_beneficiary_inn_title
                        ),
                        text = inn
                    )
                }
            )
            // The purpose may be long, so it uses a multiline locked field.
            add(
                element = multilineField(
                    title = resourceReader.getString(
                        R.string.edit_autopayment_content_transfer_purpose_title
                    ),
                    text = individual.purpose
                )
            )
        }
)

/**
 * For transfers to a legal entity, the destination shows the beneficiary name. Fields keep this
 * order: account number, optional bank name, BIC, INN, KPP, purpose, then any budget requisites.
 */
private fun EditAutopaymentDetailsUi.copyWithLegalRequisites(
    legal: DetailedMoneyOperation.Transfer.Requisites.Legal,
    resourceReader: ResourceReader
): EditAutopaymentDetailsUi = copy(
    destination = lockedField(
        title = "",
        text = legal.beneficiaryName
    ).let { field ->
        AutopaymentProductUi.Undefined(state = field)
    },
    fields = mutableListOf<TextInputViewState>()
        .apply {
            // The account number is added only when it is present.
            addOptionalField(
                title = resourceReader.getString(
                    R.string.edit_autopayment_content_transfer_acc_num_title
                ),
                text = legal.destination.maskedOrOriginal
            )
            // The bank name is optional and is skipped when null.
            addIfNotNull(
                element = legal.bankName
                    ?.let { bankName ->
                        lockedField(
                            title = resourceReader
                                .getString(R.string.edit_autopayment_content_transfer_bank_name),
                            text = bankName
                        )
                    }
            )
            // These four are always present for a legal entity and are added as one block.
            addAll(
                elements = listOf(
                    lockedField(
                        title = resourceReader.getString(
                            R.string.edit_autopayment_content_transfer_bic_title
                        ),
                        text = legal.bic
                    ),
                    lockedField(
                        title = resourceReader.getString(
                            R.string.edit_autopayment_content_transfer_beneficiary_inn_title
                        ),
                        text = legal.inn
                    ),
                    lockedField(
                        title = resourceReader.getString(
                            R.string.edit_autopayment_content_transfer_kpp_title
                        ),
                        text = legal.kpp
                    ),
                    multilineField(
                        title = resourceReader.getString(
                            R.string.edit_autopayment_content_transfer_purpose_title
                        ),
                        text = legal.purpose
                    )
                )
            )
            // A missing budgetRequisites adds nothing, because the null result of run becomes an
            // empty list.
            addAll(
                elements = legal.budgetRequisites?.run {
                    // this here is the non-null BudgetRequisites received by run.
                    budgetRequisitesFields(
                        requisites = this,
                        resourceReader = resourceReader
                    )
                }.orEmpty()
            )
        }
)

/**
 * Lists the budget payment requisites in a fixed display order. Each one is skipped when its value
 * is null, so the list may be empty.
 */
private fun budgetRequisitesFields(
    requisites: BudgetRequisites,
    resourceReader: ResourceReader
): List<TextInputViewState> = ArrayList<TextInputViewState>()
    .apply {
        // Beneficiary status comes first.
        addOptionalField(
            title = resourceReader.getString(R.string.edit_autopayment_beneficiary_status),
            text = requisites.beneficiaryStatus
        )
        addOptionalField(
            title = resourceReader.getString(R.string.edit_autopayment_inn_payer),
            text = requisites.payerInn
        )
        // The document date is converted to a LocalDate and formatted with formatDateForStamp. No
        // date means no field.
        addOptionalField(
            title = resourceReader.getString(R.string.edit_autopayment_document_date),
            text = requisites.documentDate?.let { date -> formatDateForStamp(date.toLocalDate()) }
        )
        addOptionalField(
            title = resourceReader.getString(R.string.edit_autopayment_payment_reason_header),
            text = requisites.paymentReason
        )
        addOptionalField(
            title = resourceReader.getString(R.string.edit_autopayment_kbk),
            text = requisites.beneficiaryKbk
        )
        addOptionalField(
            title = resourceReader.getString(R.string.edit_autopayment_oktmo),
            text = requisites.beneficiaryOktmo
        )
        // The tax period is joined with dots. Perioded with a number gives "type.number.year", for
        // example type T, number 3, year Y gives "T.3.Y". Without a number it gives "T.Y". A Date
        // period is formatted as a stamp date, and Nothing shows "0".
        addOptionalField(
            title = resourceReader.getString(R.string.edit_autopayment_tax_period_header),
            text = when (val taxPeriod = requisites.taxPeriod) {
                is BudgetRequisites.TaxPeriod.Perioded -> if (taxPeriod.number != null) {
                    "${taxPeriod.type}.${taxPeriod.number}.${taxPeriod.year}"
                } else {
                    "${taxPeriod.type}.${taxPeriod.year}"
                }
                is BudgetRequisites.TaxPeriod.Date -> formatDateForStamp(taxPeriod.date.toLocalDate())
                is BudgetRequisites.TaxPeriod.Nothing -> "0"
                // A missing tax period gives null, so addOptionalField adds no field.
                null -> null
            }
        )
        // UIN follows the tax period.
        addOptionalField(
            title = resourceReader.getString(R.string.edit_autopayment_uin),
            text = requisites.uin
        )
        addOptionalField(
            title = resourceReader.getString(R.string.edit_autopayment_document_number),
            text = requisites.documentNumber
        )
        // The tax code is the last budget field.
        addOptionalField(
            title = resourceReader.getString(R.string.edit_autopayment_tax_code),
            text = requisites.taxCode
        )
    }

/**
 * A read-only field whose text can wrap over several lines. It is used only for payment purposes.
 */
private fun multilineField(
    title: String,
    text: String
) = TextInputViewState(
    title = title,
    text = text,
    style = TextInputStyle.Locked(),
    inputMode = TextInputMode.Multiline()
)

/**
 * A single-line read-only text input. Every detail on this screen is built with it, except the
 * purpose fields.
 */
private fun lockedField(
    title: String,
    text: String
) = TextInputViewState(
    title = title,
    text = text,
    style = TextInputStyle.Locked()
)

/**
 * Sets the amount and ties its style to editable: editable is CORRECT with the existing increase
 * buttons, locked is LOCKED with none. Same rule as in applyRegularDetails, but driven by a
 * parameter.
 */
private fun AmountInputViewState.amountState(
    sum: Money,
    editable: Boolean
) = copy(
    sum = sum,
    style = when {
        // Editable amounts keep the correct style, so input stays possible.
        editable -> AmountInputViewState.Style.CORRECT
        else -> AmountInputViewState.Style.LOCKED
    },
    increaseButtons = when {
        // Keeps this state's own increase buttons.
        editable -> increaseButtons
        else -> emptyList()
    }
)

/**
 * Builds the single type option per settings kind. The ids "repeat", "threshold" and "debt" equal
 * the typeId values set in settingsUi and must stay in step with them.
 */
private fun AutopaymentSettings.toTypeDropdownOption(
    reader: ResourceReader
) = when (this) {
    is AutopaymentSettings.Regular -> DropdownOptionUiEntity(
        id = "repeat",
        title = reader.getString(R.string.edit_autopayment_type_dropdown_option_repeat)
    )
    is AutopaymentSettings.Threshold -> DropdownOptionUiEntity(
        id = "threshold",
        title = reader.getString(R.string.edit_autopayment_type_dropdown_option_threshold)
    )
    is AutopaymentSettings.Debt -> DropdownOptionUiEntity(
        id = "debt",
        title = reader.getString(R.string.edit_autopayment_type_dropdown_option_debt)
    )
}

/**
 * Converts domain settings to UI settings. Regular settings are always editable. When no schedule
 * is set, they default to a single payment on the day after the current local date. For threshold
 * and debt, each scheme field is mapped to a UI entity, and only the Sendable ones are kept. The
 * rest are dropped.
 */
private fun AutopaymentSettings.settingsUi(
    resourceReader: ResourceReader
) = when (this) {
    is AutopaymentSettings.Regular -> AutopaymentSettingsUi.Regular(
        type = AutopaymentType(typeId = "repeat"),
        settings = RegularAutopaymentSettingsViewState(
            settings = settings ?: RegularAutopaymentSettings.Single(
                date = LocalDate.now().plusDays(1)
            ),
            editable = true
        )
    )
    is AutopaymentSettings.Threshold -> AutopaymentSettingsUi.Threshold(
        type = AutopaymentType(typeId = "threshold"),
        settings = fields
            .map { field -> field.toUiEntity(resourceReader = resourceReader) }
            .filterIsInstance<PaymentSchemeFieldUiEntity.Sendable>(),
        hint = hint
    )
    is AutopaymentSettings.Debt -> AutopaymentSettingsUi.Debt(
        type = AutopaymentType(typeId = "debt"),
        settings = fields
            .map { field -> field.toUiEntity(resourceReader = resourceReader) }
            .filterIsInstance<PaymentSchemeFieldUiEntity.Sendable>(),
        hint = hint
    )
}

/**
 * Builds the standard product picker item and marks it with the lock decoration, so the product is
 * shown but cannot be changed.
 */
private fun BankProduct.productPickerItem(resourceReader: ResourceReader) = bankProductUiMapper(
    this,
    resourceReader = resourceReader
)
    .copy(decoration = ProductPickerItemViewState.Decoration.Lock)

/**
 * Only threshold and debt autopayments carry a description. It is shown as the type hint.
 */
private fun descriptionOf(
    autopayment: Autopayment
): String? = when (autopayment) {
    is Autopayment.Threshold -> autopayment.description
    is Autopayment.Debt -> autopayment.description
    is Autopayment.Regular -> null
}

/**
 * Regular autopayments carry no payment source id, so their source always falls back to the
 * undefined placeholder in sourceProductUiById.
 */
private fun paymentSourceIdOf(
    autopayment: Autopayment
): String? = when (autopayment) {
    is Autopayment.Threshold -> autopayment.paymentSourceId
    is Autopayment.Debt -> autopayment.paymentSourceId
    is Autopayment.Regular -> null
}

/**
 * The amount is edited through its own input, so fields with this code are left out of the
 * read-only lists.
 */
private const val AUTOPAYMENT_AMOUNT_CODE = "amount"
/**
 * Same value as the literal used when extracting accountNumber. The account field is shown
 * separately, so it is left out of the field lists.
 */
private const val AUTOPAYMENT_ACCOUNT_CODE = "account"
