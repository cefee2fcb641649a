/*
 * Keeps the JKU part of a shared autopayment form state in step with user actions: the meters map,
 * the payment identifier type and input, the payment period and the purpose text. Every edit is a
 * copy-and-replace of the scheme through reduceSchemeState and copySchemeJkuState, and dialogs and
 * errors go out as events on eventsQueue. initialize must run before any other call, because it
 * stores the shared LiveData and attaches the observer that rebuilds the purpose text when the
 * meters change. Turning the JKU switch only shows a confirmation, and the confirmed toggle then
 * loads requisites and replaces the whole scheme.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.jku

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.distinctUntilChanged
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.transfers.requisites.JkuIdentifierType
import com.zalsavel.feature.api.transfers.requisites.RequisitesTransferFeature
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.ShowAddMeter
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.ShowConfirmMessage
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.RequisitesTransferAutopaymentStateHandler
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.RequisitesTransferAutopaymentViewModelDelegate
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.reduceSchemeState
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.utils.reduceState
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeJkuState
import com.zalsavel.feature.presentation.transfers.requisites.createPaymentIdentifierInputState
import com.zalsavel.feature.presentation.transfers.requisites.createPaymentIdentifierTypeState
import com.zalsavel.feature.presentation.transfers.requisites.mapJkuPurpose
import com.zalsavel.feature.presentation.transfers.requisites.model.JkuMeter
import com.zalsavel.feature.presentation.transfers.requisites.model.JkuMeterState
import com.zalsavel.feature.presentation.transfers.requisites.model.createMeterState
import com.zalsavel.feature.presentation.transfers.requisites.model.uiJkuRequisitesMapper
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.dropdown.toggle
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.copyValidatedWithMask
import java.util.UUID
import javax.inject.Inject
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetJkuRequisitesParameters

/**
 * Its three interfaces let a host view model route JKU actions and state handling here, sharing
 * one stateChanges LiveData rather than holding its own state.
 */
class RequisitesTransferAutopaymentViewModelJkuDelegate @Inject constructor(
    internal val args: RequisitesTransferAutopaymentFragmentArgs,
    private val requisitesTransferFeature: RequisitesTransferFeature,
    internal val resourceReader: ResourceReader
) : BaseViewModel(),
    RequisitesTransferJkuActionsReceiver,
    RequisitesTransferAutopaymentStateHandler,
    RequisitesTransferAutopaymentViewModelDelegate {

    /**
     * Set only by initialize, so reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var stateChanges: MutableLiveData<RequisitesTransferAutopaymentViewState>

    override fun addMeterConfirmed(meter: JkuMeter) {
        // Counts the existing meters of the same type, and returns without doing anything when the
        // scheme has no JKU inputs.
        val meters = _state
            .scheme
            .jkuInputsOrNull
            ?.jkuMeters
            ?.values
            ?.filter { it.type == meter }
            ?: return

        // With maxCount 2, one existing meter of that type leads to an add, while two existing
        // ones lead to the error event.
        if (meters.size < meter.maxCount) {
            val meterState = meter.createMeterState(resourceReader)
            reduceSchemeState {
                copySchemeJkuState {
                    // A random UUID key gives each added meter a distinct id, even when several
                    // share one type.
                    copy(jkuMeters = jkuMeters + (UUID.randomUUID().toString() to meterState))
                }
            }
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.requisites_transfer_jku_add_meter_error))
        }
    }

    override fun addMeterRequested() {
        // Only asks the view to show the picker, and the meter is added later in
        // addMeterConfirmed.
        eventsQueue.offer(ShowAddMeter)
    }

    override fun clear() {
        onCleared()
    }

    override fun deleteMeterRequested(meterId: String) {
        reduceSchemeState {
            copySchemeJkuState {
                // Removing an id that is not in the map leaves the meters unchanged.
                copy(jkuMeters = jkuMeters - meterId)
            }
        }
    }

    override fun initialize(stateChanges: MutableLiveData<RequisitesTransferAutopaymentViewState>) {
        this.stateChanges = stateChanges
        // The observer fires only when the meters map differs from the last one seen, and a
        // missing JKU section counts as no meters.
        this.stateChanges
            .distinctUntilChanged { it.scheme.jkuInputsOrNull?.jkuMeters }
            .observeForever { state ->
                reduceJkuMeters(state.scheme.jkuInputsOrNull?.jkuMeters ?: emptyMap())
            }
    }

    override fun jkuToggleConfirmed() {
        // Requisites load only after the user confirms, not when the switch is first touched.
        loadRequisites()
    }

    override fun jkuToggled() {
        // A missing JKU section or switch counts as off, so the enable message is shown.
        val isOn = _state.scheme.jkuInputsOrNull?.switchState?.isChecked ?: false
        val message = if (isOn) {
            R.string.requisites_transfer_jku_disable_message
        } else {
            R.string.requisites_transfer_jku_enable_message
        }
        eventsQueue.offer(ShowConfirmMessage(resourceReader.getString(message)))
    }

    override fun meterDataChanged(meterId: String, inputId: String, value: String) {
        reduceSchemeState {
            copySchemeJkuState {
                // Rebuilds the map so that only the matching meter, and within it only the
                // matching input, gets the validated value, and unknown ids change nothing.
                val meters = jkuMeters.mapValues { (id, meter) ->
                    if (id == meterId) {
                        val inputs = meter.inputs.mapValues { (inputKey, input) ->
                            if (inputKey == inputId) {
                                input.copyValidated(value)
                            } else {
                                input
                            }
                        }
                        meter.copy(inputs = inputs)
                    } else {
                        meter
                    }
                }
                copy(jkuMeters = meters)
            }
        }
    }

    override fun paymentIdentifierChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState {
            copySchemeJkuState {
                // Validation uses the mask state reported by the view together with the raw text.
                val input = paymentIdentifierInput.copyValidatedWithMask(
                    text = value,
                    isMaskFilled = maskFilled
                )
                copy(paymentIdentifierInput = input)
            }
        }
    }

    override fun paymentIdentifierTypeSelected(value: DropdownOptionUiEntity) {
        reduceSchemeState {
            copySchemeJkuState {
                // Unknown option ids fall back to the customer number type
                val selectedType = JkuIdentifierType.values().find { type -> type.id == value.id }
                    ?: JkuIdentifierType.CUSTOMER_NUMBER
                // A fresh input state is built for the new type, so text typed under the old type
                // is dropped.
                val newInputState = createPaymentIdentifierInputState(selectedType, resourceReader)
                copy(
                    paymentIdentifierType = createPaymentIdentifierTypeState(resourceReader, selectedType),
                    paymentIdentifierInput = newInputState
                )
            }
        }
    }

    override fun paymentIdentifierTypeToggled() {
        reduceSchemeState {
            copySchemeJkuState {
                // Flips the dropdown state through the library's toggle and leaves the selected
                // type as it is.
                copy(paymentIdentifierType = paymentIdentifierType.toggle())
            }
        }
    }

    override fun paymentPeriodChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState {
            copySchemeJkuState {
                copy(
                    paymentPeriod = paymentPeriod.copyValidatedWithMask(
                        text = value,
                        isMaskFilled = maskFilled
                    )
                )
            }
        }
    }

    private fun loadRequisites() {
        // The operation and session ids come from the screen arguments, and the response is mapped
        // against the scheme current at the moment it arrives.
        requisitesTransferFeature
            .getJkuRequisites(args.toJkuRequisitesParameters())
            .map { uiJkuRequisitesMapper(_state.scheme, it, resourceReader) }
            .subscribeWithErrorMessage(eventsQueue) { scheme ->
                reduceState { copy(scheme = scheme) }
            }
            .autoDispose()
    }

    private fun reduceJkuMeters(meters: Map<String, JkuMeterState>) {
        reduceSchemeState {
            // The purpose text is derived from all current meters, and if the scheme has no
            // purpose it stays null.
            val otherPurposes = meters.values.toList()
            val updated = purpose?.copy(text = mapJkuPurpose(resourceReader, otherPurposes))
            copy(purpose = updated)
        }
    }
}

/**
 * Maps the argument moneyOperationId to operationId and passes sessionId through unchanged.
 */
internal fun RequisitesTransferAutopaymentFragmentArgs.toJkuRequisitesParameters() = GetJkuRequisitesParameters(
    operationId = moneyOperationId,
    sessionId = sessionId
)
