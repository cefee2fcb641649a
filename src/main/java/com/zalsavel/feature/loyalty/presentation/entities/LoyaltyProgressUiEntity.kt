/*
 * Models one loyalty progress item for the UI as a sealed hierarchy with two variants, Calendar
 * and Determinate, that share the same ten fields. Calendar also carries day lists. Both variants
 * refer to the nested Status and Type enums. Because the class is sealed, an exhaustive when needs
 * branches only for these two variants.
 */
package com.zalsavel.feature.loyalty.presentation.entities

sealed class LoyaltyProgressUiEntity {
    abstract val code: Type
    abstract val title: String
    abstract val shortTitle: String
    abstract val shortDescription: String
    abstract val comment: String
    abstract val status: Status
    /**
     * Percent is held as text rather than a number.
     */
    abstract val percent: String
    /**
     * The amounts are nullable, and nothing here requires both to be set together.
     */
    abstract val amountCurrent: Int?
    abstract val amountTarget: Int?
    abstract val additionalInfo: String?

    data class Calendar(
        override val code: Type,
        override val title: String,
        override val shortTitle: String,
        override val shortDescription: String,
        override val comment: String,
        override val status: Status,
        override val percent: String,
        override val amountCurrent: Int?,
        override val amountTarget: Int?,
        override val additionalInfo: String?,
        val successDays: List<Int>,
        val failedDays: List<Int>,
    ) : LoyaltyProgressUiEntity()

    /**
     * Carries only the shared fields, with no day lists.
     */
    data class Determinate(
        override val code: Type,
        override val title: String,
        override val shortTitle: String,
        override val shortDescription: String,
        override val comment: String,
        override val status: Status,
        override val percent: String,
        override val amountCurrent: Int?,
        override val amountTarget: Int?,
        override val additionalInfo: String?,
    ) : LoyaltyProgressUiEntity()

    /**
     * An exhaustive when over Status needs four branches.
     */
    enum class Status {
        IN_PROGRESS,
        COMPLETED,
        FAILED,
        BLOCKED
    }

    enum class Type {
        RESIDDAILY,
        POS,
        PLUS,
        IBMB_PAY,
        IBMB_PAYMENT,
        CREDIT_MIN_PAYMENT,
        UNKNOWN
    }

}
