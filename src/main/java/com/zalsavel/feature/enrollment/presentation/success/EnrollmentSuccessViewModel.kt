/*
 * Drives the enrollment success screen from one EnrollmentSuccessViewState held in a
 * MutableLiveData, which four derived, deduplicated LiveData expose to the view. On creation it
 * loads the enrollments for the phone argument, narrows the list to the one whose id matches,
 * reports the success to analytics and records the list size. continueRequested and
 * createCalendarEventRequested then read that state to choose the navigation and to create the
 * calendar event.
 */
package com.zalsavel.feature.enrollment.presentation.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContent
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.enrollment.domain.CreateCalendarEnrollmentEventInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsInteractor
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender
import com.zalsavel.library.extensions.androidLazy
import timber.log.Timber
import javax.inject.Inject

class EnrollmentSuccessViewModel @Inject constructor(
    getEnrollments: GetEnrollmentsInteractor,
    analyticsSender: EnrollmentAnalyticsSender,
    private val args: EnrollmentSuccessFragmentArgs,
    private val createCalendarEnrollmentEvent: CreateCalendarEnrollmentEventInteractor,
    private val navigator: LocalEnrollmentNavigator
) : BaseViewModel() {

    /**
     * isEventCreated starts from args.isEventExist, and the create button stays disabled until
     * content arrives.
     */
    private val initialState = androidLazy {
        EnrollmentSuccessViewState(
            lcenState = LcenState.None,
            enrollmentsCount = 0,
            isButtonCreateEnabled = false,
            isEventCreated = args.isEventExist
        )
    }
    private val viewStateLiveData = MutableLiveData(createInitialState())
    private var _viewState by delegate(viewStateLiveData)

    val viewState: LiveData<LcenState<Enrollment>> =
        Transformations.map(viewStateLiveData) { it.lcenState }.distinctUntilChanged()

    val isFineButtonEnabled: LiveData<Boolean> =
        Transformations.map(viewStateLiveData) { it.lcenState.isContent }.distinctUntilChanged()

    val isButtonCreateEnabled: LiveData<Boolean> =
        Transformations.map(viewStateLiveData) { it.isButtonCreateEnabled }.distinctUntilChanged()

    val isEventCreated: LiveData<Boolean> =
        Transformations.map(viewStateLiveData) { it.isEventCreated }.distinctUntilChanged()

    init {
        getEnrollments(args.phone, false)
            .toLcenEventObservable()
            .subscribe({
                // None, Loading and Error pass through unchanged. For Content, first keeps the
                // enrollment whose id equals enrollmentId and throws NoSuchElementException if
                // none matches.
                _viewState = _viewState.copy(
                    lcenState = when (it) {
                        is LcenState.None -> LcenState.None
                        is LcenState.Loading -> LcenState.Loading
                        is LcenState.Error -> it
                        is LcenState.Content -> LcenState.Content(it.value.first { enrollment -> enrollment.id == args.enrollmentId })
                    }
                )
                if (it is LcenState.Content) {
                    val enrollment = _viewState.lcenState.asContent()
                    analyticsSender.enrollmentSuccess(
                        enrollment.office.name,
                        enrollment.operation.name
                    )
                    // Stores the size of the whole loaded list, not the single match. The create
                    // button is enabled only when isEventExist was false.
                    _viewState = _viewState.copy(enrollmentsCount = it.value.size, isButtonCreateEnabled = !args.isEventExist)
                }
            }, Timber::e)
            .autoDispose()
    }

    private fun createInitialState() = initialState.value
    fun continueRequested() {
        // With two or more enrollments, the flow returns to the map and then opens the enrollment
        // list. With zero or one, it only returns to the map.
        if (_viewState.enrollmentsCount > 1) {
            navigator.popToMap()
            navigator.pushEnrollmentListScreen()
        } else {
            navigator.popToMap()
        }
    }

    fun createCalendarEventRequested() {
        // Unwraps lcenState as content, so it relies on the enrollment having loaded. It then
        // disables the create button and marks the event as created.
        createCalendarEnrollmentEvent(_viewState.lcenState.asContent())
        _viewState = _viewState.copy(isButtonCreateEnabled = false, isEventCreated = true)
    }
}
