/*
 * Loads one UK investment strategy by the group id from the fragment arguments and turns each
 * loading result into a UkStrategyViewState for the fragment. At construction, the interactor's
 * stream is subscribed and handed to autoDispose. Each emission goes to handleState and a failure
 * goes to handleError. Content maps the domain fields into list, image-caption and condition-tab
 * view states. The tab listener and showAdditionalConditionNotes change only parts of that state,
 * and the latter also queues a bottom-sheet event whose text the fragment reads back through
 * getCurrentConditionalNotes.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy

import com.google.android.material.tabs.TabLayout
import com.zalsavel.domain.entity.investments.uk.BorderStyle
import com.zalsavel.domain.entity.investments.uk.UkStrategy
import com.zalsavel.domain.entity.investments.uk.UkStrategyConditions
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkStrategyByIdInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesViewModel
import com.zalsavel.feature.investment.openaccount.uk.presentation.view.UkConditionItemViewState
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.uicomponent.text.LineDecoratedTextViewState
import javax.inject.Inject
import timber.log.Timber

/**
 * View model for [UkStrategyFragment]
 */
class UkStrategyViewModel @Inject constructor(
    args: UkStrategyFragmentArgs,
    getStrategyInteractor: GetUkStrategyByIdInteractor
) : UkNotesViewModel<UkStrategyViewState>() {

    /**
     * Loading starts as soon as the view model is built, so the fragment never has to trigger it;
     * every later emission from the stream replaces the state again.
     */
    init {
        autoDispose(getStrategyInteractor(args.groupId).subscribe(::handleState, ::handleError))
    }

    /**
     * Keeps two levels of nesting and their order: each domain condition group becomes one tab
     * entry, and its conditions become the rows in it. An empty input yields an empty list, and a
     * group with no conditions yields an entry with no rows.
     */
    private fun toConditionStates(
        strategyConditions: List<UkStrategyConditions>
    ): List<UkStrategyConditionViewState> {
        return mutableListOf<UkStrategyConditionViewState>().apply {
            strategyConditions.forEach { strategy ->
                add(
                    // Todo check if this view-states should be at one object
                    UkStrategyConditionViewState(
                        name = strategy.name,
                        conditions = mutableListOf<UkConditionItemViewState>().apply {
                            strategy.conditions.forEach { condition ->
                                add(
                                    UkConditionItemViewState(
                                        titleText = condition.name,
                                        valueText = condition.value,
                                        additionalNotes = condition.additionalNotes
                                    )
                                )
                            }
                        }
                    )
                )
            }
        }
    }

    fun showAdditionalConditionNotes(info: String?) {
        // The notes are stored before the event is queued, so whoever handles
        // ShowBottomSheetDialog and then calls getCurrentConditionalNotes sees this value; passing
        // null clears it.
        state = state.copy(
            currentConditionAdditionalNotes = info
        )
        eventsQueue.offer(InvestmentEvent.ShowBottomSheetDialog())
    }

    /**
     * Empty lists and tab index 0 let the screen render before any data arrives.
     */
    override fun createInitialState(): UkStrategyViewState {
        return UkStrategyViewState(
            imageUrl = null,
            imageDescriptionState = listOf(),
            image = null,
            mainDescription = listOf(),
            importantNotes = listOf(),
            condition = UkStrategyConditionListViewState(0, listOf())
        )
    }

    private fun handleError(error: Throwable) {
        // Only lcenState changes, so fields mapped from an earlier Content result stay in the
        // state.
        state = state.copy(lcenState = LcenState.Error(error))
        Timber.e(error)
    }

    private fun handleState(result: LcenState<UkStrategy>) {
        // Only a Content result rebuilds the data fields; any other result replaces lcenState
        // alone and leaves the last mapped data in place.
        state = if (result is LcenState.Content) {
            state.copy(
                lcenState = result,
                imageUrl = result.value.imageUrl,
                imageDescriptionState = result.value.imageDescription.map { imageDescription ->
                    LineDecoratedTextViewState(
                        text = imageDescription.description,
                        textColorRes = R.color.black,
                        backgroundColorRes = R.color.white,
                        lineColor = imageDescription.borderColor,
                        isDashedLine = imageDescription.borderStyle == BorderStyle.DASHED
                    )
                },
                mainDescription = result.value.mainDescription,
                importantNotes = result.value.importantNotes,
                condition = state.condition.copy(
                    currentIndex = 0,
                    conditionList = toConditionStates(result.value.investmentCondition)
                )
            )
        } else {
            state.copy(lcenState = result)
        }
    }

    /**
     * Event from [TabLayout]
     */
    val conditionTabSelectedListener: TabLayout.OnTabSelectedListener by androidLazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.position is zero-based, so selecting the third tab stores 2.
                state = state.copy(condition = state.condition.copy(currentIndex = tab.position))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Do nothing
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Do nothing
            }
        }
    }

    /**
     * Get additional condition notes
     */
    fun getCurrentConditionalNotes(): String? = state.currentConditionAdditionalNotes
}
