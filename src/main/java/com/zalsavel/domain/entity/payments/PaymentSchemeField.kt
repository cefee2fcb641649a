/*
 * Models the fields of a payment form as a sealed tree of immutable data classes, so a when over
 * any level of it can be exhaustive. Every node carries PaymentSchemeFieldParams. The leaves under
 * Sendable hold input state such as default and current values, focus and mask-check flags.
 * GroupHeader only labels a group and toggles a divider. Amount and Text derive isModified from
 * their own values, and Refreshable adds a per-field refresh flag. Because each leaf is a data
 * class, changing any value means building a new instance, for example with copy, which then
 * compares unequal to the old one.
 */
package com.zalsavel.domain.entity.payments

import com.zalsavel.domain.entity.money.Money

sealed class PaymentSchemeField {
    /**
     * Required on every subclass, GroupHeader included, so shared field parameters can be read
     * without knowing the concrete kind.
     */
    abstract val params: PaymentSchemeFieldParams

    /**
     * Covers every field kind except GroupHeader. A when over Sendable needs the InvoicesProvider
     * and PhoneAndOperator cases plus the Amount and Refreshable subtrees.
     */
    sealed class Sendable : PaymentSchemeField() {

        data class InvoicesProvider(
            override val params: PaymentSchemeFieldParams,
            val iconId: Int?,
            val iconUrl: String?,
            val categoryIconUrl: String?,
            val providerName: String
        ) : Sendable()

        data class PhoneAndOperator(
            override val params: PaymentSchemeFieldParams,
            val defaultValue: String,
            val currentValue: String,
            val phoneOperator: PhoneOperator?,
            val isMaskCheckCorrect: Boolean,
            val isFocused: Boolean,
            val maskForSending: String?
        ) : Sendable()

        sealed class Amount : Sendable() {

            abstract val defaultValue: Long
            abstract val currentValue: Long
            /**
             * Computed on each read rather than stored, so it follows copies: default 1000 with
             * current 1000 gives false, and current 1500 gives true.
             */
            val isModified get() = currentValue != defaultValue
            /**
             * Null means no bound on that side; nothing in this class checks currentValue against
             * minValue or maxValue.
             */
            abstract val minValue: Long?
            abstract val maxValue: Long?
            abstract val currency: Money.Currency

            data class Common(
                override val params: PaymentSchemeFieldParams,
                override val defaultValue: Long,
                override val currentValue: Long,
                override val minValue: Long?,
                override val maxValue: Long?,
                override val currency: Money.Currency
            ) : Amount()

            data class Invoice(
                override val params: PaymentSchemeFieldParams,
                override val defaultValue: Long,
                override val currentValue: Long,
                override val minValue: Long?,
                override val maxValue: Long?,
                override val currency: Money.Currency,
                val discountText: String?
            ) : Amount()
        }

        sealed class Refreshable : Sendable() {

            /**
             * Carried by Checkbox, Dropdown and every Text kind; this class only stores the flag
             * and does not act on it.
             */
            abstract val isRefreshOnChangeNeeded: Boolean

            data class Checkbox(
                override val params: PaymentSchemeFieldParams,
                override val isRefreshOnChangeNeeded: Boolean,
                val defaultValue: Boolean,
                val currentValue: Boolean
            ) : Refreshable()

            /**
             * Both defaultValue and currentValue are nullable, and nothing here requires either to
             * be one of the entries in dropdownFieldOptions.
             */
            data class Dropdown(
                override val params: PaymentSchemeFieldParams,
                override val isRefreshOnChangeNeeded: Boolean,
                val defaultValue: Option?,
                val currentValue: Option?,
                val dropdownFieldOptions: List<Option>,
                val expanded: Boolean
            ) : Refreshable() {

                /**
                 * As a data class, two options are equal only when both title and value match,
                 * which is what comparisons of currentValue against defaultValue rely on.
                 */
                data class Option(val title: String, val value: String)
            }

            sealed class Text : Refreshable() {

                abstract val isOneOfRequiredFields: Boolean
                abstract val defaultValue: String?
                abstract val currentValue: String
                abstract val hasInformation: Boolean
                /**
                 * Compares a nullable default with a non-null current value, so a null
                 * defaultValue always yields true: null against an empty currentValue "" still
                 * counts as modified.
                 */
                val isModified get() = currentValue != defaultValue
                abstract val isFocused: Boolean

                data class Common(
                    override val params: PaymentSchemeFieldParams,
                    override val defaultValue: String?,
                    override val isOneOfRequiredFields: Boolean,
                    override val isRefreshOnChangeNeeded: Boolean,
                    override val currentValue: String,
                    override val hasInformation: Boolean,
                    override val isFocused: Boolean,
                    val mask: String?,
                    val regExp: String?,
                    val minLength: Int?,
                    val maxLength: Int?,
                    val isChecksumRequired: Boolean,
                    val customPlaceholder: String?,
                    val affineFormats: List<String>?,
                    val isMaskCheckCorrect: Boolean,
                    val isDateField: Boolean
                ) : Text()

                data class Phone(
                    override val params: PaymentSchemeFieldParams,
                    override val defaultValue: String?,
                    override val isOneOfRequiredFields: Boolean,
                    override val isRefreshOnChangeNeeded: Boolean,
                    override val currentValue: String,
                    override val hasInformation: Boolean,
                    override val isFocused: Boolean,
                    val maskForSending: String?,
                    val isMaskCheckCorrect: Boolean
                ) : Text()

                /**
                 * Holds the number as text in currentValue. The Double bounds and the Int length
                 * limits are stored side by side, and this class does not check them against each
                 * other.
                 */
                data class Decimal(
                    override val params: PaymentSchemeFieldParams,
                    override val defaultValue: String?,
                    override val isOneOfRequiredFields: Boolean,
                    override val isRefreshOnChangeNeeded: Boolean,
                    override val currentValue: String,
                    override val hasInformation: Boolean,
                    override val isFocused: Boolean,
                    val minValue: Double?,
                    val maxValue: Double?,
                    val maxLength: Int,
                    val maxFractionalLength: Int,
                    val maxIntegerLength: Int
                ) : Text()
            }
        }
    }

    /**
     * Not Sendable, so code that matches on Sendable never receives a header.
     */
    data class GroupHeader(
        override val params: PaymentSchemeFieldParams,
        val groupName: String,
        val isDividerVisible: Boolean
    ) : PaymentSchemeField()
}
