/*
 * Drives the enrollment details screen: it shows one enrollment of the client, cancels it, or
 * moves it to a new date and time. Startup reads the client phone and then observes that phone's
 * enrollment list. It picks the enrollment whose id matches the current enrollmentId and projects
 * it into one view state, which the derived LiveData fields then split apart. Results from other
 * screens come back through three parameter streams. A cancellation value deletes the enrollment.
 * A date value loads time slots, and a time value books a replacement reservation. After each
 * change, a calendar permission event is queued, and the screen answers through the public
 * calendar and permission callbacks.
 */
package com.zalsavel.feature.enrollment.presentation.details

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.immutable
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContent
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.domain.ActivateReservationInteractor
import com.zalsavel.feature.enrollment.domain.CreateReservationInteractor
import com.zalsavel.feature.enrollment.domain.DeleteCalendarEnrollmentEventInteractor
import com.zalsavel.feature.enrollment.domain.DeleteEnrollmentInteractor
import com.zalsavel.feature.enrollment.domain.FetchEnrollmentsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentCancellationParamLiveInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentDateParamLiveInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentDateSlotsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeParamLiveInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeSlotsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsLiveInteractor
import com.zalsavel.feature.enrollment.domain.UpdateCalendarEnrollmentEventInteractor
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentActivation
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.toErrorMessage
import com.zalsavel.feature.enrollment.presentation.view.EnrollmentInfoItemViewState
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.library.date.asFullLocalTime
import com.zalsavel.library.date.asShortLocalTime
import com.zalsavel.library.date.asShortTime
import com.zalsavel.library.date.asSimpleDate
import com.zalsavel.library.date.asSimpleLocalDate
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import com.zalsavel.library.presentation.date.wrapParcelable
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import timber.log.Timber

class EnrollmentDetailsViewModel @Inject constructor(
    threadScheduler: ThreadScheduler,
    args: EnrollmentDetailsFragmentArgs,
    registrationFeature: RegistrationFeature,
    getEnrollmentsLive: GetEnrollmentsLiveInteractor,
    getEnrollmentTimeParamLive: GetEnrollmentTimeParamLiveInteractor,
    getEnrollmentDateParamLive: GetEnrollmentDateParamLiveInteractor,
    getEnrollmentCancellationParamLive: GetEnrollmentCancellationParamLiveInteractor,
    private val analyticsSender: EnrollmentAnalyticsSender,
    private val resourceReader: ResourceReader,
    private val getEnrollmentDateSlots: GetEnrollmentDateSlotsInteractor,
    private val getEnrollmentTimeSlots: GetEnrollmentTimeSlotsInteractor,
    private val fetchEnrollments: FetchEnrollmentsInteractor,
    private val createReservation: CreateReservationInteractor,
    private val activateReservation: ActivateReservationInteractor,
    private val deleteEnrollment: DeleteEnrollmentInteractor,
    private val deleteCalendarEnrollmentEvent: DeleteCalendarEnrollmentEventInteractor,
    private val updateCalendarEnrollmentEvent: UpdateCalendarEnrollmentEventInteractor,
    private val navigator: LocalEnrollmentNavigator
) : BaseViewModel() {

    /**
     * Mutable because rescheduling swaps in the id of the newly activated enrollment, so later
     * emissions of the live list are matched against the new booking instead of the deleted one.
     */
    private var enrollmentId = args.enrollmentId
    /**
     * Tells permissionDenied which flow asked for calendar access: true after a cancellation,
     * false after a reschedule or any later content update.
     */
    private var calendarDeletePending = false

    /**
     * Empty starting state with nothing loaded, no buttons and no selected slots; it seeds
     * mutableViewState and is built lazily on first access.
     */
    private val initialStateLazy = androidLazy {
        EnrollmentDetailsViewState(
            lcenState = LcenState.None,
            reasonViewState = EnrollmentInfoItemViewState.None,
            dateAndTimeViewState = EnrollmentInfoItemViewState.None,
            showModalProgress = false,
            isButtonsVisible = false,
            hintText = "",
            clientPhone = "",
            newDateSlot = null,
            newTimeSlot = null
        )
    }

    /**
     * Single source of truth for the screen; every change goes through setState, which writes it
     * via the _viewState delegate so reads and writes hit the LiveData value directly.
     */
    private val mutableViewState = MutableLiveData(initialState())
    private var _viewState by mutableViewState.delegate()

    /**
     * Read-only view of the whole state; the fields below map single properties of it and, through
     * distinctUntilChanged, emit only when that property actually changes.
     */
    val viewState = mutableViewState.immutable()

    /**
     * @see viewState
     */
    val reasonViewState = mutableViewState.map { it.reasonViewState }.distinctUntilChanged()

    /**
     * @see viewState
     */
    val dateAndTimeViewState = mutableViewState.map { it.dateAndTimeViewState }.distinctUntilChanged()

    /**
     * @see viewState
     */
    val showModalProgress = mutableViewState.map { it.showModalProgress }.distinctUntilChanged()

    /**
     * @see viewState
     */
    val enrollmentState = mutableViewState.map { it.lcenState }.distinctUntilChanged()

    /**
     * @see viewState
     */
    val hintState = mutableViewState.map { it.hintText }.distinctUntilChanged()

    /**
     * @see viewState
     */
    val buttonsState = mutableViewState.map { it.isButtonsVisible }.distinctUntilChanged()

    init {
        // Fires after the cancel screen confirms; the emitted value itself is ignored and the
        // enrollment to delete is taken from the current content state.
        getEnrollmentCancellationParamLive.invoke()
            .subscribe(
                { cancelEnrollment() },
                Timber::e
            )
            .autoDispose()

        // Receives the date picked on the date slots screen and continues to time slot loading.
        getEnrollmentDateParamLive.invoke()
            .subscribe(
                { onDateSlotSelected(it) },
                Timber::e
            )
            .autoDispose()

        // Receives the time picked on the time slots screen, which completes the new date and time
        // pair and starts the rebooking.
        getEnrollmentTimeParamLive.invoke()
            .subscribe(
                { onTimeSlotSelected(it) },
                Timber::e
            )
            .autoDispose()

        // The phone is fetched on the IO scheduler and then keeps a live subscription to that
        // phone's enrollments. toLcenEventObservable turns the stream into Loading, Content and
        // Error states, so this one subscriber handles every refresh of the list, including
        // refreshes caused by cancel and reschedule.
        registrationFeature.getClientPhone()
            .scheduleToIo(threadScheduler)
            .flatMapObservable { fetchEnrollmentsByPhone(getEnrollmentsLive, it) }
            .toLcenEventObservable()
            .subscribeWithErrorMessage(eventsQueue) { state ->
                when (state) {
                    is LcenState.None -> resetState()
                    is LcenState.Content -> {
                        // Captured before setState overwrites it. It is null on the first
                        // successful load, so a later non-null value means the list was refreshed
                        // after the screen already showed an enrollment.
                        val previousEnrollment = currentState().lcenState.asContentOrNull()
                        // Each content value is the pair built in fetchEnrollmentsByPhone,
                        // destructured into the list and the phone it was loaded for.
                        state.asContent().let { (enrollments, phone) ->
                            val enrollment = enrollments.firstOrNull { enrollment -> enrollment.id == enrollmentId }

                            when {
                                enrollment != null -> {
                                    // Fills both info rows: the reason shows the operation name,
                                    // and the date row is a formatted string of day of week, day
                                    // and month, and time. newDateSlot and newTimeSlot are seeded
                                    // from the booking, so the pickers default to the current date
                                    // and time.
                                    with(enrollment) {
                                        setState(
                                            currentState().copy(
                                                lcenState = LcenState.Content(this),
                                                reasonViewState = EnrollmentInfoItemViewState.Value(
                                                    resourceReader.getString(
                                                        R.string.enrollment_details_reason_hint
                                                    ),
                                                    null,
                                                    operation.name
                                                ),
                                                dateAndTimeViewState = EnrollmentInfoItemViewState.Value(
                                                    resourceReader.getString(R.string.enrollment_details_date_and_time_hint),
                                                    null,
                                                    resourceReader.getString(
                                                        R.string.enrollment_details_date_and_time_value,
                                                        dayOfWeek,
                                                        date.asSimpleLocalDate().formatAsDayRussianMonth(),
                                                        time
                                                    )
                                                ),
                                                isButtonsVisible = true,
                                                clientPhone = phone,
                                                hintText = this.text,
                                                newDateSlot = date.asSimpleLocalDate(),
                                                newTimeSlot = time.asShortLocalTime()
                                            )
                                        )

                                        // Only on re-emission, for example after a reschedule
                                        // refreshes the list with the new id. The earlier and new
                                        // enrollments go to the screen so it can ask for calendar
                                        // access and then call updateCalendarEventRequested. The
                                        // delete flag is cleared, so a denial here leads to the
                                        // success screen.
                                        previousEnrollment?.let {
                                            this@EnrollmentDetailsViewModel.calendarDeletePending = false
                                            eventsQueue.offer(
                                                EnrollmentDetailsEvent.CheckPermissionsCalendarUpdate(
                                                    oldEnrollment = previousEnrollment,
                                                    newEnrollment = enrollment
                                                )
                                            )
                                        }
                                    }
                                }
                                // Not found on the very first load, so there is nothing to show.
                                // If content already existed, the else branch keeps it. This
                                // matters after a cancellation, where the refreshed list lacks the
                                // deleted enrollment but the later calendar callbacks still read
                                // it from the state.
                                previousEnrollment == null -> {
                                    resetState()
                                    eventsQueue.offer(ErrorMessageEvent(R.string.message_enrollment_not_found))
                                }
                                else -> Unit
                            }
                        }
                    }
                    is LcenState.Loading -> {
                        // Loading clears the hint and shows placeholder rows in both info items.
                        setState(
                            currentState().copy(
                                lcenState = state,
                                reasonViewState = EnrollmentInfoItemViewState.Loading(30, 40),
                                dateAndTimeViewState = EnrollmentInfoItemViewState.Loading(30, 40),
                                hintText = ""
                            )
                        )
                    }
                    is LcenState.Error -> {
                        // Rows are cleared only when the failure happened during loading; an error
                        // after content was shown keeps the existing details visible, while the
                        // message below is queued either way.
                        if (currentState().lcenState is LcenState.Loading) {
                            setState(
                                currentState().copy(
                                    lcenState = state,
                                    reasonViewState = EnrollmentInfoItemViewState.None,
                                    dateAndTimeViewState = EnrollmentInfoItemViewState.None
                                )
                            )
                        }
                        showError(state, R.string.error_something_went_wrong)
                    }
                }
            }
            .autoDispose()
    }

    /**
     * Pairs every emitted list with the phone it was requested for, so the content handler gets
     * both without a second lookup.
     */
    private fun fetchEnrollmentsByPhone(
        getEnrollmentsLive: GetEnrollmentsLiveInteractor,
        phone: String
    ) = getEnrollmentsLive.invoke(phone)
        .map { enrollments ->
            enrollments to phone
        }

    /**
     * Deletes the enrollment and then refetches the list bypassing the cache, which also pushes a
     * fresh list through the live stream observed in init. Modal progress follows the states
     * through withLoadingState.
     */
    private fun cancelEnrollment() {
        val enrollment = currentState().lcenState.asContent()

        deleteEnrollment.invoke(enrollment.id)
            .andThen(fetchEnrollments.invoke(enrollment.phone, skipCache = true))
            .toLcenEventObservable()
            .withLoadingState()
            .subscribeWithErrorMessage(eventsQueue) { state ->
                when (state) {
                    is LcenState.Content -> {
                        // Set before the event is queued so that, if the user denies calendar
                        // access, permissionDenied takes the cancellation path.
                        calendarDeletePending = true
                        eventsQueue.offer(EnrollmentDetailsEvent.CheckPermissionsCalendarDelete(enrollment))
                    }
                    is LcenState.Error -> {
                        showError(state, R.string.enrollment_details_cancel_error)
                    }
                    else -> {}
                }
            }
            .autoDispose()
    }

    /**
     * Rebooking order: create a reservation at the chosen slot for the same office and operation,
     * delete the old enrollment, and activate the new reservation for the client phone. The new
     * enrollment id is stored before the list is refetched, because the live stream must already
     * match the new id when the fresh list arrives. Only errors are handled here; success shows up
     * through the init subscriber and its calendar update event.
     */
    private fun createNewReservationAndActivate() {
        val enrollment = currentState().lcenState.asContent()
        // requireNotNull throws if either slot is missing; both are normally set, first from the
        // loaded enrollment and then by the pickers.
        val date = requireNotNull(currentState().newDateSlot).asSimpleDate()
        val time = requireNotNull(currentState().newTimeSlot).asShortTime()
        val eventId = enrollment.operation.id
        val clientPhone = enrollment.phone

        enrollment.office.id.let { officeId ->
            createReservation.invoke(date, time, officeId, eventId)
                .flatMapCompletableWithResult {
                    // The deletion runs after the reservation is created, and the value handed on
                    // to activateNewReservation is used there as the reservation id.
                    deleteEnrollment.invoke(enrollment.id)
                }
                .flatMap { activateNewReservation(officeId, clientPhone, it) }
                .doOnSuccess { storeEnrollmentId(it) }
                .flatMapCompletable { refreshEnrollments(clientPhone, it) }
                .toLcenEventObservable()
                .withLoadingState()
                .subscribeWithErrorMessage(eventsQueue) { state ->
                    if (state is LcenState.Error) {
                        showError(state, R.string.error_something_went_wrong)
                    }
                }
                .autoDispose()
        }
    }

    /**
     * Reloads the client's enrollments while skipping the cache, so the live list reflects the
     * rebooked enrollment.
     */
    private fun refreshEnrollments(clientPhone: String, activation: EnrollmentActivation) =
        fetchEnrollments.invoke(clientPhone, skipCache = true)

    /**
     * The eventId argument is passed to the activation as the reservation id.
     */
    private fun activateNewReservation(officeId: Int, clientPhone: String, eventId: String) =
        activateReservation.invoke(
            reservationId = eventId,
            officeId = officeId,
            phone = clientPhone
        )

    /**
     * The new id replaces the old one for matching in the init subscriber; see enrollmentId.
     */
    private fun storeEnrollmentId(activation: EnrollmentActivation) {
        enrollmentId = activation.enrollmentId
    }

    private fun initialState() = initialStateLazy.value
    /**
     * Current value of the view state LiveData, read through the delegate.
     */
    private fun currentState() = _viewState

    /**
     * @see GetEnrollmentDateSlotsInteractor
     */
    private fun onDateSlotSelected(dateSlot: LocalDate) {
        // Stored first so the time slots screen and the later reservation use the newly picked
        // date.
        setState(currentState().copy(newDateSlot = dateSlot))
        loadTimeSlots(dateSlot)
    }

    /**
     * @see GetEnrollmentTimeSlotsInteractor
     */
    private fun onTimeSlotSelected(timeSlot: LocalTime) {
        // Stored before createNewReservationAndActivate reads it through requireNotNull.
        setState(currentState().copy(newTimeSlot = timeSlot))
        createNewReservationAndActivate()
    }

    /**
     * Shows the modal progress on [LcenState.None] and [LcenState.Loading] values and hides it
     * on [LcenState.Content] and [LcenState.Error] values.
     */
    private fun <T : Any> Observable<LcenState<T>>.withLoadingState(): Observable<LcenState<T>> = doOnEach { notif ->
        when (notif.value) {
            is LcenState.None, is LcenState.Loading -> {
                // Covers the start of a request and its loading phase. Completion and error
                // notifications carry no value, so they match neither branch and leave the
                // progress unchanged.
                setState(currentState().copy(showModalProgress = true))
            }
            is LcenState.Content, is LcenState.Error -> {
                setState(currentState().copy(showModalProgress = false))
            }
        }
    }

    /**
     * Clears the enrollment details and hides the buttons but keeps clientPhone and the selected
     * slots.
     */
    private fun resetState() {
        setState(
            currentState().copy(
                lcenState = LcenState.None,
                reasonViewState = EnrollmentInfoItemViewState.None,
                dateAndTimeViewState = EnrollmentInfoItemViewState.None,
                isButtonsVisible = false,
                hintText = ""
            )
        )
    }

    private fun setState(state: EnrollmentDetailsViewState) {
        _viewState = state
    }

    /**
     * Requires loaded content for the office id. Available dates are wrapped as parcelables for
     * the date screen, and the currently selected date is passed as the reference value.
     */
    private fun loadDateSlots() {
        val officeId = currentState().lcenState.asContent().office.id

        getEnrollmentDateSlots.invoke(officeId)
            .withLoadingState()
            .subscribeWithErrorMessage(eventsQueue) { state ->
                when (state) {
                    is LcenState.Content -> {
                        val dateTimeSlots = state.value.asSequence()
                            .map {
                                it.dateSlot.asSimpleLocalDate().wrapParcelable()
                            }
                            .toList()
                            .toTypedArray()
                        val referenceDate = currentState().newDateSlot?.wrapParcelable()

                        navigator.pushDateSlotsScreen(referenceDate, dateTimeSlots)
                    }
                    is LcenState.Error -> showError(state, R.string.error_something_went_wrong)
                    else -> {}
                }
            }
            .autoDispose()
    }

    /**
     * Slots are requested for the picked date, the office and the enrollment's operation. The time
     * screen receives them wrapped as parcelables, with the current newTimeSlot as the reference
     * value.
     */
    private fun loadTimeSlots(date: LocalDate) {
        val eventId = currentState().lcenState.asContent().operation.id
        val officeId = currentState().lcenState.asContent().office.id

        getEnrollmentTimeSlots.invoke(date.asSimpleDate(), officeId, eventId)
            .withLoadingState()
            .subscribeWithErrorMessage(eventsQueue) { state ->
                when (state) {
                    is LcenState.Content -> {
                        val dateTimeSlots = state.value.asSequence()
                            .map {
                                it.timeSlot.asFullLocalTime().wrapParcelable()
                            }
                            .toList()
                            .toTypedArray()
                        val referenceDate = currentState().newTimeSlot?.wrapParcelable()

                        navigator.pushTimeSlotsScreen(referenceDate, dateTimeSlots)
                    }
                    is LcenState.Error -> showError(state, R.string.error_something_went_wrong)
                    else -> {}
                }
            }
            .autoDispose()
    }

    /**
     * Logs the error value when it is a Throwable and queues a user message built from it with the
     * given fallback text.
     */
    private fun showError(error: LcenState.Error, @StringRes messageRes: Int) {
        Timber.e(error.value as? Throwable)
        eventsQueue.offer(error.toErrorMessage(messageRes))
    }

    @Suppress("UNUSED")
    /**
     * Initiates enrollment cancellation by navigating to Cancel Enrollment screen.
     */
    fun cancelEnrollmentRequested() {
        analyticsSender.onClickToEnrollCancel()
        navigator.pushCancelEnrollmentScreen()
    }

    @Suppress("UNUSED")
    /**
     * Initiates reservation of new time slot by loading the date slots and navigating to their screen.
     */
    fun changeDateAndTimeRequested() {
        loadDateSlots()
    }

    /**
     * Called to initiate calendar enrollment event cancellation.
     *
     * @param enrollment Enrollment to delete
     *
     * Navigates back after removing calendar event
     */
    fun deleteCalendarEventRequested(enrollment: Enrollment) {
        // Runs the calendar deletion and then records the decline in analytics, shows the
        // cancellation success message and leaves the screen.
        deleteCalendarEnrollmentEvent.invoke(enrollment = enrollment)
        analyticsSender.enrollmentDeclined(enrollment.office.name, enrollment.operation.name)
        eventsQueue.offer(MessageEvent(R.string.enrollment_details_cancel_success))
        navigator.pop()
    }

    /**
     * Called when requested calendar permissions was denied by user.
     * Navigates back after a cancellation, otherwise opens the success screen.
     */
    fun permissionDenied() {
        // The enrollment is still in the state after a cancellation because the init subscriber
        // keeps old content when the id is missing from the refreshed list.
        val enrollment = currentState().lcenState.asContent()
        if (calendarDeletePending) {
            // Same analytics, message and back navigation as deleteCalendarEventRequested, only
            // without touching the calendar.
            analyticsSender.enrollmentDeclined(enrollment.office.name, enrollment.operation.name)
            eventsQueue.offer(MessageEvent(R.string.enrollment_details_cancel_success))
            navigator.pop()
        } else {
            // Reschedule path: after a reschedule, enrollmentId and the stored content refer to
            // the new enrollment, so the success screen gets its phone and id.
            navigator.pushSuccessScreen(enrollment.phone, enrollment.id)
        }
    }

    /**
     * Invoke when calendar permission is granted and there is an old event to be updated with new one.
     *
     * @see UpdateCalendarEnrollmentEventInteractor
     */
    fun updateCalendarEventRequested(oldEnrollment: Enrollment, newEnrollment: Enrollment) {
        // The result of the update call is passed to the success screen together with the new
        // enrollment's phone and id.
        val insertCalendarEnrollmentEvent = updateCalendarEnrollmentEvent.invoke(oldEnrollment, newEnrollment)
        navigator.pushSuccessScreen(
            newEnrollment.phone,
            newEnrollment.id,
            insertCalendarEnrollmentEvent
        )
    }
}
