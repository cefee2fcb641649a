/*
 * Backs a screen that renames an accumulation: it loads the product for the given id, tracks the
 * name the user types and submits the rename. All screen data sits in one
 * AccumulateRenameViewState inside stateLiveData. Every change goes through reduceState, which
 * swaps in a modified copy. Each getter exposes one field mapped from that LiveData with
 * distinctUntilChanged. rename() does nothing until the accumulation stream has delivered once,
 * because it needs state.accumulation.
 */
package com.zalsavel.feature.accumulation.presentation.rename

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.domain.GetAccumulationLiveInteractor
import com.zalsavel.feature.accumulation.domain.RenameAccumulationInteractor
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import javax.inject.Inject
import timber.log.Timber

class AccumulateRenameViewModel @Inject constructor(
    private val renameAccumulation: RenameAccumulationInteractor,
    private val bankProductIdArgument: String,
    getAccumulationLive: GetAccumulationLiveInteractor,
    private val rootNavigator: RootNavigator,
) : BaseViewModel() {

    /**
     * Single source of truth for the screen; the four derived LiveData below all read from it.
     */
    private val stateLiveData = MutableLiveData(createInitialState())

    /**
     * Reads and writes of state go through stateLiveData via the delegate extension, so assigning
     * it updates every derived field.
     */
    private var state: AccumulateRenameViewState
        by stateLiveData.delegate()

    /**
     * distinctUntilChanged means an observer is told only when this field changes, not on every
     * state copy.
     */
    private val buttonEnabledLiveData = stateLiveData.map { it.isButtonEnabled }.distinctUntilChanged()
    private val bankProductNameLiveData = stateLiveData.map { it.bankProductName }.distinctUntilChanged()
    private val showModalProgressLiveData = stateLiveData.map { it.showModalProgress }.distinctUntilChanged()
    private val nameMaxLengthLiveData = stateLiveData.map { it.nameMaxLength }.distinctUntilChanged()

    /**
     * Each emission for this id overwrites both the shown name and the stored accumulation; errors
     * are only logged.
     */
    init {
        autoDispose(
            getAccumulationLive(bankProductIdArgument)
                .subscribe(
                    { accumulation ->
                        reduceState {
                            copy(
                                bankProductName = accumulation.title,
                                accumulation = accumulation
                            )
                        }
                    },
                    { exception -> Timber.e(exception) }
                )
        )
    }

    /**
     * nameMaxLength is fixed at 70 and nothing in this class changes it.
     */
    private fun createInitialState(): AccumulateRenameViewState = AccumulateRenameViewState(
        showModalProgress = false,
        bankProductName = null,
        newBankProductName = "",
        isButtonEnabled = false,
        nameMaxLength = 70,
        accumulation = null,
    )

    /**
     * Applies the reducer to the current state and writes the result back, so fields the reducer
     * leaves alone keep their values.
     */
    private fun reduceState(reducer: AccumulateRenameViewState.() -> AccumulateRenameViewState) {
        state = reducer(state)
    }

    fun getBankProductName(): LiveData<String?> = bankProductNameLiveData

    fun getNameMaxLength(): LiveData<Int> = nameMaxLengthLiveData

    fun getShowModalProgress(): LiveData<Boolean> = showModalProgressLiveData

    fun isButtonEnabled(): LiveData<Boolean> = buttonEnabledLiveData

    /**
     * If the current name is "Savings", typing "Savings" or "  " disables the button, and "Goal"
     * enables it.
     */
    fun newNameEntered(newName: String) {
        reduceState {
            copy(
                newBankProductName = newName,
                isButtonEnabled = newName.isNotBlank() && newName != bankProductName
            )
        }
    }

    fun rename() {
        // Leaves early when the typed name equals the loaded name, so no request is sent.
        if (state.bankProductName == state.newBankProductName) return
        // While the accumulation is still null, the call is skipped silently.
        state.accumulation?.let { accumulation ->
            autoDispose(
                renameAccumulation(accumulation, state.newBankProductName)
                    .subscribe(
                        { renameBankProductState: LcenState<Accumulation> ->
                            reduceState {
                                // Progress shows only while the stream reports loading; content or
                                // error hides it.
                                copy(
                                    showModalProgress = renameBankProductState.isLoading()
                                )
                            }

                            // The success message is queued before the screen is popped.
                            if (renameBankProductState.isContent()) {
                                eventsQueue.offer(
                                    MessageEvent(R.string.bank_product_renamed_successfully_message)
                                )
                                rootNavigator.pop()
                            }

                            // Any error maps to the generic error text; its details are dropped.
                            renameBankProductState.asErrorOrNull()?.let {
                                eventsQueue.offer(
                                    ErrorMessageEvent(R.string.error_common)
                                )
                            }
                        },
                        { exception -> Timber.e(exception) }
                    )
            )
        }
    }
}
