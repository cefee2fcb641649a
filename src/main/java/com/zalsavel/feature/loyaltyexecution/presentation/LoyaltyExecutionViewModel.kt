/*
 * Loads loyalty conditions when the view model is created and exposes them to the screen as an
 * LCEN state stream. The interactor's result is mapped to a UI entity and turned into LCEN events
 * by toLcenEventObservable. Each event is written into viewStateLiveData through the delegated
 * viewState property, and state republishes it while skipping consecutive equal values.
 * tryAgainRequested runs the same pipeline again.
 */
package com.zalsavel.feature.loyaltyexecution.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.loyalty.execution.LoyaltyConditions
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyExecutionUiEntity
import com.zalsavel.feature.loyalty.presentation.mappers.toUiEntity
import timber.log.Timber
import javax.inject.Inject

class LoyaltyExecutionViewModel @Inject constructor(
    private val getLoyaltyConditions: GetLoyaltyConditionsInteractor
) : BaseViewModel() {

    /**
     * Starts at LcenState.None, so observers have a defined value before the first load event
     * arrives.
     */
    private val viewStateLiveData: MutableLiveData<LcenState<LoyaltyExecutionUiEntity>> =
        MutableLiveData(LcenState.None)

    private var viewState: LcenState<LoyaltyExecutionUiEntity> by viewStateLiveData.delegate()

    val state: LiveData<LcenState<LoyaltyExecutionUiEntity>> =
        Transformations.distinctUntilChanged(Transformations.map(viewStateLiveData) { it })

    /**
     * This init block comes after viewStateLiveData and state in the class body, so both already
     * exist when loadData publishes its first event.
     */
    init {
        loadData()
    }

    private fun mapToUiEntity(it: LoyaltyConditions): LoyaltyExecutionUiEntity {
        return it.toUiEntity()
    }

    private fun publishState(state: LcenState<LoyaltyExecutionUiEntity>) {
        viewState = state
    }

    private fun loadData() {
        // Errors that reach the error callback are only logged with Timber, and no state is
        // published for them here.
        getLoyaltyConditions().map { mapToUiEntity(it) }
            .toLcenEventObservable()
            .subscribe(
                { publishState(it) },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Starts a new load through the same pipeline, and its events replace the current state as
     * they arrive.
     */
    fun tryAgainRequested() {
        loadData()
    }
}
