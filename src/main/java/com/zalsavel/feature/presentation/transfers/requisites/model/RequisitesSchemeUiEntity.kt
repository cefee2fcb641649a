/*
 * Holds the immutable state of a requisites transfer screen: a source product picker, the
 * recipient's bank details, the amount, an optional purpose, VAT and time message, and an optional
 * inputs block whose subtype decides which extra fields exist. The inputs form a sealed hierarchy.
 * Budget variants Tax, Customs, Gibdd and Other share one field set but differ in which fields are
 * non-null. Jku carries a switch, an identifier, a period and meter states. Callers can reach a
 * variant through the two cast properties instead of matching on inputs themselves.
 */
package com.zalsavel.feature.presentation.transfers.requisites.model

import com.zalsavel.domain.entity.transfers.requisites.CompanyScheme
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.feature.bank.BankInfoViewState
import com.zalsavel.uicomponent.feature.common.CommonInfoViewState
import com.zalsavel.uicomponent.feature.nds.NdsViewState
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.ExpandableTextInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.selector.DatePickerViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * As a data class, equality and copy cover all nine constructor properties. A screen update
 * therefore means building a new instance, usually with copy on one field.
 */
data class RequisitesSchemeUiEntity(
    val source: ProductPickerViewState,
    val recipient: Recipient,
    val inputs: Inputs?,
    val nds: NdsViewState?,
    val purpose: TextInputViewState?,
    val amount: AmountInputViewState,
    val timeMessage: String?,
    val recipientType: RecipientType,
    val companyScheme: CompanyScheme,
) {
    /**
     * The as? cast gives null when inputs is null or a Jku, so budget-only code can chain with ?.
     * and needs no when.
     */
    val budgetInputsOrNull: Inputs.Budget? get() = inputs as? Inputs.Budget
    /**
     * This is the Jku counterpart: it is null for any Budget subtype or when inputs is null.
     */
    val jkuInputsOrNull: Inputs.Jku? get() = inputs as? Inputs.Jku

    /**
     * Because Inputs is sealed, a when over it that is used as an expression must cover Budget and
     * Jku, or use else.
     */
    sealed class Inputs {

        /**
         * The base declares every field nullable except documentDateState. Subclasses narrow this
         * by overriding with non-null types. For example, Tax requires beneficiaryStatus,
         * paymentReason, taxPeriod and documentPaymentReason, so code holding a Tax needs no null
         * checks there.
         */
        sealed class Budget : Inputs() {
            abstract val taxCode: TextInputViewState?
            abstract val kbk: TextInputViewState?
            abstract val oktmo: TextInputViewState?
            abstract val paymentReason: DropdownViewState?
            abstract val innPayer: TextInputViewState?
            abstract val beneficiaryStatus: CommonInfoViewState?
            abstract val taxPeriod: TaxPeriod?
            abstract val documentPaymentReason: DocumentPaymentReason?
            abstract val documentDateState: DocumentDateState
            abstract val uin: TextInputViewState?
            data class Tax(
                override val kbk: TextInputViewState?,
                override val oktmo: TextInputViewState?,
                override val beneficiaryStatus: CommonInfoViewState,
                override val innPayer: TextInputViewState?,
                override val paymentReason: DropdownViewState,
                override val taxCode: TextInputViewState?,
                override val taxPeriod: TaxPeriod,
                override val documentPaymentReason: DocumentPaymentReason,
                override val documentDateState: DocumentDateState,
                override val uin: TextInputViewState?,
            ) : Budget()

            /**
             * Customs is the only variant that requires taxCode. Unlike Tax, it lets taxPeriod be
             * null.
             */
            data class Customs(
                override val kbk: TextInputViewState?,
                override val oktmo: TextInputViewState?,
                override val beneficiaryStatus: CommonInfoViewState,
                override val innPayer: TextInputViewState?,
                override val paymentReason: DropdownViewState,
                override val taxCode: TextInputViewState,
                override val taxPeriod: TaxPeriod?,
                override val documentPaymentReason: DocumentPaymentReason,
                override val documentDateState: DocumentDateState,
                override val uin: TextInputViewState?,
            ) : Budget()

            /**
             * Gibdd requires only beneficiaryStatus beyond documentDateState. The payment reason,
             * period and document reason may all be absent.
             */
            data class Gibdd(
                override val kbk: TextInputViewState?,
                override val oktmo: TextInputViewState?,
                override val beneficiaryStatus: CommonInfoViewState,
                override val innPayer: TextInputViewState?,
                override val paymentReason: DropdownViewState?,
                override val taxCode: TextInputViewState?,
                override val taxPeriod: TaxPeriod?,
                override val documentPaymentReason: DocumentPaymentReason?,
                override val documentDateState: DocumentDateState,
                override val uin: TextInputViewState?,
            ) : Budget()

            /**
             * Other narrows nothing, so its nullability matches the Budget base exactly.
             */
            data class Other(
                override val kbk: TextInputViewState?,
                override val oktmo: TextInputViewState?,
                override val beneficiaryStatus: CommonInfoViewState?,
                override val innPayer: TextInputViewState?,
                override val paymentReason: DropdownViewState?,
                override val taxCode: TextInputViewState?,
                override val taxPeriod: TaxPeriod?,
                override val documentPaymentReason: DocumentPaymentReason?,
                override val documentDateState: DocumentDateState,
                override val uin: TextInputViewState?,
            ) : Budget()

            /**
             * Only type is required. Number, year and date are each nullable and may be present or
             * absent independently.
             */
            data class TaxPeriod(
                val type: DropdownViewState,
                val number: DropdownViewState?,
                val year: TextInputViewState?,
                val date: DatePickerViewState?,
            )

            /**
             * The type dropdown is always present, and the boolean travels with it rather than
             * nulling it out. The number input may be absent.
             */
            data class DocumentPaymentReason(
                val type: DropdownViewState,
                val number: TextInputViewState?,
                val hideDocumentPaymentReasonType: Boolean,
            )

            /**
             * Every budget variant holds this non-null. documentDate itself can be null, and
             * fieldTitle is always set.
             */
            data class DocumentDateState(
                val documentDate: DatePickerViewState?,
                val fieldTitle: String,
                val showDocumentDateAsZero: Boolean,
            )
        }

        /**
         * All fields are required. jkuMeters is a Map keyed by String, so each key maps to exactly
         * one JkuMeterState, and putting an existing key replaces its entry.
         */
        data class Jku(
            val switchState: LabledSwitchViewState,
            val paymentIdentifierType: DropdownViewState,
            val paymentIdentifierInput: TextInputViewState,
            val paymentPeriod: TextInputViewState,
            val addMeterButtonVisible: Boolean,
            val jkuMeters: Map<String, JkuMeterState>
        ) : Inputs()
    }

    /**
     * Account number, bic and bank are always present. Inn, kpp and beneficiaryName may be null,
     * and kpp uses the expandable input state.
     */
    data class Recipient(
        val accountNumber: TextInputViewState,
        val bic: TextInputViewState,
        val bank: BankInfoViewState,
        val inn: TextInputViewState?,
        val kpp: ExpandableTextInputViewState?,
        val beneficiaryName: TextInputViewState?,
    )
}
