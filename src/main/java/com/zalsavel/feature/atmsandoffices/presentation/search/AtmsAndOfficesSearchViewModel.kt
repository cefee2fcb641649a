/*
 * Drives the ATM and office search screen by keeping one immutable view state in a LiveData and
 * replacing it with modified copies as data arrives. On creation it watches the query, so each
 * distinct query change runs a search, and it loads recent successful queries and recently viewed
 * points together. Search results and recent points become UI entities only after the user
 * location is fetched. Requests to open a point's details go out through the events queue.
 */
package com.zalsavel.feature.atmsandoffices.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.atmsandoffices.domain.GetRecentSuccessfulAtmsAndOfficesQueriesInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetRecentViewedOfficesAndAtmsInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor
import com.zalsavel.feature.atmsandoffices.domain.SearchAtmsAndOfficesInteractor
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.presentation.ShowBankPointDetails
import com.zalsavel.feature.atmsandoffices.presentation.entity.PointUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.mapper.toUiEntity
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

@Suppress("VariableNaming")
class AtmsAndOfficesSearchViewModel @Inject constructor(
    /* Dependencies */
    private val recentSuccessfulQueriesInteractor: GetRecentSuccessfulAtmsAndOfficesQueriesInteractor,
    private val recentViewedInteractor: GetRecentViewedOfficesAndAtmsInteractor,
    private val searchInteractor: SearchAtmsAndOfficesInteractor,
    private val userLocationInteractor: GetUserLocationInteractor,
    private val resourceReader: ResourceReader,
    private val args: AtmsAndOfficesSearchFragmentArgs
) : BaseViewModel() {

    /**
     * Subscriptions that live as long as the view model; search and initial-load subscriptions are
     * kept here.
     */
    private val disposables = autoDispose(ContainerDisposable())
    /**
     * Holds only the location lookup for the current search results; search clears it at the start
     * of every query.
     */
    private val foundPointsDisposables = autoDispose(ContainerDisposable())
    private val _state = MutableLiveData(createInitialState())
    private var state: AtmsAndOfficesSearchViewState by _state.delegate()

    /**
     * Equal consecutive states are filtered out; the state is a data class, so equality compares
     * every field.
     */
    val liveState: LiveData<AtmsAndOfficesSearchViewState> = _state.map { it }.distinctUntilChanged()

    /**
     * Emits only when the query text itself changes, so updates to lists or loading state never
     * re-run the search.
     */
    val queryState: LiveData<String?> = liveState.map { it.query }.distinctUntilChanged()

    init {
        // Registering the observer delivers the initial null query straight away, which runs
        // search and leaves lcenState at None.
        observeQueries()
        loadInitialData()
    }

    private fun createInitialState() = AtmsAndOfficesSearchViewState(
        lcenState = LcenState.None,
        foundAtmsAndOffices = emptyList(),
        recentSuccessfulQueries = emptyList(),
        recentViewedOfficesAndAtms = emptyList(),
        query = null
    )

    private fun currentState() = state
    @JvmName("updateState")
    private fun setState(newState: AtmsAndOfficesSearchViewState) {
        state = newState
    }

    fun detailsRequested(point: PointUiEntity) {
        eventsQueue.offer(ShowBankPointDetails(point, args.isSelectionOn))
    }

    /**
     * Only stores the query; the observer registered in init is what starts the search.
     */
    fun queryChanged(query: String) {
        setState(currentState().copy(query = query))
    }

    private fun search(query: String?) {
        foundPointsDisposables.dispose()
        when {
            // A null or blank query resets lcenState to None without calling the interactor. For
            // example, typing "  " clears the loading state but leaves earlier results in
            // foundAtmsAndOffices.
            query.isNullOrBlank() -> {
                setState(currentState().copy(lcenState = LcenState.None))
            }
            else -> {
                // Every emission is stored as lcenState with its payload dropped. Content
                // emissions also start the distance calculation for the returned points.
                searchInteractor(query, args.isSelectionOn)
                    .subscribe({ result ->
                        setState(currentState().copy(lcenState = result.mapContentUnit()))

                        when (result) {
                            is LcenState.Content -> updateFoundPointsDistances(result.value)
                            else -> Unit
                        }
                    }, {
                        // Errors are only logged, so lcenState keeps its last value.
                        Timber.e(it)
                    }).setTo(disposables)
            }
        }
    }

    private fun loadInitialData() {
        // combineLatest first emits once both sources have emitted, then again whenever either
        // source emits, pairing the latest queries with the latest viewed points.
        autoDispose(
            Observable.combineLatest(
                recentSuccessfulQueriesInteractor(),
                recentViewedInteractor(),
                zipToPair()
            )
                .subscribe({
                    setState(currentState().copy(recentSuccessfulQueries = it.component1()))

                    // Each emission starts a new location lookup, which is added to the view
                    // model's lifetime instead of replacing the previous one.
                    updateRecentPoints(it.component2())

                }, { Timber.e(it) })
        )
    }

    /**
     * Points are mapped to UI entities only after a location arrives, and its latitude and
     * longitude are used for distances. If the location fails, lcenState becomes an error and the
     * earlier found points stay as they were.
     */
    private fun updateFoundPointsDistances(bankPoints: List<BankPoint>) {
        foundPointsDisposables.set(
            userLocationInteractor()
                .subscribe(
                    { userLocation ->
                        setState(
                            currentState().copy(
                                foundAtmsAndOffices = bankPoints.toUiEntity(
                                    latitude = userLocation.latitude,
                                    longitude = userLocation.longitude,
                                    resourceReader = resourceReader
                                )
                            )
                        )
                    },
                    {
                        setState(currentState().copy(lcenState = LcenState.Error(Throwable())))
                    }
                )
        )
    }

    private fun updateRecentPoints(points: List<BankPoint>) {

        autoDispose(
            userLocationInteractor()
                .subscribe(
                    { userLocation ->
                        setState(
                            currentState().copy(
                                recentViewedOfficesAndAtms = points.toUiEntity(
                                    latitude = userLocation.latitude,
                                    longitude = userLocation.longitude,
                                    resourceReader = resourceReader
                                )
                            )
                        )
                    },
                    {
                        // A location failure here also marks the search loading state as an error,
                        // even though no search is involved.
                        setState(currentState().copy(lcenState = LcenState.Error(Throwable())))
                    }
                )
        )
    }

    private fun observeQueries() {
        // Observes without a lifecycle owner, so searches run whether or not a view is attached.
        queryState.observeForever {
            search(it)
        }
    }
}
