/*
 * Builds the list of bank point detail items for the ids in Parameters and handles expanding
 * items, picking an office and starting enrollment. At construction it combines the enrollment
 * stream with the user location, maps the sorted points to item states and stores them in
 * liveState. The UI observes that list through bankPointsDetails. Every later change assigns a new
 * copy of state, and expanding an item also records it as recently viewed. Office selection and
 * enrollment taps go to interactors and the navigator, and failures are logged or shown as an
 * error event.
 */
package com.zalsavel.feature.atmsandoffices.presentation.detailslist

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.enrollment.EnrollmentFeature
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.domain.AddRecentViewedBankPointInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetSortedByPriorityBankPointsInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor
import com.zalsavel.feature.atmsandoffices.domain.IsAuthorizedInteractor
import com.zalsavel.feature.atmsandoffices.domain.SelectOfficeForReissueInteractor
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator
import com.zalsavel.feature.atmsandoffices.presentation.details.mapper.toUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.view.BankPointDetailsItemViewState
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.toObservable
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import javax.inject.Inject

class BankPointDetailsListViewModel @Inject constructor(
    parameters: Parameters,
    resourceReader: ResourceReader,
    getUserLocation: GetUserLocationInteractor,
    enrollmentAnalyticsSender: EnrollmentAnalyticsSender,
    getSortedByPriorityBankPoints: GetSortedByPriorityBankPointsInteractor,
    addRecentViewedBankPoint: AddRecentViewedBankPointInteractor,
    selectOfficeForReissue: SelectOfficeForReissueInteractor,
    navigator: LocalAtmsAndOfficesNavigator,
    enrollmentFeature: EnrollmentFeature,
    isAuthorized: IsAuthorizedInteractor
) : BaseViewModel() {

    /**
     * Declared before the init block, so it already holds the empty initial state when loadDetails
     * runs and later assigns state.
     */
    private val liveState = MutableLiveData(createInitialState())
    /**
     * distinctUntilChanged compares lists by equality, so a toggle that matches no id yields an
     * equal list and no new emission.
     */
    val bankPointsDetails: LiveData<List<BankPointDetailsItemViewState>> =
        liveState.map { it.bankPointsDetails }.distinctUntilChanged()
    /**
     * Delegated to liveState, so each assignment of a copied state is what bankPointsDetails
     * observers receive.
     */
    private var state by liveState.delegate()

    private val userLocationInteractor: GetUserLocationInteractor
    private val navigator: LocalAtmsAndOfficesNavigator
    private val enrollmentAnalyticsSender: EnrollmentAnalyticsSender
    private val sortedBankPointsInteractor: GetSortedByPriorityBankPointsInteractor
    private val selectOfficeInteractor: SelectOfficeForReissueInteractor
    private val addRecentViewedInteractor: AddRecentViewedBankPointInteractor
    private val enrollmentFeature: EnrollmentFeature
    private val isAuthorizedInteractor: IsAuthorizedInteractor
    private val resourceReader: ResourceReader
    private val parameters: Parameters

    init {
        this.userLocationInteractor = getUserLocation
        this.navigator = navigator
        this.enrollmentAnalyticsSender = enrollmentAnalyticsSender
        this.sortedBankPointsInteractor = getSortedByPriorityBankPoints
        this.selectOfficeInteractor = selectOfficeForReissue
        this.addRecentViewedInteractor = addRecentViewedBankPoint
        this.enrollmentFeature = enrollmentFeature
        this.isAuthorizedInteractor = isAuthorized
        this.resourceReader = resourceReader
        this.parameters = parameters
        loadDetails(parameters.ids)
    }

    private fun createInitialState() =
        BankPointDetailsListViewState(bankPointsDetails = emptyList())

    /**
     * In selection mode enrollments are not fetched, and an empty list is emitted instead so
     * combineLatest still gets a value from both sources.
     */
    private fun loadEnrollments() = when {
        parameters.isSelectionOn -> emptyList<Enrollment>().toObservable()
        else -> enrollmentFeature.getEnrollments(false)
    }

    private fun loadDetails(bankPointIds: List<String>) {
        // combineLatest emits only after both sources have emitted, then again on each new value
        // from either, so the list may be rebuilt several times.
        Observable.combineLatest(
            loadEnrollments(),
            userLocationInteractor(true).toObservable(),
            zipToPair()
        )
            .subscribe({ (enrollments, location) ->
                val points = sortedBankPointsInteractor(bankPointIds)
                // Each point is mapped with the location and enrollments of the same emission,
                // plus the selection flag and the authorization result at that moment.
                val data = points.map {
                    it.toUiEntity(
                        resourceReader,
                        location,
                        parameters.isSelectionOn,
                        isAuthorizedInteractor(),
                        enrollments
                    )
                }
                // Each rebuild creates fresh items with the same constructor flags, which replaces
                // any expansion the user had already toggled.
                state = state.copy(
                    bankPointsDetails = data.map { BankPointDetailsItemViewState(it, false, true) }
                )
            }, Timber::e).autoDispose()
    }

    /**
     * Errors are only logged and leave the list unchanged.
     */
    private fun trackBankPointViewed(bankPointId: String) {
        addRecentViewedInteractor(bankPointId)
            .subscribe({}, Timber::e)
            .autoDispose()
    }

    /**
     * Content and Error both close the screen, and Error first queues a generic error message.
     * Loading and None keep the screen open.
     */
    private fun handleSelectionState(selectionState: LcenState<Unit>) {
        when (selectionState) {
            is LcenState.Content<*> -> navigator.pop()
            is LcenState.Error -> {
                eventsQueue.offer(ErrorMessageEvent(
                    R.string.error_something_went_wrong
                )
                )
                navigator.pop()
            }
            is LcenState.Loading -> Unit
            is LcenState.None -> Unit
        }
    }

    private fun logSelectionError(officeId: String, error: Throwable) {
        Timber.e(error, "select office $officeId for reissue error")
    }

    fun enrollmentInfoRequested(enrollmentId: String) {
        navigator.pushEnrollmentInfoScreen(enrollmentId)
    }

    /**
     * Only items whose id matches are flipped. For example, a collapsed item with id "7" becomes
     * expanded and is tracked once, and collapsing it again tracks nothing. With duplicate ids
     * every match flips, and each expansion is tracked.
     */
    fun onDetailsExpandToggle(bankPointId: String) {
        state = state.copy(
            bankPointsDetails = state.bankPointsDetails.map {
                if (it.data.id == bankPointId) {
                    if (!it.isExpanded) {
                        trackBankPointViewed(bankPointId)
                    }
                    it.copy(isExpanded = !it.isExpanded)
                } else {
                    it
                }
            }
        )
    }

    /**
     * The analytics event is sent before navigation. The office opens the reservation screen only
     * once the intro has been shown, and the intro screen otherwise.
     */
    fun onOfficeEnrollmentSelected(officeId: String) {
        enrollmentAnalyticsSender.onClickToEnrollStart()
        if (enrollmentFeature.isIntroShowed()) {
            navigator.pushEnrollmentReservationScreen(officeId)
        } else {
            navigator.pushEnrollmentIntroScreen(officeId)
        }
    }

    /**
     * Errors from the stream itself are only logged and the screen stays open. States that do
     * arrive are handled by handleSelectionState.
     */
    fun onOfficeSelected(officeId: String) {
        selectOfficeInteractor(officeId)
            .subscribe(
                ::handleSelectionState
            ) { error ->
                logSelectionError(officeId, error)
            }
            .autoDispose()
    }

    /**
     * Needs at least one item, since first() throws on an empty list, and the new state keeps only
     * that first item. Nothing changes when the item is already collapsed.
     */
    fun singlePointDetailsCollapsed() {
        val details = state.bankPointsDetails.first()
        if (details.isExpanded) {
            state = state.copy(bankPointsDetails = listOf(details.copy(isExpanded = false)))
        }
    }

    /**
     * Has the same precondition as the collapse call. Tracking happens only on an actual change
     * from collapsed to expanded.
     */
    fun singlePointDetailsExpanded() {
        val details = state.bankPointsDetails.first()
        if (!details.isExpanded) {
            trackBankPointViewed(details.data.id)
            state = state.copy(bankPointsDetails = listOf(details.copy(isExpanded = true)))
        }
    }

    /**
     * Parcelable, so it can be stored in a Bundle. The ids are passed in this order to the sorting
     * interactor.
     */
    @Parcelize
    data class Parameters(val isSelectionOn: Boolean, val ids: List<String>) : Parcelable
}
