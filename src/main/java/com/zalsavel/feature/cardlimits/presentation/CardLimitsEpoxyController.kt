/*
 * Turns a CardLimitsViewState into Epoxy models for the card limits screen. buildModels picks a
 * loading skeleton, an error view with retry, or the content, based on the LcenState. Content is
 * an optional lock note, then for each limit a header and, when the limit is expanded, its period
 * rows and forbid switch. The controller changes nothing itself: every user action goes to one of
 * the constructor callbacks, tagged with the limit type and, for period actions, the period type.
 * Model ids include the list index and type names, so rows stay distinct across rebuilds.
 */
package com.zalsavel.feature.cardlimits.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitPeriodType
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitUiEntity
import com.zalsavel.feature.cardlimits.presentation.view.cardLimitForbiddanceView
import com.zalsavel.feature.cardlimits.presentation.view.cardLimitHeaderView
import com.zalsavel.feature.cardlimits.presentation.view.cardLimitLockedPeriodView
import com.zalsavel.feature.cardlimits.presentation.view.cardLimitUnlockedPeriodView
import com.zalsavel.uicomponent.decoration.extendedTextView
import com.zalsavel.uicomponent.decoration.loweredLightGraySpace
import com.zalsavel.uicomponent.decoration.opaqueSpace
import com.zalsavel.uicomponent.error.errorView
import com.zalsavel.uicomponent.loading.skeletonView
import com.zalsavel.uicomponent.model.ViewSpaces

/**
 * The controller keeps no state of its own, so a user action shows on screen only when the caller
 * sets a new view state.
 */
class CardLimitsEpoxyController(
    private val retryRequested: () -> Unit,
    private val expandCardLimitRequested: (CardLimitType) -> Unit,
    private val forbidCardLimitRequested: (CardLimitType, Boolean) -> Unit,
    private val changePeriodLimitAmountRequested: (CardLimitType, period: CardLimitPeriodType, Long) -> Unit,
    private val enablePeriodLimitRequested: (CardLimitType, period: CardLimitPeriodType, isEnabled: Boolean) -> Unit
) : TypedEpoxyController<CardLimitsViewState>() {

    /**
     * The header is always drawn, and the rest only when expanded. For example, an expanded limit
     * that is forbidden and not locked shows the header and the switch, plus the note when
     * hasForbiddance is set, but no period rows.
     */
    private fun renderCardLimit(index: Int, cardLimit: CardLimitUiEntity) {
        renderCardLimitHeader(index, cardLimit)

        if (cardLimit.isExpanded) {
            // Period rows are hidden while the limit is forbidden.
            if (!cardLimit.isForbidden) {
                renderCardLimitPeriods(index, cardLimit)
            }

            // A locked limit shows neither the forbid switch nor its note.
            if (!cardLimit.isLocked) {
                renderCardLimitForbiddance(index, cardLimit)

                if (cardLimit.hasForbiddance) {
                    renderCardLimitForbiddanceNote()
                }
            }
        }
    }

    private fun renderCardLimitForbiddance(index: Int, cardLimit: CardLimitUiEntity) {
        cardLimitForbiddanceView {
            // The index suffix keeps switch ids distinct when several limits are expanded.
            id("card_limit_forbiddance_view_$index")
            checked(cardLimit.isForbidden)
            modifiable(cardLimit.isModifiable)
            // Sends the new checked value with the limit type, and does not change the row here.
            onCheckedChangeListener { isChecked ->
                forbidCardLimitRequested(cardLimit.type, isChecked)
            }
            title(cardLimit.forbiddance)
        }
    }

    private fun renderCardLimitForbiddanceNote() {
        extendedTextView {
            id("card_limit_forbiddance_note_view")
            title(R.string.card_limits_all_operations_forbiddance_note)
            titleAppearance(R.style.TextAppearance_Openbank_CaptionN)
            textColorRes(R.color.dark_gray)
            backgroundResource(R.color.light_blue)
            padding(ViewSpaces(16, 10))
        }
    }

    private fun renderCardLimitHeader(index: Int, cardLimit: CardLimitUiEntity) {
        cardLimitHeaderView {
            id("card_limit_header_view_$index")
            data(cardLimit)
            // Only the type is passed up; isExpanded in the next view state decides whether the
            // body renders.
            onExpandListener { expandCardLimitRequested(cardLimit.type) }
        }
    }

    private fun renderCardLimitPeriods(index: Int, cardLimit: CardLimitUiEntity) {
        // Month is always rendered before day, and a null period is skipped. A locked period gets
        // a read-only view with no listeners. An unlocked period gets the amount and enable
        // callbacks, then a separator and an optional note.
        listOf(cardLimit.monthPeriod, cardLimit.dayPeriod).forEach { cardLimitPeriod ->
            if (cardLimitPeriod != null) {
                if (cardLimitPeriod.isLocked) {
                    cardLimitLockedPeriodView {
                        // The id joins limit type, period type and index, for example
                        // card_limit_RETAIL_period_DAY_view_2, so the day and month rows of one
                        // limit do not clash.
                        id("card_limit_${cardLimit.type.name}_period_${cardLimitPeriod.type.name}_view_$index")
                        data(cardLimitPeriod)
                    }
                } else {
                    cardLimitUnlockedPeriodView {
                        id("card_limit_${cardLimit.type.name}_period_${cardLimitPeriod.type.name}_view_$index")
                        data(cardLimitPeriod)
                        onAmountChangedListener { amount ->
                            changePeriodLimitAmountRequested(cardLimit.type, cardLimitPeriod.type, amount)
                        }
                        onCheckedChangeListener { isEnabled ->
                            enablePeriodLimitRequested(cardLimit.type, cardLimitPeriod.type, isEnabled)
                        }
                    }

                    // The separator is added before the note, so the note sits below the
                    // underline.
                    renderLimitPeriodSeparator(index, cardLimit, cardLimitPeriod)
                    renderLimitPeriodNote(index, cardLimit, cardLimitPeriod)
                }
            }
        }
    }

    private fun renderContent(viewState: CardLimitsViewState) {
        // The lock note appears once, above every limit, when the whole set is locked.
        if (viewState.areCardLimitsLocked) {
            renderLockNote()
        }

        viewState.cardLimits.forEachIndexed { index, cardLimit ->
            if (index > 0) {
                renderDivider("divider_view_$index")
            }

            renderCardLimit(index, cardLimit)
        }
    }

    private fun renderDivider(id: String) {
        loweredLightGraySpace(id, 12)
    }

    private fun renderError() {
        errorView {
            id("error_view")
            title(R.string.card_limits_not_available_error_title)
            description(R.string.error_text_try_again_later)
            // The retry button only calls the callback; the loading state must come from the next
            // view state.
            errorButtonListener { retryRequested() }
        }
    }

    private fun renderLimitPeriodNote(
        index: Int,
        cardLimit: CardLimitUiEntity,
        cardLimitPeriod: CardLimitPeriodUiEntity
    ) {
        // The note is drawn only when the period has a validation style, which supplies its text,
        // text color and background.
        cardLimitPeriod.validationStyle?.let { validationStyle ->
            extendedTextView {
                id("card_limit_${cardLimit.type.name}_period_${cardLimitPeriod.type.name}_note_view_$index")
                title(validationStyle.text)
                titleAppearance(R.style.TextAppearance_Openbank_CaptionM)
                textColorRes(validationStyle.textColorRes)
                backgroundResource(validationStyle.backgroundColorRes)
                padding(ViewSpaces(16, 12))
            }
        }
    }

    private fun renderLimitPeriodSeparator(
        index: Int,
        cardLimit: CardLimitUiEntity,
        cardLimitPeriod: CardLimitPeriodUiEntity
    ) {
        // When a validation style is present, the margin drops from 16 to 0 and the underline
        // takes the style's color. Otherwise the separator uses light_gray2.
        val paddingStart = if (cardLimitPeriod.validationStyle != null) 0 else 16
        val colorRes = cardLimitPeriod.validationStyle?.underlineColorRes ?: R.color.light_gray2

        opaqueSpace {
            id("card_limit_${cardLimit.type.name}_period_${cardLimitPeriod.type.name}_separator_view_$index")
            height(1)
            margin(ViewSpaces(paddingStart))
            backgroundResource(colorRes)
        }
    }

    private fun renderLoading() {
        skeletonView {
            id("loading_view")
            imageResource(R.drawable.skeleton_card_limits)
            verticalPadding(20)
        }
    }

    private fun renderLockNote() {
        extendedTextView {
            id("lock_note_view")
            title(R.string.card_limits_lock_note)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorRes(R.color.black)
            padding(ViewSpaces(16, 12))
            backgroundColorRes(R.color.light_blue)
            drawableLeft(R.drawable.icon_lock_grey_17x20dp)
            drawablePadding(16)
        }
    }

    override fun buildModels(viewState: CardLimitsViewState) {
        // LcenState.None renders no models at all, which leaves the list empty.
        when (viewState.lcenState) {
            is LcenState.Loading -> renderLoading()
            is LcenState.Error -> renderError()
            is LcenState.Content -> renderContent(viewState)
            is LcenState.None -> Unit
        }
    }
}
