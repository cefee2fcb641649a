/*
 * Turns a loaded check (a CheckDomainEntity inside an LcenState) into a header plus an ordered
 * list of label/value rows, and turns save or share results into one-shot events. checkUiMapper
 * passes non-content states through and sends content to buildCheckUiEntity, which builds the
 * header and picks a row builder by operation kind: payment, transfer or investment refill. Each
 * builder appends to one mutable list through small add* helpers, so the order of the calls is the
 * order of rows on the check. All row text comes from the ResourceReader handed down the chain;
 * the private invoke operator makes that reader the receiver of a lambda. A content state that
 * yields no rows is turned into an error.
 */
package com.zalsavel.feature.moneyoperations.check.presentation.model

import androidx.annotation.ColorRes
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.design.kit.extensions.money.genitiveName
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.HasBeneficiaryNameMoneyOperation
import com.zalsavel.domain.entity.transfers.HasOptionalBankNameMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.SupportSbpMoneyOperation
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.check.domain.entity.CheckDomainEntity
import com.zalsavel.feature.moneyoperations.check.domain.entity.DetailedCheckDestinationDomainEntity
import com.zalsavel.feature.moneyoperations.check.presentation.ShareDetailedCheck
import com.zalsavel.feature.moneyoperations.check.presentation.ShowSavedCheckNotification
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.formatDateForStamp
import com.zalsavel.library.extensions.addIfNotNull
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.phone.isHiddenPhone
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import kotlin.math.abs

/**
 * Only between-products, worldwide and the two wallet-refill card transfers get these rows, and
 * only when beneficiaryAmount is non-null; both rows read the same beneficiaryAmount, so they
 * appear together or not at all.
 */
private fun addTransferAmountItems(
    items: MutableList<MoneyOperationCheckItemUiEntity>,
    operation: DetailedMoneyOperation.Transfer,
    resourceReader: ResourceReader,
) {
    if (
        operation is DetailedMoneyOperation.Transfer.BetweenProducts ||
        operation is DetailedMoneyOperation.Transfer.Worldwide ||
        operation is DetailedMoneyOperation.Transfer.Card.SamsungPayRefill ||
        operation is DetailedMoneyOperation.Transfer.Card.GooglePayRefill
    ) {
        items.addIfNotNull(
            operation.beneficiaryAmount?.let { beneficiaryAmount ->
                resourceReader {
                    buildAmountItem(beneficiaryAmount.amount) {
                        getString(R.string.money_operation_check_beneficiary_amount)
                    }
                }
            },
        )
        items.addIfNotNull(
            operation.beneficiaryAmount?.let { beneficiaryAmount ->
                resourceReader {
                    MoneyOperationCheckItemUiEntity(
                        label = getString(R.string.money_operation_check_beneficiary_currency),
                        value = resourceReader.currencyName(beneficiaryAmount.currency),
                    )
                }
            },
        )
    }
}

/**
 * Adds a row only when the operation implements HasOptionalBankNameMoneyOperation and its bankName
 * is non-null; the value is wrapped in guillemets, so a bankName of X is shown as «X».
 */
private fun addBankNameItem(
    items: MutableList<MoneyOperationCheckItemUiEntity>,
    operation: DetailedMoneyOperation,
    resourceReader: ResourceReader,
) {
    items.addIfNotNull(
        (operation as? HasOptionalBankNameMoneyOperation)?.bankName?.let { bankName ->
            resourceReader {
                MoneyOperationCheckItemUiEntity(
                    label = getString(R.string.money_operation_check_beneficiary_bank_name),
                    value = "«$bankName»",
                )
            }
        },
    )
}

/**
 * Shared by the transfer and investment-refill builders, each calling it after their source row,
 * so bank name and beneficiary name follow the source on the check.
 */
private fun addBeneficiaryItems(
    items: MutableList<MoneyOperationCheckItemUiEntity>,
    operation: DetailedMoneyOperation,
    resourceReader: ResourceReader,
) {
    // Requisites transfers add their bank name row in addRequisitesItems, after the account row.
    if (operation !is DetailedMoneyOperation.Transfer.Requisites) {
        addBankNameItem(items, operation, resourceReader)
    }
    // Runs for every operation kind, Requisites included; addBeneficiaryNameItem itself decides
    // whether any row results.
    addBeneficiaryNameItem(items, operation, resourceReader)
}

/**
 * Only Content carries a value to map; None, Loading and Error hold no check value, so they are
 * returned as they are and the unchecked cast only changes the generic parameter.
 */
internal fun checkUiMapper(
    state: LcenState<CheckDomainEntity>,
    resourceReader: ResourceReader,
): LcenState<MoneyOperationCheckUiEntity> {
    @Suppress("UNCHECKED_CAST")
    val lcen = when (state) {
        is LcenState.Content -> LcenState.Content(buildCheckUiEntity(state.value, resourceReader))
        is LcenState.None,
        is LcenState.Loading,
        is LcenState.Error,
        -> state
    } as LcenState<MoneyOperationCheckUiEntity>

    // A Content whose row list is empty, for example an operation kind that buildItems doesn't
    // handle, becomes an Error, even though a header could still be built; non-content states give
    // null here and pass through.
    return if (lcen.asContentOrNull()?.items?.isEmpty() == true) {
        LcenState.Error(
            UnsupportedOperationException("check fields are empty"),
        )
    } else {
        lcen
    }
}

/**
 * Chooses the beneficiary text by operation kind, where the first matching branch wins, then adds
 * one row whose label is picked by a second ordered check.
 */
private fun addBeneficiaryNameItem(
    items: MutableList<MoneyOperationCheckItemUiEntity>,
    operation: DetailedMoneyOperation,
    resourceReader: ResourceReader,
) {
    // A SendToFriend recipient is shown by addSendToFriendItems instead, so no beneficiary row is
    // added here.
    if (operation is DetailedMoneyOperation.Transfer.SendToFriend) {
        return
    }
    // A ToForeign card transfer gets an extra card row here, and still falls through to the
    // general beneficiary row below.
    if (operation is DetailedMoneyOperation.Transfer.Card.ToForeign) {
        items.addForeignCardItem(
            foreign = operation,
            resourceReader = resourceReader,
        )
    }

    // The interface is tested first: any operation implementing HasBeneficiaryNameMoneyOperation
    // uses its own name, even if it also matches one of the card kinds below.
    val beneficiaryName = when {
        operation is HasBeneficiaryNameMoneyOperation -> operation.beneficiaryName
        // For these three card kinds the name is shown only while the p2pCheckBeneficiaryName
        // feature flag is on; with the flag off the name is null and no row is added.
        operation is DetailedMoneyOperation.Transfer.Card.AnyAny -> {
            if (flipperPointIsEnabled(Features.p2pCheckBeneficiaryName)) {
                operation.beneficiaryName
            } else {
                null
            }
        }
        operation is DetailedMoneyOperation.Transfer.Card.ToExternal -> {
            if (flipperPointIsEnabled(Features.p2pCheckBeneficiaryName)) {
                operation.beneficiaryName
            } else {
                null
            }
        }
        operation is DetailedMoneyOperation.Transfer.Card.ExternalExternal -> {
            if (flipperPointIsEnabled(Features.p2pCheckBeneficiaryName)) {
                operation.beneficiaryName
            } else {
                null
            }
        }
        // Worldwide prefers the Latin name and falls back to the destination's masked-or-original
        // text when that name is null.
        operation is DetailedMoneyOperation.Transfer.Worldwide -> {
            operation.beneficiaryNameLatin
                ?: operation.destination.maskedOrOriginal
        }
        // Any other transfer shows its destination; a non-transfer without a beneficiary name gets
        // no row.
        operation is DetailedMoneyOperation.Transfer ->
            operation.destination.maskedOrOriginal
        else -> null
    }

    items.addIfNotNull(
        beneficiaryName?.let { value ->
            resourceReader {
                // Branch order decides the label: an operation with an optional bank name is
                // labelled as a phone beneficiary before any card check, and the card label is
                // picked before the between-products check.
                val label = when {
                    operation is HasOptionalBankNameMoneyOperation -> {
                        getString(R.string.money_operation_check_beneficiary_phone)
                    }
                    operation is DetailedMoneyOperation.Transfer.Card -> {
                        getString(R.string.money_operation_check_beneficiary_card)
                    }
                    operation is DetailedMoneyOperation.Transfer.Card.ToExternal -> {
                        getString(R.string.money_operation_check_beneficiary_card)
                    }
                    operation is DetailedMoneyOperation.Transfer.BetweenProducts -> {
                        // Between-products transfers use the account-only label for an account
                        // destination and the card-or-account label for any other destination.
                        if (operation.destination is MoneyOperation.Participant.Product.Account) {
                            getString(R.string.money_operation_check_beneficiary_only_account)
                        } else {
                            getString(R.string.money_operation_check_beneficiary_card_or_account)
                        }
                    }
                    else -> {
                        getString(R.string.money_operation_check_beneficiary)
                    }
                }
                MoneyOperationCheckItemUiEntity(
                    label = label,
                    value = value,
                )
            }
        },
    )
}

/**
 * With a null commission neither row appears; otherwise both the commission sum and the commission
 * currency rows are added, in that order.
 */
private fun addCommissionItems(
    items: MutableList<MoneyOperationCheckItemUiEntity>,
    operation: DetailedMoneyOperation,
    resourceReader: ResourceReader,
) {
    val commission = operation.commission
    if (commission != null) {
        items.addIfNotNull(
            resourceReader {
                buildAmountItem(commission.amount) {
                    getString(R.string.money_operation_check_commission_sum)
                }
            },
        )
        items.addIfNotNull(
            resourceReader {
                MoneyOperationCheckItemUiEntity(
                    label = getString(R.string.money_operation_check_commission_currency),
                    value = currencyName(commission.currency),
                )
            },
        )
    }
}

private fun addInnItem(
    items: MutableList<MoneyOperationCheckItemUiEntity>,
    operation: DetailedMoneyOperation.Transfer.Requisites,
    resourceReader: ResourceReader,
) {
    // Individual requisites never get this row; other requisites get it only when inn is non-null.
    if (operation !is DetailedMoneyOperation.Transfer.Requisites.Individual) {
        items.addIfNotNull(
            operation.inn?.let { inn ->
                resourceReader {
                    MoneyOperationCheckItemUiEntity(
                        label = getString(R.string.money_operation_check_beneficiary_inn),
                        value = inn,
                    )
                }
            },
        )
    }
}

/**
 * status is passed through unchanged so getCheckBackgroundColorRes can choose the background
 * without looking at the rows.
 */
private fun buildCheckUiEntity(domain: CheckDomainEntity, resourceReader: ResourceReader): MoneyOperationCheckUiEntity {
    return MoneyOperationCheckUiEntity(
        header = resourceReader.buildHeader(domain),
        items = resourceReader.buildItems(domain.operation),
        status = domain.operation.status,
    )
}

/**
 * A metal currency is shown through a formatted resource that takes the metal's genitive name; any
 * other currency shows its code as is.
 */
private fun ResourceReader.currencyName(currency: Money.Currency): String {
    return if (currency is Money.Currency.Metal) {
        getString(R.string.money_operation_metal_amount, currency.genitiveName(this))
    } else {
        currency.code
    }
}

/**
 * Adds a card row for a foreign card transfer with the destination's masked-or-original text as
 * its value.
 */
private fun MutableList<MoneyOperationCheckItemUiEntity>.addForeignCardItem(
    foreign: DetailedMoneyOperation.Transfer.Card.ToForeign,
    resourceReader: ResourceReader,
) {
    addIfNotNull(
        MoneyOperationCheckItemUiEntity(
            label = resourceReader.getString(R.string.money_operation_check_beneficiary_card),
            value = foreign.destination.maskedOrOriginal,
        ),
    )
}

// Runs the block with this reader as its receiver.
private operator fun <T> ResourceReader.invoke(block: ResourceReader.() -> T): T {
    return block()
}

/**
 * Formats the amount with MoneyUtils.longMoneyToString, passing null as its second argument; most
 * callers add the currency in a separate row, and the label lambda runs only while the row is
 * built.
 */
private fun buildAmountItem(amount: Long, label: () -> String): MoneyOperationCheckItemUiEntity {
    val value = MoneyUtils.longMoneyToString(amount, null, false, true)
    return MoneyOperationCheckItemUiEntity(
        label = label(),
        value = value,
    )
}

/**
 * Branches are tried top to bottom, so the two wallet-refill card kinds get their own labels
 * before the general Card branch catches the other card transfers.
 */
private fun ResourceReader.getSourceLabel(domain: DetailedMoneyOperation): String {
    val label = when {
        domain is DetailedMoneyOperation.Transfer.Card.SamsungPayRefill -> {
            R.string.money_operation_check_source_samsung_pay
        }
        domain is DetailedMoneyOperation.Transfer.Card.GooglePayRefill -> {
            R.string.money_operation_check_source_google_pay
        }
        domain is DetailedMoneyOperation.Transfer.Card -> {
            R.string.money_operation_check_source_only_card
        }
        domain is DetailedMoneyOperation.Transfer.Card.ToExternal -> {
            R.string.money_operation_check_source_only_card
        }
        domain is DetailedMoneyOperation.Transfer.BetweenProducts -> {
            when {
                // An SBP operation id takes precedence over the account check, so a
                // between-products transfer from an account that has an SBP id still gets the
                // only-card label.
                domain.hasSbpOperationId() -> R.string.money_operation_check_source_only_card
                domain.source is MoneyOperation.Participant.Product.Account ->
                    R.string.money_operation_check_source_only_account
                else -> R.string.money_operation_check_source
            }
        }
        domain is DetailedMoneyOperation.Transfer.Phone -> {
            when {
                // A phone transfer with an SBP operation id gets the account label; without one it
                // gets the generic source label.
                domain.hasSbpOperationId() -> R.string.money_operation_check_source_account
                else -> R.string.money_operation_check_source
            }
        }
        else -> R.string.money_operation_check_source
    }
    return getString(label)
}

private fun MutableList<MoneyOperationCheckItemUiEntity>.addPhoneItems(
    operation: DetailedMoneyOperation.Transfer.Phone,
    resourceReader: ResourceReader,
) {
    // Shows the formatted phone unless the phone is hidden or formatting gives no result, in which
    // case the raw original string is shown.
    val phone = operation.destination.original
        .takeUnless { it.isHiddenPhone() }
        ?.formatPhone()
        ?: operation.destination.original

    addIfNotNull(
        resourceReader {
            MoneyOperationCheckItemUiEntity(
                label = getString(R.string.money_operation_check_phone),
                value = phone,
            )
        },
    )

    // The comment row appears only when the comment is non-null and not blank.
    addIfNotNull(
        resourceReader {
            operation.comment
                ?.takeIf(String::isNotBlank)
                ?.let { comment ->
                    MoneyOperationCheckItemUiEntity(
                        label = getString(R.string.money_operation_check_comment),
                        value = comment,
                    )
                }
        },
    )
}

private fun MutableList<MoneyOperationCheckItemUiEntity>.addWorldwideItems(
    operation: DetailedMoneyOperation.Transfer.Worldwide,
    resourceReader: ResourceReader,
) {
    // Worldwide commission rows are added here, after the beneficiary rows, rather than in the
    // earlier commission step of buildTransferItems.
    addCommissionItems(this, operation, resourceReader)
    // Country and state rows each appear only when their value is non-null and not blank.
    addIfNotNull(
        resourceReader {
            operation.beneficiaryCountry
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    MoneyOperationCheckItemUiEntity(
                        label = getString(R.string.money_operation_check_country),
                        value = it,
                    )
                }
        },
    )

    addIfNotNull(
        resourceReader {
            operation.beneficiaryState
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    MoneyOperationCheckItemUiEntity(
                        label = getString(R.string.money_operation_check_state),
                        value = it,
                    )
                }
        },
    )
}

/**
 * Yields the account number only for an internal card participant; any other participant gives
 * null, and the caller then falls back to the masked-or-original text.
 */
private fun findSbpAccountNumber(participant: MoneyOperation.Participant): String? {
    val isInternalParticipant = participant is MoneyOperation.Participant.Product.Card.Internal

    return when {
        isInternalParticipant -> (participant as? MoneyOperation.Participant.Product.Card.Internal)?.accountNumber
        else -> null
    }
}

/**
 * Rows are added in a fixed order: account, bank name, bic, inn, then purpose.
 */
private fun MutableList<MoneyOperationCheckItemUiEntity>.addRequisitesItems(
    resourceReader: ResourceReader,
    operation: DetailedMoneyOperation.Transfer.Requisites,
) {
    addIfNotNull(
        resourceReader {
            MoneyOperationCheckItemUiEntity(
                label = getString(R.string.money_operation_check_beneficiary_account),
                value = operation.destination.maskedOrOriginal,
            )
        },
    )
    addBankNameItem(this, operation, resourceReader)
    addIfNotNull(
        resourceReader {
            MoneyOperationCheckItemUiEntity(
                label = getString(R.string.money_operation_check_beneficiary_bic),
                value = operation.bic,
            )
        },
    )
    addInnItem(this, operation, resourceReader)
    addIfNotNull(
        resourceReader {
            MoneyOperationCheckItemUiEntity(
                label = getString(R.string.money_operation_check_beneficiary_purpose_title),
                value = operation.purpose,
            )
        },
    )
}

/**
 * None and Loading give no background colour; Error uses the same red as an unsuccessful status,
 * and an unknown status uses brand blue.
 */
@ColorRes
internal fun getCheckBackgroundColorRes(state: LcenState<MoneyOperationCheckUiEntity>): Int? {
    return when (state) {
        is LcenState.None -> null
        is LcenState.Loading -> null
        is LcenState.Content -> {
            when (state.asContent().status) {
                is MoneyOperation.Status.Successful -> R.color.light_green
                is MoneyOperation.Status.Unsuccessful -> R.color.red
                is MoneyOperation.Status.Unknown -> R.color.brand_blue
            }
        }
        is LcenState.Error -> R.color.red
    }
}

/**
 * Builds a single source row; wallet sources show a fixed wallet text, and any other source shows
 * its masked-or-original text, except that an SBP phone transfer shows the internal card's account
 * number when one exists.
 */
private fun MutableList<MoneyOperationCheckItemUiEntity>.addSourceItem(
    operation: DetailedMoneyOperation,
    resourceReader: ResourceReader,
) {
    when {
        operation.source is MoneyOperation.Participant.SamsungPay -> {
            addIfNotNull(
                MoneyOperationCheckItemUiEntity(
                    label = resourceReader.getSourceLabel(operation),
                    value = resourceReader.getString(R.string.transfers_card_to_card_samsung_pay_operation_source),
                ),
            )
        }
        operation.source is MoneyOperation.Participant.GooglePay -> {
            addIfNotNull(
                MoneyOperationCheckItemUiEntity(
                    label = resourceReader.getSourceLabel(operation),
                    value = resourceReader.getString(R.string.transfers_card_to_card_google_pay_operation_source),
                ),
            )
        }
        else -> {
            addIfNotNull(
                MoneyOperationCheckItemUiEntity(
                    label = resourceReader.getSourceLabel(operation),
                    value = if ((operation as? DetailedMoneyOperation.Transfer.Phone)?.hasSbpOperationId() == true) {
                        findSbpAccountNumber(operation.source)
                            ?: operation.source.maskedOrOriginal
                    } else {
                        operation.source.maskedOrOriginal
                    },
                ),
            )
        }
    }
}

/**
 * Used for payments: the label follows the participant kind (account, card, or unknown for
 * anything else), and the value is always the source's masked-or-original text.
 */
private fun MutableList<MoneyOperationCheckItemUiEntity>.addParticipantSourceItem(
    resourceReader: ResourceReader,
    source: MoneyOperation.Participant,
) {
    val label = when (source) {
        is MoneyOperation.Participant.Product.Account -> R.string.money_operation_check_source_account
        is MoneyOperation.Participant.Product.Card -> R.string.money_operation_check_source_card
        else -> R.string.money_operation_check_source_unknown
    }
    addIfNotNull(
        MoneyOperationCheckItemUiEntity(
            label = resourceReader.getString(label),
            value = source.maskedOrOriginal,
        ),
    )
}

private fun ResourceReader.buildHeader(domain: CheckDomainEntity): MoneyOperationCheckHeaderUiEntity {
    // A missing amount falls back to orDefault; the sum is shown as an absolute value, so an
    // amount of -1500 is displayed as 1500 next to the currency char.
    val amount = domain.operation.amount.orDefault()
    // The stamp date is null when the operation has no date.
    val date = domain.operation.date?.let { formatDateForStamp(it.toLocalDate()) }
    // Delayed operations hide the stamp, and the stamp status becomes an empty string. Processed shows
    // "completed"; every other status shows "accepted".
    val (stampIsVisible, stampTextRes) = when (domain.operation.status) {
        is MoneyOperation.Status.Unsuccessful.Delayed -> false to null
        is MoneyOperation.Status.Successful.Processed -> true to R.string.money_operation_check_stamp_completed
        else -> true to R.string.money_operation_check_stamp_accepted
    }
    return MoneyOperationCheckHeaderUiEntity(
        stampStatus = stampTextRes?.let { resId -> getString(resId) }.orEmpty(),
        sumAmount = MoneyUtils.buildStringMoneyDecorated(
            abs(amount.amount),
            amount.currency.char?.toString(),
            true,
        ),
        stampDate = date,
        showStamp = stampIsVisible,
    )
}

/**
 * Any operation kind other than payment, transfer or investment refill yields no rows, which
 * checkUiMapper then reports as an Error.
 */
private fun ResourceReader.buildItems(operation: DetailedMoneyOperation): List<MoneyOperationCheckItemUiEntity> {
    return when (operation) {
        is DetailedMoneyOperation.Payment -> {
            buildPaymentItems(operation)
        }
        is DetailedMoneyOperation.Transfer -> {
            buildTransferItems(operation)
        }
        is DetailedMoneyOperation.RefillInvestment -> {
            buildRefillInvestmentItems(operation)
        }
        else -> emptyList()
    }
}

/**
 * Row order: payment sum, currency, commission, source, then the operation's own detail rows.
 */
private fun ResourceReader.buildPaymentItems(domain: DetailedMoneyOperation.Payment): List<MoneyOperationCheckItemUiEntity> {
    val items = mutableListOf<MoneyOperationCheckItemUiEntity>()
    val amount = domain.amount.orDefault()
    items.addIfNotNull(
        invoke {
            buildAmountItem(amount.amount) { getString(R.string.money_operation_check_payment_sum) }
        },
    )
    items.addIfNotNull(
        invoke {
            MoneyOperationCheckItemUiEntity(
                label = getString(R.string.money_operation_check_payment_currency),
                value = currencyName(amount.currency),
            )
        },
    )
    addCommissionItems(items, domain, this)
    items.addParticipantSourceItem(this, domain.source)
    // Details with code "amount" are dropped, since the sum row is already built from
    // domain.amount; every other detail becomes a row of its name and readable value.
    items += domain.details
        .filter { detail ->
            detail.code != "amount"
        }
        .map { detail ->
            MoneyOperationCheckItemUiEntity(
                label = detail.name,
                value = detail.value.readable,
            )
        }
    return items
}

/**
 * Row order: type, sum, source, details, then bank and beneficiary name; unlike payments and
 * transfers there is no currency row.
 */
private fun ResourceReader.buildRefillInvestmentItems(domain: DetailedMoneyOperation.RefillInvestment): List<MoneyOperationCheckItemUiEntity> {
    val items = mutableListOf<MoneyOperationCheckItemUiEntity>()
    val amount = domain.amount.orDefault()
    // InvestRefillTypeEntry is a function of ResourceReader, so invoke runs it with this reader
    // and returns the fixed type row.
    items.addIfNotNull(invoke(InvestRefillTypeEntry))
    items.addIfNotNull(
        invoke {
            buildAmountItem(amount.amount) { getString(R.string.money_operation_check_transfer_sum) }
        },
    )
    items.addSourceItem(domain, this)
    items += domain.details
        .filter { detail ->
            detail.code != "amount"
        }
        .map { detail ->
            MoneyOperationCheckItemUiEntity(
                label = detail.name,
                value = detail.value.readable,
            )
        }
    addBeneficiaryItems(items, domain, this)
    return items
}

/**
 * Row order: sum, currency, commission for some kinds, beneficiary amount, SBP date and id,
 * source, bank and beneficiary name, then rows specific to the transfer kind.
 */
private fun ResourceReader.buildTransferItems(operation: DetailedMoneyOperation.Transfer): MutableList<MoneyOperationCheckItemUiEntity> {
    val items = mutableListOf<MoneyOperationCheckItemUiEntity>()
    val amount = operation.amount.orDefault()
    items.addIfNotNull(
        invoke {
            buildAmountItem(amount.amount) { getString(R.string.money_operation_check_transfer_sum) }
        },
    )
    items.addIfNotNull(
        invoke {
            MoneyOperationCheckItemUiEntity(
                label = getString(R.string.money_operation_check_transfer_currency),
                value = currencyName(amount.currency),
            )
        },
    )

    // Commission is shown here only for SBP phone transfers, card transfers to an external card,
    // and between-products transfers with an SBP operation id.
    if (
        operation is DetailedMoneyOperation.Transfer.Phone && operation.isSbp
        || operation is DetailedMoneyOperation.Transfer.Card && operation.destination is MoneyOperation.Participant.Product.Card.External
        || operation is DetailedMoneyOperation.Transfer.BetweenProducts && operation.sbpOperationId != null
    ) {
        addCommissionItems(items, operation, this)
    }

    addTransferAmountItems(items, operation, this)
    items.addSbpDateItems(operation, this)
    items.addSourceItem(operation, this)
    addBeneficiaryItems(items, operation, this)

    // Kind-specific rows always come last; transfer kinds not listed add nothing more.
    when (operation) {
        is DetailedMoneyOperation.Transfer.Phone -> items.addPhoneItems(operation, this)
        is DetailedMoneyOperation.Transfer.Worldwide -> items.addWorldwideItems(operation, this)
        is DetailedMoneyOperation.Transfer.SendToFriend -> items.addSendToFriendItems(operation, this)
        is DetailedMoneyOperation.Transfer.Requisites -> {
            items.addRequisitesItems(this, operation)
        }
        else -> Unit
    }
    return items
}

private fun MutableList<MoneyOperationCheckItemUiEntity>.addSbpDateItems(
    operation: DetailedMoneyOperation.Transfer,
    resourceReader: ResourceReader,
) {
    // Only operations implementing SupportSbpMoneyOperation get these rows; the date row needs a
    // non-null date and the id row a non-null sbpOperationId, each checked on its own.
    if (operation is SupportSbpMoneyOperation) {
        addIfNotNull(
            operation.date
                ?.toLocalDate()
                ?.let(::formatDateForStamp)
                ?.let { value ->
                    resourceReader {
                        MoneyOperationCheckItemUiEntity(
                            label = getString(R.string.money_operation_check_operation_date),
                            value = value,
                        )
                    }
                },
        )

        addIfNotNull(
            operation.sbpOperationId
                ?.let { id ->
                    resourceReader {
                        MoneyOperationCheckItemUiEntity(
                            label = getString(R.string.money_operation_check_sbp_operation_id),
                            value = id,
                        )
                    }
                },
        )
    }
}

/**
 * Gives the same phone and comment rows as addPhoneItems; this is the only place a SendToFriend
 * recipient appears, because addBeneficiaryNameItem skips that kind.
 */
private fun MutableList<MoneyOperationCheckItemUiEntity>.addSendToFriendItems(
    operation: DetailedMoneyOperation.Transfer.SendToFriend,
    resourceReader: ResourceReader,
) {
    val phone = operation.destination.original
        .takeUnless { it.isHiddenPhone() }
        ?.formatPhone()
        ?: operation.destination.original

    addIfNotNull(
        resourceReader {
            MoneyOperationCheckItemUiEntity(
                label = getString(R.string.money_operation_check_phone),
                value = phone,
            )
        },
    )

    addIfNotNull(
        resourceReader {
            operation.comment
                ?.takeIf(String::isNotBlank)
                ?.let {
                    MoneyOperationCheckItemUiEntity(
                        label = getString(R.string.money_operation_check_comment),
                        value = it,
                    )
                }
        },
    )
}

/**
 * None and Error both give the generic error message, Loading gives a downloading message, and
 * Content passes the saved file and its authority to the saved-check notification event.
 */
internal fun saveCheckUiMapper(
    state: LcenState<DetailedCheckDestinationDomainEntity>,
): Event = when (state) {
    is LcenState.None,
    is LcenState.Error,
    -> ErrorMessageEvent(R.string.error_something_went_wrong)
    is LcenState.Loading -> MessageEvent(R.string.money_operation_check_downloading)
    is LcenState.Content -> ShowSavedCheckNotification(
        checkDestination = state.value.file,
        authority = state.value.authority,
    )
}

/**
 * Maps states the same way as saveCheckUiMapper, except that Content becomes a share event for the
 * file and its authority.
 */
internal fun sendCheckUiMapper(
    state: LcenState<DetailedCheckDestinationDomainEntity>,
): Event = when (state) {
    is LcenState.None,
    is LcenState.Error,
    -> ErrorMessageEvent(R.string.error_something_went_wrong)
    is LcenState.Loading -> MessageEvent(R.string.money_operation_check_downloading)
    is LcenState.Content -> ShareDetailedCheck(
        checkDestination = state.value.file,
        authority = state.value.authority,
    )
}
