/*
 * Turns loyalty selection content into the screen's UI model, and refreshes that model when the
 * user's loyalty changes. uiEntityMapper finds where the current and next loyalty sit in the
 * available list and builds one entry per loyalty with status text, icon, status and button flags.
 * It then reorders the entries so the current one comes first, the next one second, and the rest
 * keep their original order. getUpdatedContent recomputes the same fields on an existing Content
 * state by matching codes, and returns any other state unchanged. Both paths give the current
 * loyalty its icon even without dates, but give the next loyalty text and an icon only when its
 * start date is known; -1 means no icon.
 */
package com.zalsavel.feature.loyaltyselection.presentation.mappers

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.loyalty.LoyaltyInfo
import com.zalsavel.feature.loyaltyselection.R
import com.zalsavel.feature.loyaltyselection.data.LoyaltiesAvailableList
import com.zalsavel.feature.loyaltyselection.data.LoyaltyCondition
import com.zalsavel.feature.loyaltyselection.data.LoyaltyDescription
import com.zalsavel.feature.loyaltyselection.data.LoyaltyRule
import com.zalsavel.feature.loyaltyselection.domain.entity.LoyaltySelectionContent
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyConditionUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyDescriptionInfoUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyDescriptionUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyRuleUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionAlertUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionContentUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.presentation.extensions.formatPercentOrDropZero
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled

fun LoyaltySelectionContent.uiEntityMapper(
    resourceReader: ResourceReader
): LoyaltySelectionContentUiEntity {
    // checkNotNull throws IllegalStateException when the current loyalty's code is missing from
    // the list, so this mapping requires the current loyalty to be listed.
    val currentIndex = checkNotNull(indexOfCurrentLoyalty(loyaltiesAvailableList, loyaltyInfo))
    // This is -1 when there is no next loyalty or its code is not listed. A real index is never
    // -1, so in that case no entry is treated as next.
    val nextIndex = indexOfNextLoyalty(loyaltiesAvailableList, loyaltyInfo)
    // Flags are computed from the original indexes before reordering. For example, with list [A,
    // B, C], current B (1) and next C (2), A gets a select button, B gets neither button, and C
    // gets a cancel button. After reordering, the order is B, C, A.
    val descriptions = loyaltiesAvailableList.loyalties.mapIndexed { index, description ->
        LoyaltyDescriptionInfoUiEntity(
            description = description.toDescriptionUiEntity(),
            statusText = getStatusText(
                currentPosition = currentIndex,
                nextPosition = nextIndex,
                position = index,
                loyaltyInfo = loyaltyInfo,
                resourceReader = resourceReader
            ),
            statusIcon = getStatusIcon(
                currentPosition = currentIndex,
                nextPosition = nextIndex,
                position = index,
                loyaltyInfo = loyaltyInfo
            ),
            status = description.resolveDescriptionStatus(loyaltyInfo),
            hasSelectButton = index != currentIndex && index != nextIndex,
            hasCancelButton = index == nextIndex && nextIndex != -1,
            logo = description.logo
        )
    }.reorderByLoyaltyStatus(loyaltyInfo)
    // The arguments are positional, so their order must match the constructor's parameter order.
    return LoyaltySelectionContentUiEntity(
        descriptions,
        loyaltiesAvailableList.minCompensationAmount,
        loyaltyInfo.currentLoyalty.code,
        loyaltyInfo.changeDate,
        isPrivilegedClient,
        buildSelectionAlert()
    )
}

/**
 * An alert is built only when the feature toggle is on and the list reports hasAlert. Its flag is
 * true when more than one distinct code remains. For example, codes [X, X, Y] give 2 distinct
 * codes, so the flag is true, while [X, X] gives false.
 */
private fun LoyaltySelectionContent.buildSelectionAlert(): LoyaltySelectionAlertUiEntity? =
    if (flipperPointIsEnabled(Features.loyaltyChangeCategoryFeature)) {
        val distinctLoyalties = loyaltiesAvailableList.takeIf { it.hasAlert }
            ?.loyalties
            ?.distinctBy { it.code }
        if (distinctLoyalties != null) {
            val severalAvailableLoyalties = distinctLoyalties.size > 1
            LoyaltySelectionAlertUiEntity(severalAvailableLoyalties)
        } else {
            null
        }
    } else {
        null
    }

/**
 * This returns null rather than -1 so that the caller's checkNotNull can reject a list without the
 * current loyalty.
 */
private fun indexOfCurrentLoyalty(
    loyalties: LoyaltiesAvailableList,
    loyaltyInfo: LoyaltyInfo
): Int? {
    val currentIndex =
        loyalties.loyalties.indexOfFirst { loyalty ->
            loyalty.code == loyaltyInfo.currentLoyalty.code
        }
    return if (currentIndex >= 0) currentIndex else null
}

/**
 * When nextLoyalty is null, each code is compared with null, so the result is -1 unless a listed
 * code is itself null.
 */
private fun indexOfNextLoyalty(
    loyalties: LoyaltiesAvailableList,
    loyaltyInfo: LoyaltyInfo
): Int {
    return loyalties.loyalties.indexOfFirst { loyalty ->
        loyalty.code == loyaltyInfo.nextLoyalty?.code
    }
}

private fun LoyaltyDescription.toDescriptionUiEntity(): LoyaltyDescriptionUiEntity {
    return LoyaltyDescriptionUiEntity(
        code = code,
        title = title,
        description = description,
        header = header,
        logo = logo,
        conditions = conditions.map { condition ->
            condition.toConditionUiEntity()
        }
    )
}

private fun LoyaltyCondition.toConditionUiEntity(): LoyaltyConditionUiEntity {
    // The percent text comes from the shared formatter, and rules are mapped one to one in their
    // original order.
    return LoyaltyConditionUiEntity(
        title = title,
        percentText = percent.formatPercentOrDropZero(),
        rules = rules.map { rule ->
            rule.toRuleUiEntity()
        }
    )
}

private fun LoyaltyRule.toRuleUiEntity(): LoyaltyRuleUiEntity {
    return LoyaltyRuleUiEntity(
        description = description,
        minAmount = minAmount,
        additionalInfo = additionalInfo
    )
}

private fun LoyaltyDescription.resolveDescriptionStatus(
    loyaltyInfo: LoyaltyInfo
): LoyaltyDescriptionInfoUiEntity.Status {
    // Branches are tried in order, so when the current and next codes are equal the entry is
    // marked CURRENT_LOYALTY. With no next loyalty, the second branch can only match a null code.
    return when (code) {
        loyaltyInfo.currentLoyalty.code -> LoyaltyDescriptionInfoUiEntity.Status.CURRENT_LOYALTY
        loyaltyInfo.nextLoyalty?.code -> LoyaltyDescriptionInfoUiEntity.Status.NEXT_LOYALTY
        else -> LoyaltyDescriptionInfoUiEntity.Status.NONE
    }
}

// Current loyalty goes first, then the next one, then all the others
private fun List<LoyaltyDescriptionInfoUiEntity>.reorderByLoyaltyStatus(
    loyaltyInfo: LoyaltyInfo
): List<LoyaltyDescriptionInfoUiEntity> {
    // find keeps only the first match, and the loop below skips every entry with the current or
    // next code. For example, [A, B, A] with current A becomes [A, B], and the second A is
    // dropped.
    val newList = mutableListOf<LoyaltyDescriptionInfoUiEntity>()
    this
        .find { it.description.code == loyaltyInfo.currentLoyalty.code }
        ?.let {
            newList += it
        }
    this
        .find { it.description.code == loyaltyInfo.nextLoyalty?.code }
        ?.let {
            newList += it
        }
    this.forEach { description ->
        if (
            loyaltyInfo.currentLoyalty.code != description.description.code
            && loyaltyInfo.nextLoyalty?.code != description.description.code
        ) {
            newList += description
        }
    }
    return newList
}

fun getUpdatedContent(
    currentLoyaltyInfo: LoyaltyInfo,
    lcenState: LcenState<LoyaltySelectionContentUiEntity>,
    resourceReader: ResourceReader
): LcenState<LoyaltySelectionContentUiEntity> {
    // Codes are used here instead of positions because the stored descriptions are already
    // reordered, so their positions no longer match the source list. Only Content carries
    // descriptions to rebuild.
    return when (lcenState) {
        is LcenState.Content -> {
            LcenState.Content(
                lcenState.value.copy(
                    descriptions = lcenState.value.descriptions.map { description ->
                        description.copy(
                            statusText = getUpdatedStatusText(
                                currentLoyaltyInfo,
                                description,
                                resourceReader
                            ),
                            statusIcon = getUpdatedStatusIcon(currentLoyaltyInfo, description),
                            hasSelectButton = getUpdatedHasSelectButton(
                                currentLoyaltyInfo,
                                description
                            ),
                            hasCancelButton = getUpdatedHasCancelButton(
                                currentLoyaltyInfo,
                                description
                            )
                        )
                    }
                )
            )
        }
        is LcenState.None,
        is LcenState.Loading,
        is LcenState.Error -> {
            lcenState
        }
    }
}

/**
 * This gives the same text as getStatusText but matches by code. The dated current text is checked
 * before the plain one. For example, a current loyalty with dateTo gets
 * loyalty_selection_current_with_date filled with the formatted date, and without dateTo it gets
 * loyalty_selection_current. A next loyalty without dateFrom gets "".
 */
fun getUpdatedStatusText(
    currentLoyaltyInfo: LoyaltyInfo,
    description: LoyaltyDescriptionInfoUiEntity,
    resourceReader: ResourceReader
): String {
    val currentLoyalty = currentLoyaltyInfo.currentLoyalty
    val nextLoyalty = currentLoyaltyInfo.nextLoyalty
    val currentLoyaltyEndDate = currentLoyalty.dateTo
    val nextLoyaltyStartDate = nextLoyalty?.dateFrom
    return when {
        currentLoyalty.code == description.description.code && currentLoyaltyEndDate != null -> {
            resourceReader.getString(
                R.string.loyalty_selection_current_with_date,
                currentLoyaltyEndDate.formatAsDayRussianMonth()
            )
        }
        currentLoyalty.code == description.description.code -> {
            resourceReader.getString(R.string.loyalty_selection_current)
        }
        nextLoyalty?.code == description.description.code
            && nextLoyaltyStartDate != null -> {
            resourceReader.getString(
                R.string.loyalty_selection_next_with_date,
                nextLoyaltyStartDate.formatAsDayRussianMonth()
            )
        }
        else -> ""
    }
}

/**
 * The current loyalty always gets its icon, but the next loyalty gets one only when dateFrom is
 * set. -1 stands for no icon, as in getStatusIcon.
 */
fun getUpdatedStatusIcon(
    currentLoyaltyInfo: LoyaltyInfo,
    description: LoyaltyDescriptionInfoUiEntity
): Int {
    val currentLoyalty = currentLoyaltyInfo.currentLoyalty
    val nextLoyalty = currentLoyaltyInfo.nextLoyalty
    val nextLoyaltyStartDate = nextLoyalty?.dateFrom
    return when {
        currentLoyalty.code == description.description.code -> R.drawable.icon_loyalty_current
        nextLoyalty?.code == description.description.code
            && nextLoyaltyStartDate != null -> R.drawable.icon_loyalty_next
        else -> -1
    }
}

/**
 * When nextLoyalty is null, the safe call yields null, so every entry whose code differs from the
 * current code (and is not null) gets a select button.
 */
fun getUpdatedHasSelectButton(
    currentLoyaltyInfo: LoyaltyInfo,
    description: LoyaltyDescriptionInfoUiEntity
): Boolean {
    val currentLoyalty = currentLoyaltyInfo.currentLoyalty
    val nextLoyalty = currentLoyaltyInfo.nextLoyalty
    return currentLoyalty.code != description.description.code &&
        nextLoyalty?.code != description.description.code
}

/**
 * The result is false whenever there is no next loyalty, so the cancel button appears only on the
 * entry whose code matches the next loyalty.
 */
fun getUpdatedHasCancelButton(
    currentLoyaltyInfo: LoyaltyInfo,
    description: LoyaltyDescriptionInfoUiEntity
): Boolean {
    val nextLoyalty = currentLoyaltyInfo.nextLoyalty
    val result = nextLoyalty != null && nextLoyalty.code == description.description.code
    return result
}

/**
 * The positions are indexes in the original, unordered list. A nextPosition of -1 never equals a
 * real position, so with no listed next loyalty only the current entry gets text.
 */
fun getStatusText(
    currentPosition: Int,
    nextPosition: Int,
    position: Int,
    loyaltyInfo: LoyaltyInfo,
    resourceReader: ResourceReader
): String {
    val currentLoyaltyEndDate = loyaltyInfo.currentLoyalty.dateTo
    val nextLoyaltyStartDate = loyaltyInfo.nextLoyalty?.dateFrom
    return when {
        position == currentPosition && currentLoyaltyEndDate != null -> {
            resourceReader.getString(
                R.string.loyalty_selection_current_with_date,
                currentLoyaltyEndDate.formatAsDayRussianMonth()
            )
        }
        position == currentPosition -> {
            resourceReader.getString(R.string.loyalty_selection_current)
        }
        position == nextPosition
            && nextLoyaltyStartDate != null -> {
            resourceReader.getString(
                R.string.loyalty_selection_next_with_date,
                nextLoyaltyStartDate.formatAsDayRussianMonth()
            )
        }
        else -> ""
    }
}

/**
 * The current position gets its icon even without dates. The next position gets -1 when its start
 * date is missing, just like its empty status text.
 */
fun getStatusIcon(
    currentPosition: Int,
    nextPosition: Int,
    position: Int,
    loyaltyInfo: LoyaltyInfo
): Int {
    val nextLoyaltyStartDate = loyaltyInfo.nextLoyalty?.dateFrom
    return when {
        position == currentPosition -> R.drawable.icon_loyalty_current
        position == nextPosition
            && nextLoyaltyStartDate != null -> R.drawable.icon_loyalty_next
        else -> -1
    }
}
