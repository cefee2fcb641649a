/*
 * Drives the screen that offers to enable fingerprint login. When the view model is built it asks
 * the root check which text pair to show, exposes that pair as resolved strings, and turns user
 * taps into navigation or one-off events. Both text streams derive from one private state holder,
 * so they always change together. Enabling first checks the fingerprint feature's readiness flag,
 * and only then shows the navigator's activation dialog.
 */
package com.zalsavel.feature.fingerprint.presentation.enablefingerprint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.feature.R
import com.zalsavel.feature.api.fingerprint.FingerprintFeature
import com.zalsavel.feature.rootalert.domain.IsDeviceRootedInteractor
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject

/**
 * View model for [EnableFingerprintFragment].
 */
internal class EnableFingerprintViewModel @Inject constructor(
    private val isDeviceRooted: IsDeviceRootedInteractor,
    private val args: EnableFingerprintFragmentArgs,
    private val resourceReader: ResourceReader,
    private val navigator: EnableFingerprintNavigator,
    private val fingerprintFeature: FingerprintFeature
) : BaseViewModel() {

    /**
     * Seeded once from initialState(), so the root check runs while the view model is built;
     * nothing in this class posts a new state.
     */
    private val viewState: MutableLiveData<EnableFingerprintViewState> = MutableLiveData(
        initialState()
    )

    /**
     * Resolves the resource id to text on each state emission; distinctUntilChanged drops a repeat
     * emission whose resolved string is equal.
     */
    val titleText: LiveData<String> = viewState.map { viewState ->
        resourceReader.getString(viewState.titleResId)
    }
        .distinctUntilChanged()

    val hintText: LiveData<String> = viewState.map { viewState ->
        resourceReader.getString(viewState.hintResId)
    }
        .distinctUntilChanged()

    private fun initialState(): EnableFingerprintViewState {
        // A rooted device picks the unsafe title and hint; any other result falls to the safe
        // pair.
        return when (isDeviceRooted()) {
            true -> EnableFingerprintViewState(
                titleResId = R.string.enable_fingerprint_title_unsafe,
                hintResId = R.string.enable_fingerprint_hint_unsafe
            )
            else -> EnableFingerprintViewState(
                titleResId = R.string.enable_fingerprint_title_safe,
                hintResId = R.string.enable_fingerprint_hint_safe
            )
        }
    }

    fun enableFingerprintRequested() {
        if (fingerprintFeature.isReadyToUse) {
            // The pin hash from the navigation arguments is handed to the dialog; success leads to
            // the main screen, and failure queues a generic error message instead.
            navigator.showActivationDialog(
                pinHash = args.password,
                onSuccess = { navigator.pushMainScreen() },
                onError = {
                    eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
                }
            )

        } else {
            eventsQueue.offer(ShowFingerprintDisabledDialog())
        }
    }

    fun openMainScreenRequested() {
        navigator.pushMainScreen()
    }
}
