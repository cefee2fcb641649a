/*
 * Drives a one-off intro screen. It resolves the intro kind from the navigation args, reports it
 * to the interactor as shown, and fills the title, description and button text into one state held
 * in LiveData. Unknown kinds pop the back stack at once. When the user confirms, gotItRequested
 * calls the interactor again with true. Whether that call succeeds or fails, it then opens the
 * matching follow-up screen and sets shouldDismiss, which the view observes through dismissAction.
 */
package com.zalsavel.feature.profileintros.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.intro.ClientProfileIntro
import com.zalsavel.domain.entity.intro.Intros
import com.zalsavel.feature.intro.R
import com.zalsavel.feature.profileintros.domain.ProfileIntrosWasShownInteractor
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class ProfileIntrosViewModel @Inject constructor(
        resourceReader: ResourceReader,
        val args: ProfileIntrosFragmentArgs,
        val shownInteractor: ProfileIntrosWasShownInteractor,
        val navigator: ProfileIntrosLocalNavigator
) :
        BaseViewModel() {

    private val mutableState = MutableLiveData(initialState())
    private val stateDelegate = mutableState.delegate()
    private var state: ProfileIntrosViewState by stateDelegate

    val viewState: LiveData<ProfileIntrosViewState>
    val dismissAction: LiveData<Boolean>

    init {
        viewState = Transformations.distinctUntilChanged(Transformations.map(mutableState) { it })
        // Emits only when shouldDismiss flips, so later text updates never retrigger a dismissal.
        dismissAction = Transformations.distinctUntilChanged(Transformations.map(mutableState) { it.shouldDismiss })

        val introName = findIntro(args.introName)
        val clientProfileIntro = ClientProfileIntro(args.introId, introName)

        // This runs before the kind is checked, so an unknown intro is reported as shown too.
        shownInteractor(clientProfileIntro)
                .subscribe({}, { Timber.e(it) })
                .autoDispose()

        when (introName) {
            Intros.EXCHANGE_ORDERS -> {
                state = state.copy(
                        clientProfileIntro = clientProfileIntro,
                        title = resourceReader.getString(R.string.currency_exchange_order_intro_title),
                        description = resourceReader.getString(R.string.currency_exchange_order_intro_description),
                        btnTitle = resourceReader.getString(R.string.currency_exchange_order_intro_button_know_more)
                )
            }
            Intros.AIRBACK_NO_OPENCARD -> {
                state = state.copy(
                        clientProfileIntro = clientProfileIntro,
                        title = resourceReader.getString(R.string.no_open_card_intro_title),
                        description = resourceReader.getString(R.string.no_open_card_intro_description),
                        btnTitle = resourceReader.getString(R.string.no_open_card_intro_button_know_more)
                )
            }
            else -> {
                // State keeps its defaults here, so clientProfileIntro stays at id -1 and UNKNOWN
                // instead of the real id.
                navigator.popBackStack()
            }
        }
    }

    private fun initialState() = ProfileIntrosViewState()

    private fun onGotItFinished() {
        // Reads the intro from state, not args; for UNKNOWN no screen is pushed, but shouldDismiss
        // is still set.
        when (state.clientProfileIntro.introName) {
            Intros.EXCHANGE_ORDERS -> {
                navigator.pushCurrencyExchangeOnboardingScreen()
            }
            Intros.AIRBACK_NO_OPENCARD -> {
                navigator.pushAirBackNoOpenCardScreen()
            }
            else -> { /* do nothing */
            }
        }
        state = state.copy(shouldDismiss = true)
    }

    /**
     * Matching against the enum name is exact and case-sensitive; for example "exchange_orders"
     * does not match EXCHANGE_ORDERS and yields UNKNOWN.
     */
    private fun findIntro(introName: String) =
            Intros.values().firstOrNull { it.name.equals(introName) } ?: Intros.UNKNOWN

    fun gotItRequested() {
        shownInteractor(state.clientProfileIntro, true)
                .doFinally(::onGotItFinished)
                .subscribe({}, { Timber.e(it) })
                .autoDispose()
    }
}
