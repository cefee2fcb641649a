/*
 * Drives the thanks screen: a typed employee code is debounced, checked and looked up, and the
 * result is folded into one ThanksViewState held in liveState. Every handler builds a new state
 * with copy and assigns it to state, which is backed by liveState. The four public streams are
 * mapped slices of it with distinctUntilChanged, so each view only sees changes to its own slice.
 * Lookup subscriptions are collected in disposables, while the thanks request is bound with
 * autoDispose. A thanks can only be sent after a lookup has put an employee into the state, and
 * success pops the screen.
 */
package com.zalsavel.feature.thanks.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.thanks.R
import com.zalsavel.feature.thanks.domain.EmployeeNotFoundException
import com.zalsavel.feature.thanks.domain.GetEmployeeInteractor
import com.zalsavel.feature.thanks.domain.ThankEmployeeInteractor
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.thanks.ThanksAnalyticsSender
import com.zalsavel.legacy.thanks.domain.model.Employee
import com.zalsavel.library.extensions.ContainerDisposable
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.setTo
import com.zalsavel.library.presentation.extensions.debounce
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

internal class ThanksViewModel @Inject constructor(
    private val resourceReader: ResourceReader,
    private val getEmployee: GetEmployeeInteractor,
    private val thankEmployee: ThankEmployeeInteractor,
    private val localThanksNavigator: LocalThanksNavigator,
    private val thanksAnalyticsSender: ThanksAnalyticsSender
) : BaseViewModel() {

    /**
     * The input setup depends on a feature toggle read when this state is first built. With the
     * toggle on, letters, digits and dashes pass through INPUT_FILTERS on a full keyboard;
     * otherwise a digit keyboard and the ACCEPTABLE_SYMBOLS_FORMAT_OLD mask are used.
     */
    private val initialState by androidLazy {
        val properties = if (flipperPointIsEnabled(Features.thanksRestrictionsFeature)) {
            TextInputProperties(
                inputRestrictions = TextInputRestrictions(additionalFilter = INPUT_FILTERS),
                keyboard = TextInputKeyboard.All()
            )
        } else {
            TextInputProperties(
                mask = TextInputMask.Custom(ACCEPTABLE_SYMBOLS_FORMAT_OLD),
                keyboard = TextInputKeyboard.Digits()
            )
        }

        ThanksViewState(
            employee = null,

            employeeCodeViewState = TextInputViewState(
                title = resourceReader.getString(R.string.thanks_fragment_employee_code),
                text = "",
                hint = null,
                properties = properties
            ),

            isRefreshing = false,
            isRefreshEnabled = false,
            isThankEmployeeButtonEnabled = false,
            modalProgress = false
        )
    }

    /**
     * Keystrokes from changeEmployeeCodeRequested arrive here, so changeEmployeeCodeInternal runs
     * for a settled value after DEBOUNCE_TIME_MS rather than for each character.
     */
    private val employeeCodeDebouncer = debounce(
        time = DEBOUNCE_TIME_MS, afterDebounce = this::changeEmployeeCodeInternal
    )

    private val disposables = autoDispose(ContainerDisposable())

    @VisibleForTesting
    internal val liveState = MutableLiveData(initialState)

    val employeeCodeViewState = liveState.map { it.employeeCodeViewState }.distinctUntilChanged()

    val refreshState = liveState.map { it.isRefreshing to it.isRefreshEnabled }.distinctUntilChanged()

    val thankEmployeeButtonState = liveState.map { it.isThankEmployeeButtonEnabled }.distinctUntilChanged()

    val modalProgress = liveState.map { it.modalProgress }.distinctUntilChanged()

    /**
     * All writes below go through this property, which is backed by liveState, so each assignment
     * is what the mapped streams observe.
     */
    private var state by delegate(liveState)

    // -#- Private helpers -#-

    private fun changeEmployeeCodeInternal(employeeCode: String) {
        // Repeating the current text must not restart a lookup or reset the loaded employee.
        if (employeeCode == state.employeeCodeViewState.text) {
            return
        }

        if (!validateEmployeeCode(employeeCode)) {
            return
        }

        // The old employee is cleared before the new lookup, so thankEmployeeRequested finds
        // nothing to thank while the new code resolves.
        state = state.copy(
            employee = null,
            employeeCodeViewState = state.employeeCodeViewState.copy(
                text = employeeCode
            ),
            isRefreshing = false,
            isRefreshEnabled = false
        )

        fetchEmployee(employeeCode)
    }

    private fun fetchEmployee(employeeCode: String) {
        // Each emission of the lookup stream is an LcenState routed by handleEmployeeState, and a
        // stream failure goes straight to handleError. The subscription joins disposables so that
        // validateEmployeeCode can cancel it.
        getEmployee(employeeCode)
            .subscribe(this::handleEmployeeState, this::handleError)
            .setTo(disposables)
    }

    private fun handleEmployeeState(state: LcenState<Employee>) {
        if (state is LcenState.None) {
            showEmptyState()
        } else if (state is LcenState.Loading) {
            showLoading()
        } else if (state is LcenState.Content) {
            showEmployee(state.value)
        } else if (state is LcenState.Error) {
            // An Error state carries its cause in value and is handled like a failed stream; for
            // example, EmployeeNotFoundException turns the field into the not-found error.
            handleError(state.value as Throwable)
        }
    }

    private fun showEmployee(employee: Employee) {
        state = state.copy(
            employee = employee,
            employeeCodeViewState = state.employeeCodeViewState.copy(
                hint = employee.fullNameMasked,
                style = TextInputStyle.Default
            ),
            isRefreshing = false,
            isThankEmployeeButtonEnabled = true
        )
    }

    private fun showLoading() {
        // When refreshRequested started this load, the field keeps the Default style and the
        // refresh flag shows progress instead of the field's Loading style.
        val isRefreshing = state.isRefreshing
        state = state.copy(
            employeeCodeViewState = state.employeeCodeViewState.copy(
                hint = null, style = if (isRefreshing) TextInputStyle.Default else TextInputStyle.Loading
            ),
            isThankEmployeeButtonEnabled = false
        )
    }

    private fun showEmptyState() {
        state = state.copy(
            employeeCodeViewState = state.employeeCodeViewState.copy(
                hint = null, style = TextInputStyle.Default
            ),
            isRefreshing = false,
            isThankEmployeeButtonEnabled = false
        )
    }

    private fun handleError(e: Throwable) {
        // Not found is shown inline on the field, while any other error keeps the field neutral
        // and posts a message event. Both branches enable refresh so the same code can be retried.
        if (e is EmployeeNotFoundException) {
            state = state.copy(
                employeeCodeViewState = state.employeeCodeViewState.copy(
                    hint = null,
                    style = TextInputStyle.Error(resourceReader.getString(R.string.thanks_fragment_employee_not_found))
                ),
                isRefreshing = false,
                isRefreshEnabled = true,
                isThankEmployeeButtonEnabled = false
            )
        } else {
            state = state.copy(
                employeeCodeViewState = state.employeeCodeViewState.copy(
                    hint = null,
                    style = TextInputStyle.Default
                ),
                isRefreshing = false,
                isRefreshEnabled = true,
                isThankEmployeeButtonEnabled = false
            )

            eventsQueue.offer(ErrorMessageEvent(R.string.thanks_fragment_result_error))
        }
    }

    private fun validateEmployeeCode(employeeCode: String): Boolean {
        // Codes made only of dashes and zeros, such as "0-00", are rejected locally with a
        // not-found error and no request. The text is still stored so the field shows what was
        // typed. An empty code passes this check.
        if (employeeCode.isNotEmpty() && employeeCode.all { it == DASH_SYMBOL || it == ZERO_SYMBOL }) {
            // Drops any lookup still running for an earlier code so that its result cannot replace
            // the error set below.
            disposables.dispose()

            state = state.copy(
                employee = null,
                employeeCodeViewState = state.employeeCodeViewState.copy(
                    text = employeeCode,
                    hint = null,
                    style = TextInputStyle.Error(resourceReader.getString(R.string.thanks_fragment_employee_not_found))
                ),
                isRefreshing = false,
                isRefreshEnabled = false,
                isThankEmployeeButtonEnabled = false
            )

            return false
        }

        return true
    }

    private fun sendThanks(employeeId: Long) {
        // The thanks call is bound with autoDispose rather than disposables, so rejecting a code
        // in validateEmployeeCode does not cancel it.
        state = state.copy(modalProgress = true)

        autoDispose(
            thankEmployee(employeeId)
                .subscribe(this::onThankSuccess, this::onThankFailure)
        )
    }

    private fun onThankSuccess() {
        state = state.copy(modalProgress = false)
        eventsQueue.offer(SuccessMessageEvent(R.string.thanks_fragment_result_success))
        // The screen is left only after the success message is queued.
        localThanksNavigator.pop()
    }

    private fun onThankFailure(e: Throwable) {
        state = state.copy(modalProgress = false)
        eventsQueue.offer(ErrorMessageEvent(R.string.thanks_fragment_result_fail))
    }

    // -#- Public API -#-

    fun changeEmployeeCodeRequested(employeeCode: String) {
        employeeCodeDebouncer.onNext(employeeCode)
    }

    fun refreshRequested() {
        state = state.copy(isRefreshing = true)
        // Refetches the code currently in the field. Setting isRefreshing first makes showLoading
        // keep the Default style.
        fetchEmployee(state.employeeCodeViewState.extractedText)
    }

    fun thankEmployeeRequested() {
        thanksAnalyticsSender.onButtonThanksClicked()

        // Analytics is sent on every tap, but the request only goes out once a lookup has loaded
        // an employee.
        state.employee?.let { sendThanks(it.employeeId) }
    }

}
