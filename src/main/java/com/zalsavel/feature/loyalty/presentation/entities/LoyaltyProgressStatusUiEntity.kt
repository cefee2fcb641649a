/*
 * Models the items of a loyalty progress list as a closed set of UI types: content items that
 * carry titles and a progress state, and separators that carry only text. Content comes in three
 * shapes that differ only in how progress is shown, so a `when` over this hierarchy can be
 * exhaustive without an else branch.
 */
package com.zalsavel.feature.loyalty.presentation.entities

sealed class LoyaltyProgressStatusUiEntity {

    sealed class Content : LoyaltyProgressStatusUiEntity() {
        /**
         * Only the short title and remaining amount may be null. Title and description are
         * required for every content item.
         */
        abstract val shortTitle: String?
        abstract val amountRemain: String?
        abstract val progressKind: ProgressKind
        abstract val title: String
        abstract val description: String

        /**
         * Five fixed states that every content item carries, whatever its progress shape.
         */
        enum class ProgressKind {
            COMPLETED,
            IN_PROGRESS,
            WARNING,
            FAIL,
            BLOCKED
        }

        data class PlainProgress(
            override val shortTitle: String?,
            override val amountRemain: String?,
            override val progressKind: ProgressKind,
            override val title: String,
            override val description: String,
            val progressValue: Float
        ) : Content()

        /**
         * Adds a list of colored days next to the same progress value that PlainProgress holds.
         */
        data class CalendarProgress(
            override val shortTitle: String?,
            override val amountRemain: String?,
            override val progressKind: ProgressKind,
            override val title: String,
            override val description: String,
            val progressValue: Float,
            val coloredDays: List<ColoredDayUiEntity>
        ) : Content()

        /**
         * Has no progress value at all, so only the progress kind shows its state.
         */
        data class NoProgress(
            override val shortTitle: String?,
            override val amountRemain: String?,
            override val progressKind: ProgressKind,
            override val title: String,
            override val description: String
        ) : Content()
    }

    /**
     * Not a Content subtype, so it has none of the title or progress fields.
     */
    data class Separator(
        val text: String
    ) : LoyaltyProgressStatusUiEntity()
}
