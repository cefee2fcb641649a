/*
 * Drives the reservation screen for one office. It keeps a single immutable view state in a
 * LiveData, replaces it with a copy on each event, and exposes each visible part as a separate
 * LiveData that drops repeated values. Choices made on the operation, date and time screens come
 * back through the live parameter streams subscribed in init, and each choice clears the choices
 * that depend on it. The required order is operation, then date, then time; reserving then creates
 * a reservation, activates it with the client phone, refreshes enrollments and opens the success
 * screen. Every subscription is handed to autoDispose.
 */
package com.zalsavel.feature.enrollment.presentation.reservation

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.atmsandoffices.domain.GetBankPointInteractor
import com.zalsavel.feature.atmsandoffices.domain.entity.Office
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.domain.ActivateReservationInteractor
import com.zalsavel.feature.enrollment.domain.CreateReservationInteractor
import com.zalsavel.feature.enrollment.domain.FetchEnrollmentsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentDateParamLiveInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentDateSlotsInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentOperationInfoParamLiveInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeParamLiveInteractor
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeSlotsInteractor
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentActivation
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator
import com.zalsavel.feature.enrollment.presentation.toErrorMessage
import com.zalsavel.feature.enrollment.presentation.view.EnrollmentInfoItemViewState
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender
import com.zalsavel.library.date.asFullLocalTime
import com.zalsavel.library.date.asShortTime
import com.zalsavel.library.date.asSimpleDate
import com.zalsavel.library.date.asSimpleLocalDate
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import com.zalsavel.library.phone.formatPhone
import com.zalsavel.library.presentation.date.wrapParcelable
import com.zalsavel.library.presentation.system.LOCALE_RU
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.text.capitalize
import io.reactivex.Notification
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

/**
 * Dependencies without val are used only during construction and init; the ones with val are kept
 * for later calls.
 */
class EnrollmentReservationViewModel @Inject constructor(
    getBankPoint: GetBankPointInteractor,
    args: EnrollmentReservationFragmentArgs,
    registrationFeature: RegistrationFeature,
    getEnrollmentTimeParamLive: GetEnrollmentTimeParamLiveInteractor,
    getEnrollmentDateParamLive: GetEnrollmentDateParamLiveInteractor,
    getEnrollmentOperationInfoParamLive: GetEnrollmentOperationInfoParamLiveInteractor,
    private val analyticsSender: EnrollmentAnalyticsSender,
    private val getEnrollmentDateSlots: GetEnrollmentDateSlotsInteractor,
    private val getEnrollmentTimeSlots: GetEnrollmentTimeSlotsInteractor,
    private val fetchEnrollments: FetchEnrollmentsInteractor,
    private val createReservation: CreateReservationInteractor,
    private val activateReservation: ActivateReservationInteractor,
    private val resourceReader: ResourceReader,
    private val navigator: LocalEnrollmentNavigator
) : BaseViewModel() {

    /**
     * The point found for args.officeId must be an Office; otherwise the cast throws while the
     * view model is being built.
     */
    private val office: Office = getBankPoint(args.officeId) as Office
    /**
     * The officeId used in every request and navigation call is the office's ehdId parsed to an
     * Int, not the String from args. A null ehdId throws IllegalArgumentException, and a
     * non-numeric one throws NumberFormatException.
     */
    private val officeId: Int = requireNotNull(office.ehdId).toInt()

    /**
     * Built on first access. It falls back to a fixed name when the address has no title, and
     * starts with nothing selected, an empty phone, the button disabled and every row in the None
     * state.
     */
    private val defaultViewStateLazy = androidLazy {
        EnrollmentReservationViewState(
            officeName = office.address.title ?: "Офис",
            officeAddress = office.address.value,
            isReserveButtonEnabled = false,
            reasonViewState = EnrollmentInfoItemViewState.None,
            dateAndTimeViewState = EnrollmentInfoItemViewState.None,
            phoneViewState = EnrollmentInfoItemViewState.None,
            isHintVisible = false,
            showModalProgress = false,
            selectedDateSlot = null,
            selectedTimeSlot = null,
            selectedOperationId = null,
            phone = ""
        )
    }

    /**
     * Seeded with the default state, so observers get a full state before any event arrives. The
     * lazy above must stay declared before this field, or it would still be null when
     * getDefaultViewState runs here.
     */
    private val viewStateLiveData = MutableLiveData(getDefaultViewState())
    private val viewStateDelegate = delegate(viewStateLiveData)
    /**
     * Every assignment to viewState goes through the delegate to viewStateLiveData and replaces
     * the whole state with a copy.
     */
    private var viewState by viewStateDelegate

    /**
     * Each derived LiveData maps one part of the state and drops repeated values. For example, a
     * copy that changes only phoneViewState re-emits nothing to observers of office info, the
     * button or the hint.
     */
    private val officeInfoLiveData = viewStateLiveData
        .map { Pair(it.officeName, it.officeAddress) }
        .distinctUntilChanged()
    private val reserveButtonEnabledLiveData = viewStateLiveData.map { it.isReserveButtonEnabled }.distinctUntilChanged()
    private val reasonViewStateLiveData = viewStateLiveData.map { it.reasonViewState }.distinctUntilChanged()
    private val dateAndTimeViewStateLiveData = viewStateLiveData.map { it.dateAndTimeViewState }.distinctUntilChanged()
    private val phoneViewStateLiveData = viewStateLiveData.map { it.phoneViewState }.distinctUntilChanged()
    private val hintVisibleLiveData = viewStateLiveData.map { it.isHintVisible }.distinctUntilChanged()
    private val showModalProgressLiveData = viewStateLiveData.map { it.showModalProgress }.distinctUntilChanged()

    init {
        // The pair holds the operation id first and its name second
        getEnrollmentOperationInfoParamLive()
            .subscribe({ updateReasonState(it.second, it.first) }, { Timber.e(it) })
            .autoDispose()

        // A date chosen on the date screen clears the time and at once requests time slots for
        // that date.
        getEnrollmentDateParamLive()
            .subscribe({ onDateSlotSelected(it) }, { Timber.e(it) })
            .autoDispose()

        getEnrollmentTimeParamLive()
            .subscribe({ onTimeSlotSelected(it) }, { Timber.e(it) })
            .autoDispose()

        // While the client phone loads, all three rows are shown as Loading and the hint is
        // hidden. On an error, a generic message is queued and the rows keep their current state.
        registrationFeature.getClientPhone().toLcenEventObservable()
            .subscribeWithErrorMessage(eventsQueue) {
                // None resets every row to None. Loading and Content rebuild the rows but keep the
                // selected ids, so choices already made survive a reload.
                when (it) {
                    is LcenState.None -> viewState = viewState.copy(
                        reasonViewState = EnrollmentInfoItemViewState.None,
                        dateAndTimeViewState = EnrollmentInfoItemViewState.None,
                        phoneViewState = EnrollmentInfoItemViewState.None,
                        isHintVisible = false
                    )
                    is LcenState.Loading -> viewState = viewState.copy(
                        reasonViewState = EnrollmentInfoItemViewState.Loading(30, 0),
                        dateAndTimeViewState = EnrollmentInfoItemViewState.Loading(30, 0),
                        phoneViewState = EnrollmentInfoItemViewState.Loading(30, 50),
                        isHintVisible = false
                    )
                    is LcenState.Content -> {
                        // On Content, the reason and date rows show their prompts and the phone
                        // row shows the formatted number. The unformatted number is stored in
                        // phone, because reserveRequested sends that raw value to activation and
                        // fetchEnrollments.
                        viewState = viewState.copy(
                            reasonViewState = EnrollmentInfoItemViewState.Hint(
                                hint = resourceReader.getString(R.string.enrollment_reservation_reason_hint),
                                drawable = resourceReader.getDrawable(R.drawable.icon_boomerang_arrow_right)
                            ),
                            dateAndTimeViewState = EnrollmentInfoItemViewState.Hint(
                                hint = resourceReader.getString(R.string.enrollment_reservation_date_and_time_hint),
                                drawable = resourceReader.getDrawable(R.drawable.icon_calendar_blue)
                            ),
                            phoneViewState = EnrollmentInfoItemViewState.Value(
                                hint = resourceReader.getString(R.string.enrollment_reservation_phone_hint),
                                drawable = resourceReader.getDrawable(R.drawable.icon_lock_grey_24dp),
                                value = it.value.formatPhone()
                            ),
                            isHintVisible = true,
                            phone = it.value
                        )
                    }
                    is LcenState.Error -> it.showError(R.string.error_something_went_wrong)
                }
            }
            .autoDispose()
    }

    /**
     * Keeps the operation, sets the new date and drops any earlier time, so the button stays
     * disabled until a time is chosen again.
     */
    internal fun onDateSlotSelected(date: LocalDate) {
        viewState = getCurrentViewState().copy(
            dateAndTimeViewState = EnrollmentInfoItemViewState.Hint(
                hint = resourceReader.getString(R.string.enrollment_reservation_date_and_time_hint),
                drawable = resourceReader.getDrawable(R.drawable.icon_calendar_blue)
            ),
            selectedDateSlot = date,
            selectedTimeSlot = null,
            isReserveButtonEnabled = false
        )
        // This must run after the assignment above, because it reads selectedDateSlot from the
        // current state. It also throws if no operation is selected.
        openTimeSlotsScreen()
    }

    /**
     * Choosing an operation clears the date and time, because time slots are requested per
     * operation. The date row goes back to its prompt and the button is disabled.
     */
    private fun updateReasonState(reason: String, operationId: String) {
        viewState = getCurrentViewState().copy(
            reasonViewState = EnrollmentInfoItemViewState.Value(
                hint = resourceReader.getString(R.string.enrollment_reservation_reason_hint),
                drawable = resourceReader.getDrawable(R.drawable.icon_boomerang_arrow_right),
                value = reason
            ),
            dateAndTimeViewState = EnrollmentInfoItemViewState.Hint(
                hint = resourceReader.getString(R.string.enrollment_reservation_date_and_time_hint),
                drawable = resourceReader.getDrawable(R.drawable.icon_calendar_blue)
            ),
            selectedOperationId = operationId,
            selectedDateSlot = null,
            selectedTimeSlot = null,
            isReserveButtonEnabled = false
        )
    }

    /**
     * This is the only place that enables the reserve button. It needs a date already in the
     * state, and requireNotNull throws if there is none.
     */
    internal fun onTimeSlotSelected(timeSlot: LocalTime) {
        viewState = getCurrentViewState().copy(
            dateAndTimeViewState = EnrollmentInfoItemViewState.Value(
                hint = resourceReader.getString(R.string.enrollment_reservation_date_and_time_hint),
                drawable = resourceReader.getDrawable(R.drawable.icon_calendar_blue),
                value = formatDateAndTime(requireNotNull(getCurrentViewState().selectedDateSlot), timeSlot)
            ),
            selectedTimeSlot = timeSlot,
            isReserveButtonEnabled = true
        )
    }

    /**
     * Joins the date and time and prints them with the Russian locale in this order: short
     * weekday, day number, full month name, a quoted literal word, then 24-hour time. A 9:05 slot
     * ends in "09:05". Only the first letter, the weekday, is then capitalized.
     */
    private fun formatDateAndTime(date: LocalDate, timeSlot: LocalTime): String {
        val dateAndTime = date.toLocalDateTime(timeSlot)
        val formatterDate = DateTimeFormat.forPattern("EE, d MMMM 'в' HH:mm").withLocale(LOCALE_RU)
        return formatterDate.print(dateAndTime).capitalize(LOCALE_RU)
    }

    private fun getDefaultViewState() = defaultViewStateLazy.value
    /**
     * Returns the same value as viewState. It is used where the state is read before a copy is
     * made.
     */
    private fun getCurrentViewState() = viewState

    // Shows the modal progress while the request is running
    private fun <T> Observable<LcenState<T>>.trackLoadingState(): Observable<LcenState<T>> {
        return doOnEach { notification -> handleLoadingNotification(notification) }
    }

    /**
     * None and Loading turn the modal progress on, and Content and Error turn it off. Completion
     * and error notifications carry no value, so notification.value is null, matches no branch and
     * leaves the flag unchanged.
     */
    private fun <T> handleLoadingNotification(notification: Notification<LcenState<T>>) {
        when (notification.value) {
            is LcenState.None, is LcenState.Loading -> viewState = viewState.copy(showModalProgress = true)
            is LcenState.Content, is LcenState.Error -> viewState = viewState.copy(showModalProgress = false)
        }
    }

    /**
     * The value emitted by createReservation arrives as re and is passed first, followed by the
     * office id and the phone.
     */
    private fun activateReservationFor(phone: String, re: String) =
        activateReservation(re, officeId, phone)

    private fun extractEnrollmentId(enrollmentActivation: EnrollmentActivation) =
        enrollmentActivation.enrollmentId

    /**
     * Without an operation, the date row shows an error instead of opening the date screen,
     * because openTimeSlotsScreen later requires an operation id.
     */
    fun dateAndTimeChangeRequested() {
        val operationId = getCurrentViewState().selectedOperationId

        if (operationId == null) {
            viewState = getCurrentViewState().copy(
                dateAndTimeViewState = EnrollmentInfoItemViewState.Error(
                    hint = resourceReader.getString(R.string.enrollment_reservation_date_and_time_hint),
                    drawable = resourceReader.getDrawable(R.drawable.icon_calendar_blue),
                    error = resourceReader.getString(R.string.enrollment_reservation_date_and_time_error)
                )
            )
        } else {
            openDateSlotsScreen()
        }
    }

    fun reasonChangeRequested() {
        // Passes the current operation id, which is null if none has been chosen yet.
        navigator.pushOperationsScreen(officeId, getCurrentViewState().selectedOperationId)
    }

    /**
     * Expects a date, time and operation to be chosen, and requireNotNull throws if any is
     * missing. phone is still empty if the phone request has not delivered content.
     */
    fun reserveRequested() {
        analyticsSender.onClickToEnrollEnd()

        val date = requireNotNull(getCurrentViewState().selectedDateSlot).asSimpleDate()
        val timeSlot = requireNotNull(getCurrentViewState().selectedTimeSlot).asShortTime()
        val operationId = requireNotNull(getCurrentViewState().selectedOperationId)
        val phone = getCurrentViewState().phone

        // The steps run in order: create, activate with the create result, take the enrollment id,
        // then call fetchEnrollments(phone, true). Content carries the enrollment id as a String,
        // which moveToSuccessScreen needs.
        createReservation(date, timeSlot, officeId, operationId)
            .flatMap { activateReservationFor(phone, it) }
            .map { extractEnrollmentId(it) }
            .flatMapCompletableWithResult { fetchEnrollments(phone, true) }
            .toLcenEventObservable()
            .trackLoadingState()
            .subscribeWithErrorMessage(eventsQueue) {
                // Only Content and Error are handled here. None and Loading only drive the modal
                // progress through trackLoadingState.
                when (it) {
                    is LcenState.Content -> moveToSuccessScreen(phone, it.value)
                    is LcenState.Error -> it.showError(R.string.enrollment_reservation_error)
                    else -> Unit
                }
            }
            .autoDispose()
    }

    private fun moveToSuccessScreen(phone: String, enrollmentId: String) {
        // The navigator takes the phone first and the enrollment id second.
        navigator.pushSuccessScreen(phone, enrollmentId)
    }

    private fun openDateSlotsScreen() {
        // Date slots are requested by office only. The current date, or null, is passed as the
        // preselection together with every available date.
        getEnrollmentDateSlots(officeId)
            .trackLoadingState()
            .subscribeWithErrorMessage(eventsQueue) {
                // Each slot's dateSlot is parsed to a LocalDate and wrapped so it can go into a
                // Bundle.
                when (it) {
                    is LcenState.Content ->
                        navigator.pushDateSlotsScreen(
                            getCurrentViewState().selectedDateSlot?.wrapParcelable(),
                            it.value.map { d -> d.dateSlot.asSimpleLocalDate().wrapParcelable() }.toTypedArray()
                        )
                    is LcenState.Error -> it.showError(R.string.error_something_went_wrong)
                    else -> Unit
                }
            }
            .autoDispose()
    }

    private fun openTimeSlotsScreen() {
        // Throws if either the date or the operation is missing. When called from
        // onDateSlotSelected, the time has just been cleared, so the time screen gets a null
        // preselection.
        val selectedDateSlot = requireNotNull(getCurrentViewState().selectedDateSlot)
        val selectedOperationId = requireNotNull(getCurrentViewState().selectedOperationId)

        getEnrollmentTimeSlots(
            date = selectedDateSlot.asSimpleDate(),
            officeId = officeId,
            operationId = selectedOperationId
        ).trackLoadingState()
            .subscribeWithErrorMessage(eventsQueue) {
                // Each timeSlot is parsed to a LocalTime and wrapped so it can go into a Bundle;
                // errors show the generic message.
                when (it) {
                    is LcenState.Content ->
                        navigator.pushTimeSlotsScreen(
                            getCurrentViewState().selectedTimeSlot?.wrapParcelable(),
                            it.value.map { t -> t.timeSlot.asFullLocalTime().wrapParcelable() }.toTypedArray()
                        )
                    is LcenState.Error -> it.showError(R.string.error_something_went_wrong)
                    else -> Unit
                }
            }
            .autoDispose()
    }

    /**
     * Logs the error value only if it is a Throwable; any other value is logged as null. It then
     * queues a message built from the given string resource on eventsQueue.
     */
    private fun LcenState.Error.showError(@StringRes i: Int) {
        Timber.e(this.value as? Throwable)
        eventsQueue.offer(toErrorMessage(i))
    }

    /**
     * The getters return the derived LiveData built above, never viewStateLiveData itself, so the
     * view can observe the state but not write to it.
     */
    fun getOfficeInfo() = officeInfoLiveData

    fun isReserveButtonEnabled() = reserveButtonEnabledLiveData

    fun getReasonViewState() = reasonViewStateLiveData

    fun getDateAndTimeViewState() = dateAndTimeViewStateLiveData

    fun getPhoneViewState() = phoneViewStateLiveData

    fun isHintVisible() = hintVisibleLiveData

    fun getShowModalProgress() = showModalProgressLiveData
}
