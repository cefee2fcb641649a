/*
 * Holds the goal selection state. Goals are loaded once at creation, converted to UI entities and
 * exposed as LiveData. Selecting a goal stores it through an interactor and then closes the
 * screen.
 */
package com.zalsavel.feature.openaccumulation.presentation.goalselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.accumulation.AccumulationGoalType
import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationGoalsInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetSelectedAccumulationGoalInteractor
import com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigator
import com.zalsavel.feature.openaccumulation.presentation.open.mapper.toUiEntity

import javax.inject.Inject

import timber.log.Timber

class GoalSelectionViewModel @Inject constructor(
    getAccumulationGoals: GetAccumulationGoalsInteractor,
    private val setSelectedAccumulationGoal: SetSelectedAccumulationGoalInteractor,
    private val navigator: LocalOpenAccumulationNavigator
) : BaseViewModel() {
    private val mutableState = MutableLiveData(initialState())
    /**
     * Reads and assignments of state go through the delegate bound to mutableState, which is the
     * source of liveState.
     */
    private var state by delegate(mutableState)

    /**
     * distinctUntilChanged skips any state equal to the previous one, so the fragment does not
     * re-render for repeated identical states.
     */
    val liveState: LiveData<GoalSelectionViewState> = mutableState.map { it }.distinctUntilChanged()

    private fun initialState(): GoalSelectionViewState {
        return GoalSelectionViewState(
            goalsState = LcenState.Loading
        )
    }

    init {
        // Each emitted LcenState is mapped variant by variant into goalsState. Errors from the
        // stream itself are only logged.
        getAccumulationGoals(forceUpdate = false)
            .subscribe(
                { goalsLcen ->
                    state = state.copy(
                        goalsState = when (goalsLcen) {
                            is LcenState.Content<*> -> {
                                // A Content<*> match cannot check the element type at runtime, so
                                // this cast assumes the interactor emits lists of goals.
                                goalsLcen as LcenState.Content<List<OpenAccumulationGoal>>
                                val uiEntities = goalsLcen.value.map(OpenAccumulationGoal::toUiEntity)
                                LcenState.Content(uiEntities)
                            }
                            is LcenState.None -> LcenState.None
                            is LcenState.Loading -> LcenState.Loading
                            is LcenState.Error -> goalsLcen
                        }
                    )
                },
                Timber::e
            )
            .autoDispose()
    }

    fun onGoalSelected(code: String) {
        // Nothing happens if the goals are not loaded or if no goal has this code.
        val entity = state.goalsState.asContentOrNull()
            ?.find { it.code == code }
            ?: return

        // A goal of type NoGoal is saved with hasGoal = false, and the selection is stored before
        // the screen is popped.
        setSelectedAccumulationGoal.invoke(
            code = entity.code,
            name = entity.name,
            customName = entity.customName,
            hasGoal = entity.type !is AccumulationGoalType.NoGoal
        )
        navigator.pop()
    }
}
