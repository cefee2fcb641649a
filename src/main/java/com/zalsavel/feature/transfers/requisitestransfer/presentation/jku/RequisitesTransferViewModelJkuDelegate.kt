/*
 * Turns each action in the JKU section of the requisites transfer screen into a new view state.
 * Edits go through reduceSchemeState and copySchemeJkuState. These read the current value of the
 * shared stateChanges LiveData and write a changed copy back, so initialize must run before any
 * action. Actions that need a dialog only queue an event to eventsQueue, and the matching
 * confirmed call then does the work. initialize also watches the meter map and rebuilds the
 * purpose text whenever the map changes. Confirming the section toggle reloads the whole scheme
 * through getJkuRequisites.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.jku

import androidx.lifecycle.MutableLiveData

import com.zalsavel.base.presentation.extensions.distinctUntilChanged
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.presentation.transfers.requisites.copySchemeJkuState
import com.zalsavel.feature.presentation.transfers.requisites.createPaymentIdentifierInputState
import com.zalsavel.feature.presentation.transfers.requisites.createPaymentIdentifierTypeState
import com.zalsavel.feature.presentation.transfers.requisites.mapJkuPurpose
import com.zalsavel.feature.presentation.transfers.requisites.model.JkuMeter
import com.zalsavel.feature.presentation.transfers.requisites.model.JkuMeterState
import com.zalsavel.feature.presentation.transfers.requisites.model.createMeterState
import com.zalsavel.feature.presentation.transfers.requisites.model.uiJkuRequisitesMapper
import com.zalsavel.feature.transfers.requisitestransfer.R
import com.zalsavel.feature.transfers.requisitestransfer.domain.jku.GetJkuRequisitesInteractor
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.ShowAddMeter
import com.zalsavel.feature.transfers.requisitestransfer.presentation.ShowConfirmMessage
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.RequisitesTransferStateHandler
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.RequisitesTransferViewModelDelegate
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.reduceSchemeState
import com.zalsavel.feature.transfers.requisitestransfer.presentation.utils.reduceState
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.dropdown.toggle
import com.zalsavel.uicomponent.input.copyValidated
import com.zalsavel.uicomponent.input.copyValidatedWithMask

import java.util.UUID

import javax.inject.Inject

import com.zalsavel.domain.entity.transfers.requisites.JkuIdentifierType
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetJkuRequisitesParameters

/**
 * The args supply moneyOperationId and sessionId for the reload request built in
 * subscribeRequisites.
 */
class RequisitesTransferViewModelJkuDelegate @Inject constructor(
    private val args: RequisitesTransferFragmentArgs,
    private val getJkuRequisites: GetJkuRequisitesInteractor,
    private val resourceReader: ResourceReader
) : BaseViewModel(), RequisitesTransferJkuActionsReceiver, RequisitesTransferStateHandler,
    RequisitesTransferViewModelDelegate {

    /**
     * Set only by initialize. Because it is lateinit, reading _state or reducing before initialize
     * throws.
     */
    override lateinit var stateChanges: MutableLiveData<RequisitesTransferViewState>

    override fun initialize(stateChanges: MutableLiveData<RequisitesTransferViewState>) {
        this.stateChanges = stateChanges

        // Keyed on the meter map, so the purpose rewrite only runs when the meters change. The
        // rewrite sets a new state itself, but that state keeps an equal map, so it does not
        // trigger another rewrite. Without JKU inputs the key is null and the purpose is built
        // from an empty list.
        stateChanges.distinctUntilChanged { it.scheme.jkuInputsOrNull?.jkuMeters }
            .observeForever { state ->
                reduceJkuMeters(state.scheme.jkuInputsOrNull?.jkuMeters ?: emptyMap())
            }
    }

    override fun paymentIdentifierTypeToggled() {
        reduceSchemeState {
            copySchemeJkuState {
                // Only the identifier type dropdown state is replaced here; the identifier input
                // keeps its value.
                val newType = paymentIdentifierType.toggle()
                copy(
                    paymentIdentifierType = newType
                )
            }
        }
    }

    override fun paymentIdentifierTypeSelected(value: DropdownOptionUiEntity) {
        reduceSchemeState {
            copySchemeJkuState {
                // An option id that matches no JkuIdentifierType falls back to CUSTOMER_NUMBER.
                // The dropdown and the input are both rebuilt from the type alone, so nothing
                // typed for the previous type carries over.
                val type = JkuIdentifierType.values().firstOrNull { type -> type.id == value.id }
                    ?: JkuIdentifierType.CUSTOMER_NUMBER

                copy(
                    paymentIdentifierType = createPaymentIdentifierTypeState(resourceReader, type),
                    paymentIdentifierInput = createPaymentIdentifierInputState(type, resourceReader)
                )
            }
        }
    }

    override fun paymentIdentifierChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState {
            copySchemeJkuState {
                val identifierInput = paymentIdentifierInput
                copy(
                    paymentIdentifierInput = identifierInput.copyValidatedWithMask(value, maskFilled)
                )
            }
        }
    }

    override fun paymentPeriodChanged(value: String, maskFilled: Boolean) {
        reduceSchemeState {
            copySchemeJkuState {
                // Like the identifier, the period is validated with the mask flag reported by the
                // view.
                copy(
                    paymentPeriod = paymentPeriod.copyValidatedWithMask(value, maskFilled)
                )
            }
        }
    }

    /**
     * Only input inputId of meter meterId is revalidated. mapValues keeps every key and all other
     * entries, so unknown ids leave the map equal. A changed map then triggers the purpose rewrite
     * set up in initialize.
     */
    override fun meterDataChanged(meterId: String, inputId: String, value: String) {
        reduceSchemeState {
            copySchemeJkuState {
                copy(
                    jkuMeters = jkuMeters.mapValues { (meterKey, meterState) ->
                        if (meterKey == meterId) {
                            meterState.copy(
                                inputs = meterState.inputs.mapValues { (inputKey, inputState) ->
                                    if (inputKey == inputId) {
                                        inputState.copyValidated(value)
                                    } else {
                                        inputState
                                    }
                                }
                            )
                        } else {
                            meterState
                        }
                    }
                )
            }
        }
    }

    override fun jkuToggled() {
        // A missing JKU block counts as disabled, so the enable message is shown. Only a
        // confirmation event is queued, and state is untouched until jkuToggleConfirmed.
        val jkuEnabled = _state.scheme.jkuInputsOrNull?.switchState?.isChecked ?: false
        val messageRes = if (jkuEnabled) {
            R.string.requisites_transfer_jku_disable_message
        } else {
            R.string.requisites_transfer_jku_enable_message
        }

        eventsQueue.offer(
            ShowConfirmMessage(resourceReader.getString(messageRes))
        )
    }

    override fun jkuToggleConfirmed() {
        // The switch is not flipped locally; the new scheme comes from the reload.
        subscribeRequisites()
    }

    override fun deleteMeterRequested(meterId: String) {
        reduceSchemeState {
            copySchemeJkuState {
                copy(
                    jkuMeters = jkuMeters - meterId
                )
            }
        }
    }

    override fun addMeterRequested() {
        // The chosen meter comes back later through addMeterConfirmed.
        eventsQueue.offer(ShowAddMeter)
    }

    override fun addMeterConfirmed(meter: JkuMeter) {
        // Nothing happens without JKU inputs. Example: with maxCount 2 and two meters of that type
        // already present, 2 < 2 fails and an error event is queued instead.
        val inputState = _state.scheme.jkuInputsOrNull ?: return
        if (inputState.jkuMeters.values
                .filter { it.type == meter }
                .size < meter.maxCount
        ) {
            val meterState = meter.createMeterState(resourceReader)
            reduceSchemeState {
                copySchemeJkuState {
                    copy(
                        jkuMeters = jkuMeters + (UUID.randomUUID().toString() to meterState)
                    )
                }
            }
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.requisites_transfer_jku_add_meter_error))
        }
    }

    private fun subscribeRequisites() {
        // The mapper reads _state.scheme when the result arrives, not when the request starts, and
        // its output replaces the whole scheme. Errors are queued to eventsQueue as messages.
        autoDispose(
            getJkuRequisites(args.toJkuParameters())
                .map { uiJkuRequisitesMapper(_state.scheme, it, resourceReader) }
                .subscribeWithErrorMessage(
                    eventsQueue
                ) {
                    reduceState {
                        copy(scheme = it)
                    }
                }
        )
    }

    /**
     * Update purpose text based on JKU inputs states.
     *
     * @param meters jku meters state
     */
    private fun reduceJkuMeters(meters: Map<String, JkuMeterState>) {
        // A null purpose stays null; otherwise only its text is rebuilt from all meter states.
        reduceSchemeState {
            copy(
                purpose = purpose?.copy(
                    text = mapJkuPurpose(resourceReader, meters.values.toList())
                )
            )
        }
    }

    /**
     * Exposes onCleared through the delegate interface so the owner can end this delegate's work.
     */
    override fun clear() {
        onCleared()
    }
}

/**
 * Builds the JKU request parameters from the navigation args, passing moneyOperationId then
 * sessionId positionally.
 */
internal fun RequisitesTransferFragmentArgs.toJkuParameters(): GetJkuRequisitesParameters =
    GetJkuRequisitesParameters(
        moneyOperationId,
        sessionId
    )
