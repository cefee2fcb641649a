package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

import androidx.arch.core.util.Function
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.nds.NdsRate
import com.zalsavel.feature.presentation.transfers.requisites.copyInnValidatedWithMask
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeRecipientState
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState
import com.zalsavel.uicomponent.feature.bank.BankInfoViewState
import com.zalsavel.uicomponent.feature.nds.toggle
import com.zalsavel.uicomponent.input.copyValidatedWithMask
import com.zalsavel.uicomponent.input.toggle
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

internal class RequisitesTransferViewModelCommonDelegate(
    protected val resourceReader: ResourceReader
) {

    /**
     * Only isEnabled on the action button changes, and it is true only when both conditions hold.
     */
    protected fun enableActionButton(firstCondition: Boolean, secondCondition: Boolean): (RequisitesTransferViewState) -> RequisitesTransferViewState =
        { state -> state.copy(actionButton = state.actionButton.copy(isEnabled = firstCondition && secondCondition)) }

    /**
     * The argument is ignored; the captured sum is always returned.
     */
    private class SumValidated(private val sum: Money) : (Money) -> Money {
        override fun invoke(it: Money): Money = sum
    }

    private object HasNds : (PurposeTitleState) -> Boolean {
        override fun invoke(it: PurposeTitleState): Boolean =
            it.nds != null
    }

    private object ShowRequestInProgress : (RequisitesTransferViewState) -> RequisitesTransferViewState {
        override fun invoke(it: RequisitesTransferViewState): RequisitesTransferViewState =
            it.copy(isRequestInProgress = true)
    }

    /**
     * Both styles must be Correct; any other style on either field gives false.
     */
    private object IsInnKppCorrect : (FetchOrganizationState) -> Boolean {
        override fun invoke(it: FetchOrganizationState): Boolean =
            it.innStyle is TextInputStyle.Correct && it.kppStyle is TextInputStyle.Correct
    }

    /**
     * Both casts are unchecked, so the input must be a RequisitesTransferViewState and O must
     * match the scheme's recipientType, or a ClassCastException is raised where the result is
     * used.
     */
    private class RecipientTypeFunction<I, O> : Function<I, O> {
        override fun apply(o: I): O {
            return (o as RequisitesTransferViewState)
                .scheme.recipientType as O
        }
    }

    private object ClearRequestInProgress : (RequisitesTransferViewState) -> RequisitesTransferViewState {
        override fun invoke(it: RequisitesTransferViewState): RequisitesTransferViewState =
            it.copy(isRequestInProgress = false)
    }

    private class InnMaskUpdate(
        private val entity: RequisitesSchemeUiEntity,
        private val delegate: RequisitesTransferViewModelCommonDelegate,
        private val rawInput: String
    ) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
        /**
         * The mask follows the recipientType of the scheme captured at construction, not anything
         * on the recipient. A null inn stays null.
         */
        override fun invoke(it: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient =
            it.copy(
                inn = it.inn?.copyInnValidatedWithMask(
                    recipientType = entity.recipientType,
                    resourceReader = delegate.resourceReader,
                    inn = rawInput
                )
            )
    }

    private class KppMaskUpdate(
        private val text: String,
        private val shouldValidate: Boolean
    ) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
        /**
         * A null kpp stays null, so recipients without that field are left unchanged.
         */
        override fun invoke(it: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient =
            it.copy(
                kpp = it.kpp?.copyValidatedWithMask(
                    text = text,
                    shouldValidate = shouldValidate
                )
            )
    }

    /**
     * Lifts the recipient-level KPP update to the whole scheme through copySchemeRecipientState.
     */
    private class KppMaskUpdateScheme(
        private val text: String,
        private val shouldValidate: Boolean
    ) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
        override fun invoke(it: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
            return it.copySchemeRecipientState(KppMaskUpdate(text, shouldValidate))
        }
    }

    private object ClearRecipientBankRecipient : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
        override fun invoke(it: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
            // Only the bank is reset, to the UnknownBank status; other recipient fields are kept.
            return it.copy(bank = BankInfoViewState(BankInfoViewState.Status.UnknownBank))
        }
    }

    private object ClearRecipientBank : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
        override fun invoke(it: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
            return it.copySchemeRecipientState(ClearRecipientBankRecipient)
        }
    }

    private class KppToggleValidated(private val text: String) : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
        override fun invoke(it: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
            // Validation with the mask runs before the toggle, so the toggled field holds the new
            // text. A null kpp stays null.
            return it.copy(
                kpp = it.kpp?.copyValidatedWithMask(text, true)
                    ?.toggle()
            )
        }
    }

    private class KppToggleValidatedScheme(private val text: String) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
        override fun invoke(it: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
            return it.copySchemeRecipientState(KppToggleValidated(text))
        }
    }

    private object ToggleKpp : (RequisitesSchemeUiEntity.Recipient) -> RequisitesSchemeUiEntity.Recipient {
        override fun invoke(it: RequisitesSchemeUiEntity.Recipient): RequisitesSchemeUiEntity.Recipient {
            return it.copy(
                kpp = it.kpp?.toggle()
            )
        }
    }

    private object ToggleKppScheme : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
        override fun invoke(it: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
            return it.copySchemeRecipientState(ToggleKpp)
        }
    }

    private class NdsRateUpdate(
        private val rate: NdsRate
    ) : (RequisitesSchemeUiEntity) -> RequisitesSchemeUiEntity {
        override fun invoke(it: RequisitesSchemeUiEntity): RequisitesSchemeUiEntity {
            // The rate is set before the toggle, so the toggled NDS state carries it. A scheme
            // without NDS is returned with nds still null.
            return it.copy(
                nds = it.nds?.copy(selectedValue = rate)?.toggle()
            )
        }
    }

}
