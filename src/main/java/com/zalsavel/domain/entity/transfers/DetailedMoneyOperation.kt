package com.zalsavel.domain.entity.transfers

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.requisites.BudgetRequisites
import com.zalsavel.domain.entity.transfers.requisites.JkuRequisites
import org.joda.time.DateTime

/**
 * Расширенное описание совершенной транзакции, в зависимоти от типа заполняемые поля могут различаться.
 *
 */
sealed class DetailedMoneyOperation {

    /**
     * No intermediate sealed class gives a default for any abstract member. Adding an abstract
     * member at this level therefore forces every concrete leaf in the hierarchy to declare it in
     * its constructor, and that count is currently seventeen leaves.
     */
    abstract val id: String
    /**
     * Constructor parameter order differs between leaves. For example, `Worldwide` and
     * `CurrencyExchange` place `comment` after `commission` or `iconUrl` rather than right after
     * `id`. Positional construction must follow each class's own order, and named arguments avoid
     * silently swapping fields of the same type, such as the several nullable `Money` and `String`
     * values.
     */
    abstract val comment: String?
    abstract val source: MoneyOperation.Participant
    /**
     * Every leaf keeps this as nullable `Money`, so readers must handle null. It stands alongside
     * `payerAmount`, `commission` and, on transfers, `beneficiaryAmount`. Nothing in this
     * hierarchy computes one from another or applies `rate` to them, so each value is exactly what
     * the constructor received.
     */
    abstract val amount: Money?
    abstract val status: MoneyOperation.Status

    /**
     * Подробное описание операции.
     *
     */
    abstract val description: String

    /**
     * Дата совершения операции.
     *
     */
    abstract val date: DateTime?

    /**
     * Комиссия по операции. Может отсутствовать, если комиссии нет.
     *
     */
    abstract val commission: Money?

    /**
     * Доступные действия над операцией.
     *
     */
    abstract val availableActions: MoneyOperation.AvailableActions

    /**
     * URL иконки операции.
     *
     */
    abstract val iconUrl: String?

    abstract val rate: Double?
    abstract val payerAmount: Money?
    abstract val name: String?

    /**
     * Неизвестная операция.
     *
     */
    data class Unknown(
        override val id: String,
        override val comment: String?,
        override val source: MoneyOperation.Participant,
        override val amount: Money?,
        override val status: MoneyOperation.Status,
        override val description: String,
        override val date: DateTime?,
        override val commission: Money?,
        override val availableActions: MoneyOperation.AvailableActions,
        override val iconUrl: String?,
        override val rate: Double?,
        override val payerAmount: Money?,
        override val name: String?
    ) : DetailedMoneyOperation()

    /**
     * Платеж.
     *
     */
    class Payment(
        override val id: String,
        override val comment: String?,
        override val source: MoneyOperation.Participant.Product.Card,
        override val amount: Money?,
        val providerId: String,
        val categoryId: String,
        val details: List<DetailedMoneyOperationEntry>,
        val additionalDetails: List<DetailedMoneyOperationEntry>,
        val readOnlyDetails: List<DetailedMoneyOperationEntry>,
        val merchantLogoUrl: String?,
        override val iconUrl: String?,
        override val status: MoneyOperation.Status,
        override val description: String,
        override val date: DateTime?,
        override val commission: Money?,
        override val availableActions: MoneyOperation.AvailableActions,
        override val rate: Double?,
        override val payerAmount: Money?,
        override val name: String?
    ) : DetailedMoneyOperation()

    /**
     * Пополнение инвестиционного счета
     */
    class RefillInvestment(
        override val id: String,
        override val comment: String?,
        override val source: MoneyOperation.Participant,
        override val amount: Money?,
        override val beneficiaryName: String,
        val details: List<DetailedMoneyOperationEntry>,
        override val status: MoneyOperation.Status,
        override val description: String,
        override val date: DateTime?,
        override val commission: Money?,
        override val availableActions: MoneyOperation.AvailableActions,
        override val iconUrl: String?,
        override val rate: Double?,
        override val payerAmount: Money?,
        override val name: String?
    ) : DetailedMoneyOperation(), HasBeneficiaryNameMoneyOperation

    /**
     * Базовая сущность для перевода
     */
    sealed class Transfer : DetailedMoneyOperation() {

        /**
         * Subclasses override this with a narrower participant type: `Phone` and `SendToFriend`
         * use `Participant.Phone`, the `Requisites` leaves use `Participant.AccountNumber`, and
         * the `Card` leaves use a product card or its `External` subtype. Code holding a plain
         * `Transfer` sees only `MoneyOperation.Participant`, and it needs an `is` check on the
         * leaf type to get the narrower type through a smart cast.
         */
        abstract val destination: MoneyOperation.Participant
        /**
         * Nullable in every transfer leaf and set independently of the base `amount`.
         * `CurrencyExchange` and `Worldwide` carry both this and `rate`, but no code here checks
         * that `amount` multiplied by `rate` equals this value.
         */
        abstract val beneficiaryAmount: Money?

        /**
         * Перевод по номеру телефона.
         *
         */
        class Phone(
            override val id: String,
            override val comment: String?,
            override val source: MoneyOperation.Participant.Product,
            override val amount: Money?,
            override val destination: MoneyOperation.Participant.Phone,
            override val beneficiaryName: String,
            override val beneficiaryAmount: Money?,
            override val sbpOperationId: String?,
            override val bankId: String?,
            override val bankName: String?,
            override val status: MoneyOperation.Status,
            override val description: String,
            override val date: DateTime?,
            override val commission: Money?,
            override val availableActions: MoneyOperation.AvailableActions,
            override val iconUrl: String?,
            override val rate: Double?,
            override val payerAmount: Money?,
            override val name: String?,
            val isSbp: Boolean,
        ) : Transfer(), HasBeneficiaryNameMoneyOperation, SupportSbpMoneyOperation

        /**
         * Перевод другу
         *
         */
        class SendToFriend(
            override val id: String,
            override val comment: String?,
            override val source: MoneyOperation.Participant.Product,
            override val amount: Money?,
            override val destination: MoneyOperation.Participant.Phone,
            override val beneficiaryAmount: Money?,
            override val status: MoneyOperation.Status,
            override val description: String,
            override val date: DateTime?,
            override val commission: Money?,
            override val availableActions: MoneyOperation.AvailableActions,
            override val iconUrl: String?,
            override val rate: Double?,
            override val payerAmount: Money?,
            override val name: String?
        ) : Transfer()

        /**
         * Перевод между продуктами оформленными на физическое лицо.
         */
        class BetweenProducts(
            override val id: String,
            override val comment: String?,
            override val source: MoneyOperation.Participant,
            override val amount: Money?,
            override val destination: MoneyOperation.Participant,
            override val beneficiaryAmount: Money?,
            override val sbpOperationId: String?,
            override val bankId: String?,
            override val bankName: String?,
            override val status: MoneyOperation.Status,
            override val description: String,
            override val date: DateTime?,
            override val commission: Money?,
            override val availableActions: MoneyOperation.AvailableActions,
            override val iconUrl: String?,
            override val rate: Double?,
            override val payerAmount: Money?,
            override val name: String?
        ) : Transfer(), SupportSbpMoneyOperation

        /**
         * Перевод по реквизитам.
         *
         */
        sealed class Requisites : Transfer(), HasBeneficiaryNameMoneyOperation {
            /**
             * `Requisites` implements `HasBeneficiaryNameMoneyOperation` itself, so both
             * `Individual` and `Legal` must supply a non-null `beneficiaryName` in addition to
             * this non-null `bic` and `purpose`.
             */
            abstract val bic: String
            /**
             * Declared nullable here, but `Legal` overrides it as a non-null `String`, which
             * Kotlin allows because the override's type is a subtype. A value typed as
             * `Requisites` or `Individual` may therefore return null, while a smart-cast `Legal`
             * always yields a string, together with its non-null `kpp`.
             */
            abstract val inn: String?
            abstract val purpose: String

            /**
             * Перевод на счет физического лица в другой банк.
             *
             */
            class Individual(
                override val id: String,
                override val comment: String?,
                override val source: MoneyOperation.Participant.Product,
                override val amount: Money?,
                override val destination: MoneyOperation.Participant.AccountNumber,
                override val beneficiaryName: String,
                override val beneficiaryAmount: Money?,
                override val bic: String,
                override val inn: String?,
                override val purpose: String,
                override val status: MoneyOperation.Status,
                override val description: String,
                override val date: DateTime?,
                override val commission: Money?,
                override val availableActions: MoneyOperation.AvailableActions,
                override val iconUrl: String?,
                override val rate: Double?,
                override val payerAmount: Money?,
                override val name: String?
            ) : Requisites()

            /**
             * Перевод на счет юридического лица.
             *
             */
            class Legal(
                override val id: String,
                override val comment: String?,
                override val source: MoneyOperation.Participant.Product,
                override val amount: Money?,
                override val destination: MoneyOperation.Participant.AccountNumber,
                override val beneficiaryName: String,
                override val beneficiaryAmount: Money?,
                override val bic: String,
                override val inn: String,
                val kpp: String,
                override val purpose: String,
                override val bankName: String?,
                val jkuRequisites: JkuRequisites?,
                val budgetRequisites: BudgetRequisites?,
                override val status: MoneyOperation.Status,
                override val description: String,
                override val date: DateTime?,
                override val commission: Money?,
                override val availableActions: MoneyOperation.AvailableActions,
                override val iconUrl: String?,
                override val rate: Double?,
                override val payerAmount: Money?,
                override val name: String?
            ) : Requisites(), HasOptionalBankNameMoneyOperation
        }

        /**
         * Международный перевод.
         *
         */
        data class Worldwide(
            override val id: String,
            override val source: MoneyOperation.Participant,
            override val amount: Money?,
            override val status: MoneyOperation.Status,
            override val description: String,
            override val date: DateTime?,
            override val commission: Money?,
            override val comment: String?,
            override val availableActions: MoneyOperation.AvailableActions,
            override val destination: MoneyOperation.Participant,
            override val beneficiaryAmount: Money?,
            override val iconUrl: String?,
            override val name: String?,
            val beneficiaryNameLatin: String?,
            val beneficiaryCountry: String?,
            val beneficiaryState: String?,
            override val rate: Double?,
            override val payerAmount: Money?
        ) : Transfer()

        /**
         * Перевод на карту
         *
         */
        sealed class Card : Transfer() {

            /**
             * Перевод между картами.
             *
             */
            class AnyAny(
                override val id: String,
                override val comment: String?,
                override val source: MoneyOperation.Participant.Product.Card,
                override val amount: Money?,
                override val destination: MoneyOperation.Participant.Product.Card,
                override val beneficiaryAmount: Money?,
                override val status: MoneyOperation.Status,
                override val description: String,
                override val date: DateTime?,
                override val commission: Money?,
                override val availableActions: MoneyOperation.AvailableActions,
                override val iconUrl: String?,
                override val rate: Double?,
                override val payerAmount: Money?,
                override val name: String?,
                val beneficiaryName: String?
            ) : Card()

            /**
             * Пополнение карты через SamsungPay
             *
             */
            class SamsungPayRefill(
                override val id: String,
                override val comment: String?,
                override val source: MoneyOperation.Participant.SamsungPay,
                override val amount: Money?,
                override val destination: MoneyOperation.Participant.Product.Card,
                override val beneficiaryAmount: Money?,
                override val status: MoneyOperation.Status,
                override val description: String,
                override val date: DateTime?,
                override val commission: Money?,
                override val availableActions: MoneyOperation.AvailableActions,
                override val iconUrl: String?,
                override val rate: Double?,
                override val payerAmount: Money?,
                override val name: String?
            ) : Card()

            /**
             * Пополнение карты через GooglePay
             *
             */
            class GooglePayRefill(
                override val id: String,
                override val comment: String?,
                override val source: MoneyOperation.Participant.GooglePay,
                override val amount: Money?,
                override val destination: MoneyOperation.Participant.Product.Card,
                override val beneficiaryAmount: Money?,
                override val status: MoneyOperation.Status,
                override val description: String,
                override val date: DateTime?,
                override val commission: Money?,
                override val availableActions: MoneyOperation.AvailableActions,
                override val iconUrl: String?,
                override val rate: Double?,
                override val payerAmount: Money?,
                override val name: String?
            ) : Card()

            /**
             * Пополнение карты через ApplePay
             *
             */
            class ApplePayRefill(
                override val id: String,
                override val comment: String?,
                override val source: MoneyOperation.Participant.ApplePay,
                override val amount: Money?,
                override val destination: MoneyOperation.Participant.Product.Card,
                override val beneficiaryAmount: Money?,
                override val status: MoneyOperation.Status,
                override val description: String,
                override val date: DateTime?,
                override val commission: Money?,
                override val availableActions: MoneyOperation.AvailableActions,
                override val iconUrl: String?,
                override val rate: Double?,
                override val payerAmount: Money?,
                override val name: String?
            ) : Card()

            /**
             * Перевод с чужой карты.
             *
             */
            class FromExternal(
                override val id: String,
                override val comment: String?,
                override val source: MoneyOperation.Participant.Product.Card.External,
                override val amount: Money?,
                override val destination: MoneyOperation.Participant.Product.Card,
                override val beneficiaryAmount: Money?,
                override val status: MoneyOperation.Status,
                override val description: String,
                override val date: DateTime?,
                override val commission: Money?,
                override val availableActions: MoneyOperation.AvailableActions,
                override val iconUrl: String?,
                override val rate: Double?,
                override val payerAmount: Money?,
                override val name: String?
            ) : Card()

            /**
             * Перевод на чужую карту.
             *
             */
            class ToExternal(
                override val id: String,
                override val comment: String?,
                override val source: MoneyOperation.Participant.Product,
                override val amount: Money?,
                override val destination: MoneyOperation.Participant.Product.Card.External,
                override val beneficiaryAmount: Money?,
                override val status: MoneyOperation.Status,
                override val description: String,
                override val date: DateTime?,
                override val commission: Money?,
                override val availableActions: MoneyOperation.AvailableActions,
                override val iconUrl: String?,
                override val rate: Double?,
                override val payerAmount: Money?,
                override val name: String?,
                val beneficiaryName: String?
            ) : Card()

            /**
             * Перевод с чужой карты на чужую.
             *
             */
            class ExternalExternal(
                override val id: String,
                override val comment: String?,
                override val source: MoneyOperation.Participant.Product.Card.External,
                override val amount: Money?,
                override val destination: MoneyOperation.Participant.Product.Card.External,
                override val beneficiaryAmount: Money?,
                override val status: MoneyOperation.Status,
                override val description: String,
                override val date: DateTime?,
                override val commission: Money?,
                override val availableActions: MoneyOperation.AvailableActions,
                override val iconUrl: String?,
                override val rate: Double?,
                override val payerAmount: Money?,
                override val name: String?,
                val beneficiaryName: String?
            ) : Card()

            /**
             * Перевод на карту иностранного банка.
             *
             */
            class ToForeign(
                override val id: String,
                override val comment: String?,
                override val source: MoneyOperation.Participant.Product,
                override val amount: Money?,
                override val destination: MoneyOperation.Participant.Product.Card.External,
                override val beneficiaryAmount: Money?,
                override val status: MoneyOperation.Status,
                override val description: String,
                override val date: DateTime?,
                override val commission: Money?,
                override val availableActions: MoneyOperation.AvailableActions,
                override val beneficiaryName: String,
                override val iconUrl: String?,
                override val rate: Double?,
                override val payerAmount: Money?,
                override val name: String?
            ) : Card(), HasBeneficiaryNameMoneyOperation
        }

        /**
         * Конвертация валюты
         *
         */
        class CurrencyExchange(
            override val id: String,
            override val source: MoneyOperation.Participant,
            override val amount: Money?,
            override val destination: MoneyOperation.Participant,
            override val status: MoneyOperation.Status,
            override val description: String,
            override val date: DateTime?,
            override val commission: Money?,
            override val availableActions: MoneyOperation.AvailableActions,
            override val iconUrl: String?,
            override val comment: String?,
            override val name: String?,
            override val beneficiaryAmount: Money?,
            override val rate: Double?,
            override val payerAmount: Money?
        ) : Transfer()
    }
}
