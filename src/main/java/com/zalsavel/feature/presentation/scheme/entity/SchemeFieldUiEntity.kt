/*
 * Describes each row of a scheme form as an immutable value in a sealed hierarchy, so a `when`
 * over it can cover every kind without an else branch. Every kind carries a params object, and
 * group headers stand apart from the Sendable kinds. Among the Sendable kinds, all but Provider
 * are Refreshable and carry a refresh-on-change flag. Text and Amount kinds keep a default and a
 * current value side by side and derive isModified from them, so an edit is a data-class copy with
 * a new current value rather than a mutation.
 */
package com.zalsavel.feature.presentation.scheme.entity

import com.zalsavel.domain.entity.money.Money

sealed class SchemeFieldUiEntity {

    abstract val params: SchemeFieldParamsUiEntity

    data class GroupHeader(
        override val params: SchemeFieldParamsUiEntity,
        val groupName: String,
        val isDividerVisible: Boolean
    ) : SchemeFieldUiEntity()

    sealed class Sendable : SchemeFieldUiEntity() {

        data class Provider(
            override val params: SchemeFieldParamsUiEntity,
            val iconId: Int?,
            val iconUrl: String?,
            val description: String?,
            val categoryIconUrl: String?,
            val providerName: String
        ) : Sendable()

        sealed class Refreshable : Sendable() {

            abstract val isRefreshOnChangeNeeded: Boolean

            sealed class Text : Refreshable() {

                abstract val defaultValue: String?

                abstract val isOneOfRequiredFields: Boolean

                abstract val currentValue: String

                abstract val hasInformation: Boolean

                abstract val isFocused: Boolean

                /**
                 * The default is nullable, so a null default against any current text counts as
                 * modified, even an empty one. Null against "" gives true, while "abc" against
                 * "abc" gives false.
                 */
                val isModified: Boolean
                    get() = currentValue != defaultValue

                /**
                 * Mask, regExp, length bounds and formats are only held here; nothing in this
                 * class applies them to currentValue.
                 */
                data class Common(
                    override val params: SchemeFieldParamsUiEntity,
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
                    override val params: SchemeFieldParamsUiEntity,
                    override val defaultValue: String?,
                    override val isOneOfRequiredFields: Boolean,
                    override val isRefreshOnChangeNeeded: Boolean,
                    override val currentValue: String,
                    override val hasInformation: Boolean,
                    override val isFocused: Boolean,
                    val maskForSending: String?,
                    val title: String,
                    val isMaskCheckCorrect: Boolean
                ) : Text()

                /**
                 * Unlike Common, the length limits here are non-null Ints, while the value bounds
                 * are nullable Doubles.
                 */
                data class Decimal(
                    override val params: SchemeFieldParamsUiEntity,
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

            /**
             * Amounts are whole Long values paired with a Money.Currency, and the default is never
             * null.
             */
            sealed class Amount : Refreshable() {

                abstract val defaultValue: Long

                abstract val currentValue: Long

                abstract val minValue: Long?

                abstract val maxValue: Long?

                abstract val currency: Money.Currency

                /**
                 * Plain Long equality: a default of 0 with a current value of 0 gives false, and a
                 * current value of 150 gives true.
                 */
                val isModified: Boolean
                    get() = currentValue != defaultValue

                data class Common(
                    override val params: SchemeFieldParamsUiEntity,
                    override val defaultValue: Long,
                    override val currentValue: Long,
                    override val minValue: Long?,
                    override val maxValue: Long?,
                    override val currency: Money.Currency,
                    override val isRefreshOnChangeNeeded: Boolean
                ) : Amount()
            }

            /**
             * Keeps its default and current state but, unlike Text and Amount, derives no
             * isModified.
             */
            data class Checkbox(
                override val params: SchemeFieldParamsUiEntity,
                override val isRefreshOnChangeNeeded: Boolean,
                val defaultValue: Boolean,
                val currentValue: Boolean
            ) : Refreshable()

            /**
             * The default and current selections may both be null. Because expanded lives in the
             * entity, opening or closing the list is also a copy with a new flag.
             */
            data class Dropdown(
                override val params: SchemeFieldParamsUiEntity,
                override val isRefreshOnChangeNeeded: Boolean,
                val defaultValue: Option?,
                val currentValue: Option?,
                val dropdownFieldOptions: List<Option>,
                val expanded: Boolean,
            ) : Refreshable() {

                /**
                 * Uses data-class equality over title and value, so two options are equal only
                 * when both strings match.
                 */
                data class Option(
                    val title: String,
                    val value: String
                )
            }
        }
    }
}
