/*
 * Keeps the autopayment part of the requisites transfer state: it seeds the schedule with a preset
 * date, validates the autopayment name, stores edited schedule settings and re-checks whether
 * autopayment is allowed for the selected source product. It does not own the state holder; the
 * owner passes a shared MutableLiveData to initialize, and every change here goes through
 * reduceState against the current state. initialize must run before any handler, because
 * stateChanges is lateinit and reading it earlier throws. Availability results, and errors treated
 * as unavailable, are written into isAutopaymentOperationAvailable.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.settings

import androidx.lifecycle.MutableLiveData
import com.gojuno.koptional.rxjava2.filterSome
import com.zalsavel.base.presentation.extensions.distinctUntilChanged
import com.zalsavel.base.presentation.extensions.filter
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.autopayments.create.transfer.common.domain.GetAutopaymentPresetDateInteractor
import com.zalsavel.feature.autopayments.create.transfer.common.presentation.AutopaymentActionsReceiver
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.AutopaymentAvailabilityInteractor
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.RequisitesTransferAutopaymentStateHandler
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.RequisitesTransferAutopaymentViewModelDelegate
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.reduceState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.selector.currentItemId
import org.joda.time.LocalDate
import timber.log.Timber
import javax.inject.Inject

class RequisitesTransferAutopaymentSettingsDelegate @Inject constructor(
    private val getAutopaymentPresetDate: GetAutopaymentPresetDateInteractor,
    private val isAutopaymentAvailable: AutopaymentAvailabilityInteractor
) : BaseViewModel(),
    AutopaymentActionsReceiver,
    RequisitesTransferAutopaymentStateHandler,
    RequisitesTransferAutopaymentViewModelDelegate {

    override lateinit var stateChanges: MutableLiveData<RequisitesTransferAutopaymentViewState>

    override fun initialize(stateChanges: MutableLiveData<RequisitesTransferAutopaymentViewState>) {
        this.stateChanges = stateChanges
        // The preset date subscription starts here, so it cannot run before the shared state
        // holder is attached.
        observePresetDate()
        // Re-check availability whenever the selected source changes while availability is loaded
        stateChanges
            .filter { it.autopaymentAvailabilityState.isContent() }
            .distinctUntilChanged { it.scheme.source.currentItemId }
            .observeForever(::onSourceStateChanged)
    }

    /**
     * None values are dropped by filterSome, and stream errors are only logged with Timber,
     * leaving the state untouched.
     */
    private fun observePresetDate() {
        autoDispose(
            getAutopaymentPresetDate.invoke()
                .filterSome()
                .subscribe(
                    this::onPresetDateReceived,
                    Timber.Forest::e
                )
        )
    }

    /**
     * Any schedule already chosen is replaced by a Single schedule on the received date, keeping
     * the other regularAutopaymentSettings fields.
     */
    private fun onPresetDateReceived(date: LocalDate) = reduceState {
        copy(
            regularAutopaymentSettings = _state.regularAutopaymentSettings
                .copy(
                    settings = RegularAutopaymentSettings.Single(
                        date = date
                    )
                )
        )
    }

    /**
     * A blank name such as "" or "   " gets the Error style, while "Rent" gets Correct; the text
     * is stored either way.
     */
    override fun autopaymentNameChanged(name: String) = reduceState {
        copy(autopaymentNameState = _state.autopaymentNameState.copy(
            text = name,
            style = if (name.isNotBlank()) TextInputStyle.Correct else TextInputStyle.Error()
        ))
    }

    override fun regularAutopaymentSettingsChanged(settings: RegularAutopaymentSettings) = reduceState {
        copy(
            regularAutopaymentSettings = _state.regularAutopaymentSettings.copy(
                settings = settings
            )
        )
    }

    /**
     * Finds the source product whose bankProductId matches the selected source id; with no match
     * it returns without a request and leaves the previous availability value in place.
     */
    private fun checkAutopaymentAvailability() {
        val product = _state.sources.find { it.bankProductId == _state.scheme.source.currentItemId }
                ?: return
        autoDispose(
            isAutopaymentAvailable.invoke(product)
                .subscribe(
                    this::onAvailabilityChecked,
                    this::onAvailabilityError
                )
        )
    }

    private fun onAvailabilityChecked(isAvailable: Boolean) = reduceState {
        copy(isAutopaymentOperationAvailable = isAvailable)
    }

    /**
     * Any failure counts as unavailable, and the throwable itself is not used.
     */
    private fun onAvailabilityError(throwable: Throwable) = reduceState {
        copy(isAutopaymentOperationAvailable = false)
    }

    /**
     * The emitted state is ignored; the check reads the current state instead. For selected ids A,
     * A, B arriving while availability is content, this runs once for A and once for B.
     */
    private fun onSourceStateChanged(state: RequisitesTransferAutopaymentViewState) {
        checkAutopaymentAvailability()
    }

    /**
     * Lets the owning view model trigger this delegate's onCleared cleanup.
     */
    override fun clear() = onCleared()
}
