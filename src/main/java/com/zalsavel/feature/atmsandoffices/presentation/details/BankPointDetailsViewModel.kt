/*
 * Loads one bank point's details for the details screen and handles the actions a user takes
 * there. On construction it combines an enrollments stream with the user's current location. From
 * each combined value it maps the bank point to a UI entity, publishes it as the new state and
 * records the point as recently viewed. The screen observes liveState, which drops consecutive
 * equal states. The action methods either push enrollment screens or submit an office for reissue
 * and pop back once a final result arrives.
 */
package com.zalsavel.feature.atmsandoffices.presentation.details

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.enrollment.EnrollmentFeature
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.domain.AddRecentViewedBankPointInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetBankPointInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor
import com.zalsavel.feature.atmsandoffices.domain.IsAuthorizedInteractor
import com.zalsavel.feature.atmsandoffices.domain.SelectOfficeForReissueInteractor
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator
import com.zalsavel.feature.atmsandoffices.presentation.details.mapper.toUiEntity
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.toObservable
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import javax.inject.Inject

class BankPointDetailsViewModel @Inject constructor(
    private val parameters: Parameters,
    private val resourceReader: ResourceReader,
    private val getBankPoint: GetBankPointInteractor,
    private val enrollmentAnalyticsSender: EnrollmentAnalyticsSender,
    private val getCurrentLocation: GetUserLocationInteractor,
    private val addRecentViewedBankPoint: AddRecentViewedBankPointInteractor,
    private val selectOfficeForReissue: SelectOfficeForReissueInteractor,
    private val navigator: LocalAtmsAndOfficesNavigator,
    private val enrollmentFeature: EnrollmentFeature,
    private val isAuthorized: IsAuthorizedInteractor,
) : BaseViewModel() {

    /**
     * The initial state has no bank point, so observers see an empty state until the first load
     * emission.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * The identity map yields a separate LiveData that distinctUntilChanged can filter using
     * data-class equality, so assigning a state equal to the current one is not re-sent.
     */
    val liveState: LiveData<BankPointDetailsViewState> = Transformations.distinctUntilChanged(
        Transformations.map(stateLiveData) { it }
    )

    private val stateDelegate = stateLiveData.delegate()
    /**
     * Reads and assignments of state go through the delegate built on stateLiveData, so each
     * assignment publishes to observers.
     */
    private var state by stateDelegate

    /**
     * Loading starts at construction; no call from the screen is needed to trigger it.
     */
    init {
        loadBankPoint(parameters.bankPointId)
    }

    /**
     * Success is ignored and failures are only logged, so a failed save never changes the shown
     * state.
     */
    private fun addRecentViewed(bankPointId: String) {
        addRecentViewedBankPoint(bankPointId)
            .subscribe({ /*no-op*/ }, { Timber.e(it) })
            .autoDispose()
    }

    private fun createInitialState(): BankPointDetailsViewState {
        return BankPointDetailsViewState(null)
    }

    /**
     * In selection mode enrollments are not fetched and a single empty list is emitted instead;
     * otherwise cached enrollments may be used.
     */
    private fun observeEnrollments(): Observable<List<Enrollment>> = if (parameters.isSelectionOn) {
        emptyList<Enrollment>().toObservable()
    } else enrollmentFeature.getEnrollments(skipCache = false)

    /**
     * combineLatest waits until both sources have emitted, then fires again on each later emission
     * of either; every firing re-reads the bank point, rebuilds the entity and records it as
     * recently viewed again.
     */
    private fun loadBankPoint(bankPointId: String) {
        Observable
            .combineLatest(
                observeEnrollments(),
                getCurrentLocation(true).toObservable(),
                zipToPair()
            )
            .subscribe(
                { (enrollments, location) ->
                    val bankPointInfo = getBankPoint(bankPointId)?.toUiEntity(
                        resourceReader,
                        location,
                        isSelectionOn = parameters.isSelectionOn,
                        isAuthorized = isAuthorized(),
                        enrollments = enrollments
                    )
                    // A null result from getBankPoint replaces any previously shown bank point
                    // with null.
                    state = state.copy(bankPoint = bankPointInfo)
                    addRecentViewed(bankPointId)
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    fun enrollmentInfoRequested(enrollmentId: String) {
        navigator.pushEnrollmentInfoScreen(enrollmentId)
    }

    fun onEnrollmentRequested(officeId: String) {
        // The analytics event is sent on every request, before navigation.
        enrollmentAnalyticsSender.onClickToEnrollStart()
        // Users who have already seen the intro go straight to reservation; the rest see the intro
        // first, and both routes receive the same office id.
        if (enrollmentFeature.isIntroShowed()) navigator.pushEnrollmentReservationScreen(officeId)
        else navigator.pushEnrollmentIntroScreen(officeId)
    }

    /**
     * A failure of the stream itself is only logged, and the screen stays open.
     */
    fun onOfficeSelected(officeId: String) {
        selectOfficeForReissue(officeId)
            .subscribe(
                {
                    // Only Content and Error end the flow; any other state is ignored.
                    when (it) {
                        is LcenState.Content ->
                            navigator.pop()
                        is LcenState.Error -> {
                            // On Error the user still leaves the screen, with a generic error
                            // message queued first.
                            eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
                            navigator.pop()
                        }
                        else -> Unit
                    }
                },
                { Timber.e(it, "select office $officeId for reissue error") }
            )
            .autoDispose()
    }

    /**
     * isSelectionOn skips the enrollment fetch and is also passed to the mapper.
     */
    @Parcelize
    data class Parameters(
        val bankPointId: String,
        val isSelectionOn: Boolean
    ) : Parcelable
}
