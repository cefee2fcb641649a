/*
 * Validation helpers for the requisites transfer form. The copy…Validated functions take new field
 * input and return a copied TextInputViewState with the text and a recomputed style or title.
 * RequisitesSchemeUiEntity.isValid checks the whole form: it picks a private check by recipient
 * type, and that check combines the recipient fields with JKU or budget inputs. Purpose length is
 * measured the same way by copyPurposeValidated and isTransferPurposeLengthValid.
 */
package com.zalsavel.feature.presentation.transfers.requisites.model

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.transfers.requisites.getFormattedMessage
import com.zalsavel.feature.presentation.transfers.requisites.isEmptyWhenNotRequired
import com.zalsavel.feature.presentation.transfers.requisites.isValid
import com.zalsavel.feature.presentation.transfers.requisites.isValidOrNull
import com.zalsavel.feature.presentation.transfers.requisites.isValidRequiredOrNull
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.feature.bank.BankInfoViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.copyValidatedWithMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.isCorrectStyle

/**
 * An individual recipient also needs the bank lookup to have reached the Details status, so a form
 * whose bank is still loading or has failed is invalid.
 */
private fun RequisitesSchemeUiEntity.isIndividualRecipientValid(): Boolean =
    recipient.beneficiaryName.isValidOrNull() &&
        recipient.bic.isValidOrNull() &&
        recipient.accountNumber.isValidOrNull() &&
        recipient.bank.status is BankInfoViewState.Status.Details &&
        recipient.inn.isValidOrNull() &&
        amount.isCorrectStyle() &&
        purpose.isValidOrNull()

/**
 * A payment identifier type must be selected. Every meter value must pass isValid, and an empty
 * meter list passes because all is true on an empty collection.
 */
private fun RequisitesSchemeUiEntity.isJkuComplete(jku: RequisitesSchemeUiEntity.Inputs.Jku): Boolean =
    jku.paymentIdentifierType.currentOption != null &&
        jku.paymentIdentifierInput.isValidOrNull() &&
        jku.paymentPeriod.isValidOrNull() &&
        jku.jkuMeters.all { it.value.isValid() }

/**
 * KPP passes either through the usual check or by being empty when it is not required.
 */
private fun RequisitesSchemeUiEntity.isCompanyRecipientValid(): Boolean =
    recipient.beneficiaryName.isValidOrNull() &&
        recipient.bic.isValidOrNull() &&
        recipient.accountNumber.isValidOrNull() &&
        recipient.inn.isValidOrNull() &&
        (recipient.kpp?.input.isValidOrNull() || recipient.kpp?.input?.isEmptyWhenNotRequired() == true) &&
        amount.isCorrectStyle() &&
        purpose.isValidOrNull()

/**
 * These four fields are checked for every budget subtype.
 */
private fun isBudgetCommonValid(budget: RequisitesSchemeUiEntity.Inputs.Budget): Boolean =
    budget.oktmo.isValidOrNull() &&
        budget.innPayer.isValidOrNull() &&
        budget.documentPaymentReason?.number.isValidOrNull() &&
        budget.uin.isValidOrNull()

@Suppress("ReturnCount")
private fun isBudgetComplete(budget: RequisitesSchemeUiEntity.Inputs.Budget): Boolean =
    when (budget) {
        is RequisitesSchemeUiEntity.Inputs.Budget.Tax -> {
            isBudgetCommonValid(budget) &&
                budget.kbk.isValidOrNull() &&
                budget.paymentReason.isValidRequiredOrNull() &&
                budget.taxPeriod.isValid() &&
                budget.documentDateState.documentDate.isValidOrNull()
        }

        is RequisitesSchemeUiEntity.Inputs.Budget.Customs -> {
            isBudgetCommonValid(budget) &&
                budget.kbk.isValidOrNull() &&
                budget.paymentReason.isValidRequiredOrNull() &&
                budget.taxCode.isValidOrNull() && // ne obyazatel'no
                budget.documentDateState.documentDate.isValidOrNull()
        }

        is RequisitesSchemeUiEntity.Inputs.Budget.Other -> {
            isBudgetCommonValid(budget)
        }

        is RequisitesSchemeUiEntity.Inputs.Budget.Gibdd -> {
            isBudgetCommonValid(budget)
        }
    }

fun TextInputViewState.copyPurposeTitleValidated(
    resourceReader: ResourceReader,
    amount: Money,
    isJkuEnabled: Boolean,
    nds: NdsRate?,
): TextInputViewState {
    return when {
        // Adding the VAT line needs an unlocked field, a VAT rate and a nonzero amount. With a
        // rate but an amount of 0, this branch is skipped and the JKU branch is tried next.
        style !is TextInputStyle.Locked && nds != null && amount.amount != 0L -> {
            copy(
                title = resourceReader.getString(R.string.requisites_transfer_common_purpose_title) + "\n" +
                    nds.getFormattedMessage(amount, resourceReader),
            )
        }

        // When JKU is on and the first branch did not apply, the title shows the untaxed VAT
        // message.
        isJkuEnabled -> {
            copy(
                title = resourceReader.getString(R.string.requisites_transfer_common_purpose_title) + "\n" +
                    NdsRate.UNTAXED.getFormattedMessage(amount, resourceReader),
            )
        }

        else -> {
            copy(title = resourceReader.getString(R.string.requisites_transfer_common_purpose_title))
        }
    }
}

fun TextInputViewState.copyOrganizationNameValidated(
    resourceReader: ResourceReader,
    text: String,
): TextInputViewState =
    copy(
        text = text,
        style = when {
            // An empty name is an error with no message, while over 160 characters shows a message
            // formatted with 160. For example, 161 characters fails and exactly 160 is Correct.
            text.isEmpty() -> TextInputStyle.Error()
            text.length > 160 -> {
                TextInputStyle.Error(
                    message = String.format(
                        resourceReader.getString(R.string.requisites_transfer_beneficiary_name_wrong_type_error),
                        160,
                    ),
                )
            }

            else -> {
                TextInputStyle.Correct
            }
        },
    )

fun TextInputViewState.copyPurposeValidated(
    resourceReader: ResourceReader,
    text: String,
): TextInputViewState {
    val (isMinLengthValid, isMaxLengthValid) = isTransferPurposeLengthValid(text)
    return copy(
        text = text,
        style = when {
            // A locked field keeps its style, so no validation message appears on it.
            style is TextInputStyle.Locked -> style
            // Empty text goes back to Default rather than Error, so a cleared field is not shown
            // as wrong.
            text.isEmpty() -> TextInputStyle.Default
            // The minimum check comes first, so text that is too short reports the minimum-length
            // error.
            !isMinLengthValid -> {
                TextInputStyle.Error(
                    message = resourceReader.getString(R.string.requisites_transfer_purpose_min_length_error),
                )
            }

            !isMaxLengthValid -> {
                TextInputStyle.Error(
                    message = resourceReader.getString(R.string.requisites_transfer_purpose_max_length_error),
                )
            }

            else -> {
                TextInputStyle.Correct
            }
        },
    )
}

fun TextInputViewState.copyDocumentPaymentReasonNumberValidated(
    text: String,
    isMaskFilled: Boolean,
    recipientSubtype: RecipientSubtype?,
    paymentReason: DropdownOptionUiEntity?,
): TextInputViewState {
    return when {
        // For customs payments whose reason id is in CUSTOMS_SHORT_DOCUMENT_NUMBER_REASON_TYPES,
        // the text "0" is accepted even when the mask is not filled. Any other unfilled text is an
        // error.
        recipientSubtype == RecipientSubtype.CUSTOMS &&
            CUSTOMS_SHORT_DOCUMENT_NUMBER_REASON_TYPES.contains(paymentReason?.id) ->
            copy(
                text = text,
                style = if (!isMaskFilled && text != "0") {
                    TextInputStyle.Error()
                } else {
                    TextInputStyle.Correct
                },
            )

        else -> copyValidatedWithMask(text, isMaskFilled)
    }
}

fun RequisitesSchemeUiEntity.isValid(): Boolean =
    when (recipientType) {
        is RecipientType.Individual -> {
            isIndividualRecipientValid()
        }

        // When takes the first matching branch, so this check must stay above the general Company
        // branch for Legal to get JKU rules instead of budget rules.
        RecipientType.Company.Legal -> {
            isCompanyRecipientValid() && jkuInputsOrNull.run {
                when {
                    // The JKU block counts as valid when it is absent or its switch is explicitly
                    // off. A null switchState falls through to the full JKU check.
                    this == null -> true

                    switchState?.isChecked == false -> true

                    else -> isJkuComplete(this)
                }
            }
        }

        is RecipientType.Company -> {
            // A company that is not Legal needs budget inputs. Without them, the null-safe
            // comparison yields false.
            isCompanyRecipientValid() && budgetInputsOrNull?.let { isBudgetComplete(it) } == true
        }

        is RecipientType.Undefined -> {
            false
        }
    }

const val INN_INDIVIDUAL_LENGTH = 12
const val INN_COMPANY_LENGTH = 10

/**
 * Both bounds use the trimmed length. For example, "  hello  " gives 5, which returns (false,
 * true), and 211 characters returns (true, false).
 */
fun isTransferPurposeLengthValid(purpose: String): Pair<Boolean, Boolean> =
    (purpose.trim().length >= PURPOSE_MIN_CHAR) to
        (purpose.trim().length <= PURPOSE_MAX_CHAR)

private const val PURPOSE_MIN_CHAR = 10
private const val PURPOSE_MAX_CHAR = 210
