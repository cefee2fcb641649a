/*
 * Runs card activation on top of the shared PIN-entry view model. On the first entry it rejects a
 * PIN equal to the client's birth year. After validation it activates the card, then goes to an
 * error screen or to the virtual or physical success screen. Analytics data is stored at
 * construction and reported only after a successful activation. Every subscription is passed to
 * autoDispose.
 */
package com.zalsavel.feature.cardactivation.pin.presentation

import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.cardactivation.analytics.domain.GetCardActivationParametersInteractor
import com.zalsavel.feature.cardactivation.analytics.domain.GetClientBirthYearInteractor
import com.zalsavel.feature.cardactivation.analytics.domain.StoreAnalyticsDataInteractor
import com.zalsavel.feature.cardactivation.pin.analytics.ActivationCardAnalyticsHandler
import com.zalsavel.feature.cardactivation.pin.domain.ActivateCardInteractor
import com.zalsavel.feature.cardactivation.pin.domain.ActivationCardAnalytics
import com.zalsavel.feature.pins.common.pinenter.presentation.PinEnterViewModel
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class CardActivationPinViewModel @Inject constructor(
    private val analyticsHandler: ActivationCardAnalyticsHandler,
    private val analytics: ActivationCardAnalytics,
    private val getCardActivationParameters: GetCardActivationParametersInteractor,
    private val getClientBirthYearInteractor: GetClientBirthYearInteractor,
    private val activateCard: ActivateCardInteractor,
    private val navigator: LocalCardActivationPinNavigator,
    private val navigationArguments: CardActivationPinFragmentArgs,
    resourceReader: ResourceReader,
    getCardLive: GetCardLiveInteractor,
    storeAnalyticsData: StoreAnalyticsDataInteractor
) : PinEnterViewModel(resourceReader, getCardLive, navigationArguments.bankProductId) {

    init {
        // Failures are only logged, so a failed store does not stop PIN entry.
        storeAnalyticsData(navigationArguments.bankProductId).subscribe({}, { Timber.e(it) }).autoDispose()
    }

    override val resetEnteringOnResumeRequired = false

    override fun onPinEnteredFirstTime(pin: String) {
        getClientBirthYearInteractor()
            .subscribe({ birthNumber ->
                // A PIN equal to the client's birth year is rejected
                if (pin == birthNumber) {
                    resetEnteringNotifyError(R.string.pin_change_error_birth_numbers)
                } else {
                    super.onPinEnteredFirstTime(pin)
                }
            }, {
                // If the birth year lookup fails, the check is skipped and the PIN goes on to the
                // base handling as if it had passed.
                super.onPinEnteredFirstTime(pin)
            })
            .autoDispose()
    }

    override fun onPinValidated(pin: String) {
        activateCard(pin, bankProductId)
            .subscribe({
                // On each emission the modal progress follows the loading flag and the entered PIN
                // is cleared. A Loading emission shows the progress, and the next Error or Content
                // hides it.
                state = state.copy(showModalProgress = it.isLoading, pin = "")
                // Only Error and Content act. None and Loading change nothing beyond the state
                // update above.
                when (it) {
                    is LcenState.Error -> handleError(it.value as Throwable)
                    is LcenState.Content -> navigateToSuccess()
                    is LcenState.None -> {}
                    is LcenState.Loading -> {}
                }
            }, { Timber.e(it) })
            .autoDispose()
    }

    private fun handleError(e: Throwable) {
        // A ServerException opens the error screen. Any other failure keeps the user on this
        // screen and queues the generic error message.
        if (e is ServerException) {
            navigator.pushCardActivationErrorScreen()
        } else {
            eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
        }
    }

    private fun navigateToSuccess() {
        // Analytics are reported before navigating, and only on this success path.
        reportActivationAnalytics()
        // The isVirtual argument picks the success screen, and both screens get the same
        // bankProductId.
        if (navigationArguments.isVirtual) {
            navigator.pushVirtualCardActivationSuccessScreen(bankProductId)
        } else {
            navigator.pushPhysicalCardActivationSuccessScreen(bankProductId)
        }
    }

    private fun reportActivationAnalytics() {
        // When no parameters are available, nothing is reported. Otherwise the same parameters go
        // to both analytics receivers.
        getCardActivationParameters()?.let {
            analytics.onCardActivationSuccess(it)
            analyticsHandler.onCardActivationSuccess(it.cardType, it.plasticTypeCode, it.productName, it.paySystem, it.currency, it.analyticsActivatedCard)
        }
    }
}
