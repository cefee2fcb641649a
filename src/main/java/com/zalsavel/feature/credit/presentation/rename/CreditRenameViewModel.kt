/*
 * Holds the credit rename screen's state in one CreditRenameViewState inside stateLiveData, and
 * exposes each field the screen reads as a separate mapped LiveData that emits only when that
 * field changes. On creation it subscribes to the saved credit for bankProductId and fills in the
 * credit and its current title. Text input goes through newNameEntered, which recomputes whether
 * the button is enabled. renameCreditRequested sends the new name, shows modal progress while the
 * request is loading, and pops back when content arrives.
 */
package com.zalsavel.feature.credit.presentation.rename

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.domain.GetSavedCreditInteractor
import com.zalsavel.feature.credit.domain.RenameCreditInteractor
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator
import javax.inject.Inject
import timber.log.Timber

internal class CreditRenameViewModel @Inject constructor(
    bankProductId: String,
    getCredit: GetSavedCreditInteractor,
    private val renameCredit: RenameCreditInteractor,
    private val localCreditNavigator: LocalCreditNavigator
) : BaseViewModel() {

    data class Parameters(
        val accountNumber: String
    )

    private val stateLiveData = MutableLiveData(createInitialState())

    /**
     * distinctUntilChanged keeps unrelated state copies, such as each keystroke, from re-emitting
     * an unchanged value to observers.
     */
    private val creditNameLiveData: LiveData<String?> = stateLiveData
        .map { it.creditName }
        .distinctUntilChanged()

    private val buttonEnabledLiveData: LiveData<Boolean> = stateLiveData
        .map { it.isButtonEnabled }
        .distinctUntilChanged()

    private val creditNameMaxLengthLiveData: LiveData<Int> = stateLiveData
        .map { it.creditNameMaxLength }
        .distinctUntilChanged()

    private val showModalProgressLiveData: LiveData<Boolean> = stateLiveData
        .map { it.showModalProgress }
        .distinctUntilChanged()

    /**
     * Reads and writes of state go through stateLiveData, so every assignment of a copy below
     * updates all four mapped streams.
     */
    private var state: CreditRenameViewState by stateLiveData.delegate()

    init {
        autoDispose(
            getCredit(bankProductId).subscribe({ lcenState ->
                val credit = lcenState.asContentOrNull()
                // Loading and error states carry no content and leave the state as it is; errors
                // from the stream are only logged.
                if (credit != null) {
                    state = state.copy(
                        credit = credit,
                        creditName = credit.title
                    )
                }
            }, { Timber.e(it) })
        )
    }

    private fun createInitialState(): CreditRenameViewState =
        CreditRenameViewState(
            credit = null,
            creditName = null,
            newCreditName = "",
            showModalProgress = false,
            isButtonEnabled = false,
            creditNameMaxLength = 70
        )

    fun getCreditName(): LiveData<String?> = creditNameLiveData

    fun getCreditNameMaxLength(): LiveData<Int> = creditNameMaxLengthLiveData

    fun getShowModalProgress(): LiveData<Boolean> = showModalProgressLiveData

    fun isButtonEnabled(): LiveData<Boolean> = buttonEnabledLiveData

    fun newNameEntered(newName: String) {
        // Blank input or the current title disables the button; with title "Car loan", typing "Car
        // loan" or "  " gives false, and "Car" gives true.
        state = state.copy(
            newCreditName = newName,
            isButtonEnabled = newName.isNotBlank() && newName != state.creditName
        )
    }

    fun renameCreditRequested() {
        // This repeats the button rule, so an unchanged name sends no request even if the call
        // arrives while the button is disabled.
        if (state.creditName == state.newCreditName) {
            return
        }

        // If the credit has not loaded yet, the elvis return exits without renaming.
        autoDispose(
            renameCredit(state.credit ?: return, state.newCreditName)
                .subscribe({ lcenState ->
                    state = state.copy(showModalProgress = lcenState is LcenState.Loading)

                    // Only a content result closes the screen.
                    if (lcenState is LcenState.Content) {
                        localCreditNavigator.pop()
                    }
                }, { Timber.e(it) })
        )
    }
}
