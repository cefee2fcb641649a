/*
 * Loads the client's enrollments for the list screen and keeps them as view state. On creation and
 * on each retry, it reads the client phone and subscribes to a live stream of enrollments for that
 * phone. Each emission is sorted by date and then time, converted into LcenState values, and
 * written on the UI thread into stateLiveData. viewState exposes only the LcenState part and skips
 * values equal to the previous one. Row clicks navigate to the detail screen by enrollment id.
 */
package com.zalsavel.feature.enrollment.presentation.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsLiveInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.domain.execution.scheduleToUi
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

internal class EnrollmentListViewModel @Inject constructor(
    private val getEnrollmentsLive: GetEnrollmentsLiveInteractor,
    private val registrationFeature: RegistrationFeature,
    private val navigator: LocalEnrollmentNavigator,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Starting from None means the controller builds nothing until the first event arrives.
     */
    private val initialStateLazy = androidLazy {
        EnrollmentListViewState(
            state = LcenState.None
        )
    }
    /**
     * _viewState is backed by this live data through stateDelegate, so each assignment to
     * _viewState is seen by viewState observers.
     */
    private val stateLiveData = MutableLiveData(getCurrentState())
    private val stateDelegate = delegate(stateLiveData)
    private var _viewState: EnrollmentListViewState by stateDelegate

    /**
     * distinctUntilChanged relies on LcenState equality, so an emission equal to the previous
     * state does not re-render the list.
     */
    val viewState: LiveData<LcenState<List<Enrollment>>> = stateLiveData.map { it.state }.distinctUntilChanged()

    /**
     * Kotlin runs initializers in declaration order, so this call comes after stateLiveData exists
     * and its first write cannot hit an uninitialised field.
     */
    init {
        refreshRequested()
    }

    private fun getCurrentState(): EnrollmentListViewState {
        return initialStateLazy.value
    }

    private fun fetchEnrollments(phone: String): Observable<List<Enrollment>> {
        return getEnrollmentsLive(phone)
    }

    private fun List<Enrollment>.sortEnrollments(): List<Enrollment> {
        return this.sortedWith(ENROLLMENT_COMPARATOR)
    }

    /**
     * Only the state field is replaced, via copy, on each emission. Errors that reach subscribe
     * are just logged and leave the current state unchanged.
     */
    fun refreshRequested() {
        registrationFeature.getClientPhone()
            .scheduleToIo(threadScheduler)
            .flatMapObservable { phone -> fetchEnrollments(phone) }
            .scheduleToIo(threadScheduler)
            .map { it.sortEnrollments() }
            .toLcenEventObservable()
            .scheduleToUi(threadScheduler)
            .subscribe(
                { _viewState = _viewState.copy(it) },
                { Timber.e(it) }
            ).autoDispose()
    }

    fun showDetailsRequested(enrollmentId: String) {
        navigator.pushEnrollmentInfoScreen(enrollmentId)
    }
}
