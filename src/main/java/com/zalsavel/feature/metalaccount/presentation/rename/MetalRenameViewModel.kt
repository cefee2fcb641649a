/*
 * Runs the rename screen by keeping one MetalRenameViewState in stateLiveData and replacing it
 * with copies. The init block subscribes to the account for the given id and copies its title and
 * account into state. newNameEntered applies NewNameReducer to the state. rename sends the entered
 * name and turns each result it gets into progress, a success message with navigation back, or an
 * error event.
 */
package com.zalsavel.feature.metalaccount.presentation.rename

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.domain.GetMetalAccountLiveInteractor
import com.zalsavel.feature.metalaccount.domain.RenameMetalAccountInteractor
import timber.log.Timber
import javax.inject.Inject

class MetalRenameViewModel @Inject constructor(
    bankProductIdArgument: String,
    getMetalLive: GetMetalAccountLiveInteractor,
    private val renameInteractor: RenameMetalAccountInteractor,
    private val rootNavigator: RootNavigator
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData<MetalRenameViewState>(createInitialState())
    /**
     * Reads and writes of state go through delegate over stateLiveData, so each assignment below
     * is what the mapped fields observe.
     */
    private var state by delegate(stateLiveData)
    /**
     * distinctUntilChanged holds back repeats. For example, typing a second valid character keeps
     * isButtonEnabled true and emits nothing new.
     */
    val isButtonEnabled: LiveData<Boolean> = stateLiveData.map { it.isButtonEnabled }.distinctUntilChanged()
    val bankProductName: LiveData<String?> = stateLiveData.map { it.bankProductName }.distinctUntilChanged()
    val showModalProgress: LiveData<Boolean> = stateLiveData.map { it.showModalProgress }.distinctUntilChanged()
    val nameMaxLength: LiveData<Int> = stateLiveData.map { it.nameMaxLength }.distinctUntilChanged()

    init {
        getMetalLive(bankProductIdArgument)
            .subscribe(
                {
                    // Only the title and account change here. isButtonEnabled is recomputed on the
                    // next newNameEntered, not on this update.
                    state = state.copy(
                        bankProductName = it.title,
                        metalAccount = it
                    )
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    /**
     * The screen starts with no account, an empty entry, the button off and a 70-character name
     * limit.
     */
    private fun createInitialState(): MetalRenameViewState = MetalRenameViewState(
        showModalProgress = false,
        bankProductName = null,
        newBankProductName = "",
        isButtonEnabled = false,
        nameMaxLength = 70,
        metalAccount = null
    )

    private fun reduceState(reducer: MetalRenameViewState.() -> MetalRenameViewState) {
        state = state.reducer()
    }

    fun newNameEntered(newName: String) {
        reduceState(NewNameReducer(newName))
    }

    fun rename() {
        val currentName = state.newBankProductName
        // If the entry equals the current title, for example "Gold" and "Gold", nothing is sent,
        // even when rename is called directly.
        if (state.bankProductName == currentName) return

        // Until the account stream has emitted, metalAccount is null and rename does nothing.
        state.metalAccount?.let { account ->
            renameInteractor(account, currentName)
                .subscribe(
                    {
                        // Progress follows every emission, so it turns off once content or an
                        // error arrives.
                        reduceState { copy(showModalProgress = it.isLoading()) }
                        if (it.isContent()) {
                            eventsQueue.offer(MessageEvent(R.string.bank_product_renamed_successfully_message))
                            // The success message is queued before the screen is popped.
                            rootNavigator.pop()
                        }
                        if (it.asErrorOrNull() != null) {
                            eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
                        }
                    },
                    { Timber.e(it) }
                ).autoDispose()
        }
    }
}
