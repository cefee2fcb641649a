/*
 * Models each field of a payment scheme form as UI state, as one sealed hierarchy whose variants
 * all expose a shared params object. GroupHeader is the only direct variant outside Sendable.
 * Sendable holds the provider header, the phone-and-operator field, amounts and the Refreshable
 * inputs. Amount and Text compute isModified by comparing the current value with the default.
 * Refreshable variants also carry a per-field isRefreshOnChangeNeeded flag.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.uicomponent.feature.payment.phoneoperator.entity.PhoneOperatorUiEntity

/**
 * A when over this sealed type can be exhaustive, so adding a variant forces every such when to
 * handle it.
 */
sealed class PaymentSchemeFieldUiEntity {

    abstract val params: PaymentSchemeFieldParamsUiEntity

    /**
     * Because it is not a Sendable, any `is Sendable` check or filter leaves group headers out.
     */
    data class GroupHeader(
        override val params: PaymentSchemeFieldParamsUiEntity,
        val groupName: String,
        val isDividerVisible: Boolean,
    ) : PaymentSchemeFieldUiEntity()

    sealed class Sendable : PaymentSchemeFieldUiEntity() {

        /**
         * Both iconId and iconUrl are nullable, so a provider may carry either, both or neither.
         */
        data class PaymentProvider(
            override val params: PaymentSchemeFieldParamsUiEntity,
            val iconId: Int?,
            val iconUrl: String?,
            val categoryIconUrl: String?,
            val providerName: String,
        ) : Sendable()

        /**
         * This is a Sendable but not a Refreshable, so it carries no isRefreshOnChangeNeeded flag,
         * and its phoneOperator is null when no operator is set.
         */
        data class PhoneAndOperator(
            override val params: PaymentSchemeFieldParamsUiEntity,
            val defaultValue: String,
            val title: String,
            val currentValue: String,
            val phoneOperator: PhoneOperatorUiEntity?,
            val isMaskCheckCorrect: Boolean,
            val isFocused: Boolean,
            val maskForSending: String?,
            val contactPhotoUri: String?,
            val contactName: String?,
        ) : Sendable()

        /**
         * Common and Invoice share the same value fields; only Invoice adds discountText.
         */
        sealed class Amount : Sendable() {

            abstract val defaultValue: Long
            abstract val currentValue: Long
            abstract val minValue: Long?
            abstract val maxValue: Long?
            abstract val currency: Money.Currency

            /**
             * Recomputed on every access rather than stored: with default 1000 and current 1000 it
             * is false, and it becomes true once current is 1500.
             */
            val isModified: Boolean get() = currentValue != defaultValue

            data class Common(
                override val params: PaymentSchemeFieldParamsUiEntity,
                override val defaultValue: Long,
                override val currentValue: Long,
                override val minValue: Long?,
                override val maxValue: Long?,
                override val currency: Money.Currency,
            ) : Amount()

            data class Invoice(
                override val params: PaymentSchemeFieldParamsUiEntity,
                override val defaultValue: Long,
                override val currentValue: Long,
                override val minValue: Long?,
                override val maxValue: Long?,
                override val currency: Money.Currency,
                val discountText: String?,
            ) : Amount()

        }

        sealed class Refreshable : Sendable() {

            /**
             * Each field sets this flag for itself; Checkbox, Dropdown and every Text subtype must
             * supply it.
             */
            abstract val isRefreshOnChangeNeeded: Boolean

            sealed class Text : Refreshable() {
                abstract val defaultValue: String?
                abstract val isOneOfRequiredFields: Boolean
                abstract val currentValue: String
                abstract val isFocused: Boolean
                abstract val hasInformation: Boolean
                /**
                 * defaultValue is nullable but currentValue is not, so a null default with an
                 * empty current value counts as modified, since "" != null is true.
                 */
                val isModified: Boolean get() = currentValue != defaultValue

                data class Decimal(
                    override val params: PaymentSchemeFieldParamsUiEntity,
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
                    val maxIntegerLength: Int,
                ) : Text()

                data class Phone(
                    override val params: PaymentSchemeFieldParamsUiEntity,
                    override val defaultValue: String?,
                    override val isOneOfRequiredFields: Boolean,
                    override val isRefreshOnChangeNeeded: Boolean,
                    override val currentValue: String,
                    override val hasInformation: Boolean,
                    override val isFocused: Boolean,
                    val maskForSending: String?,
                    val title: String,
                    val isMaskCheckCorrect: Boolean,
                ) : Text()

                /**
                 * isScannable defaults to whether params.code is in accountCodes, evaluated once
                 * at construction. Because copy() reuses the existing value as its default,
                 * copying with different params keeps the old isScannable unless it is passed
                 * explicitly.
                 */
                data class Common(
                    override val params: PaymentSchemeFieldParamsUiEntity,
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
                    val isScannable: Boolean = params.code in accountCodes,
                    val isMaskCheckCorrect: Boolean,
                    val isDateField: Boolean,
                ) : Text() {
                    companion object {
                        /**
                         * Matching uses equality on the whole code, so a code must equal one of
                         * these four strings exactly to count.
                         */
                        private val accountCodes = listOf(
                            "account",
                            "commonPersonalAccount",
                            "uin",
                            "orderCode",
                        )
                    }
                }
            }

            /**
             * Unlike Amount and Text, Checkbox defines no isModified; a caller has to compare
             * currentValue with defaultValue itself.
             */
            data class Checkbox(
                override val params: PaymentSchemeFieldParamsUiEntity,
                override val isRefreshOnChangeNeeded: Boolean,
                val defaultValue: Boolean,
                val currentValue: Boolean,
            ) : Refreshable()

            /**
             * Nullable defaultValue and currentValue allow a dropdown with no option chosen, and
             * expanded holds the open or closed state inside the entity.
             */
            data class Dropdown(
                override val params: PaymentSchemeFieldParamsUiEntity,
                override val isRefreshOnChangeNeeded: Boolean,
                val defaultValue: Option?,
                val currentValue: Option?,
                val dropdownFieldOptions: List<Option>,
                val expanded: Boolean,
            ) : Refreshable() {

                /**
                 * As a data class, an Option equals any other Option with the same title and
                 * value.
                 */
                data class Option(
                    val title: String,
                    val value: String,
                )
            }
        }
    }
}
