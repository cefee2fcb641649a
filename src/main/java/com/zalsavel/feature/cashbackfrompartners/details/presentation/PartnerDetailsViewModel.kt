/*
 * Holds the state and one-off events for a partner's cashback details screen. On creation it reads
 * the selected partner from the params interactor, maps it to a UI entity, decides whether
 * activation can be offered and logs a screen-shown analytics event. A request to activate
 * subscribes to the activation interactor's state stream. Each emitted state is written into the
 * view state. Success marks the partner accepted and logs analytics, while an error logs analytics
 * and queues an error message. Other user actions queue browser events or navigate by the
 * partner's conditions and address count.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.doOnNextContent
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.showcase.analytics.CashbackFromPartnersAnalyticsHandler
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.ActivateCashbackInteractor
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashBackFromPartnersParamsInteractor
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.mapper.toUiEntity
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

class PartnerDetailsViewModel @Inject constructor(
    private val activateCashback: ActivateCashbackInteractor,
    private val navigator: LocalPartnerDetailsNavigator,
    private val cashbackFromPartnersAnalyticsHandler: CashbackFromPartnersAnalyticsHandler,
    getCashBackFromPartnersParams: GetCashBackFromPartnersParamsInteractor,
    resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Property initializers and init run in declaration order, so this initial state must exist
     * before init reads viewState.
     */
    private val mutableViewState = MutableLiveData<PartnerDetailsViewState>(createInitialState())
    /**
     * Reads and writes of viewState go through this delegate bound to mutableViewState, so every
     * state change is published through that LiveData.
     */
    private var viewState by delegate(mutableViewState)
    /**
     * Because the state is a data class, distinctUntilChanged compares by value, so setting an
     * equal copy does not notify observers again.
     */
    private val viewStateLiveData: LiveData<PartnerDetailsViewState> =
        Transformations.distinctUntilChanged(Transformations.map(mutableViewState) { it })

    init {
        val selectedPartner = getCashBackFromPartnersParams().toUiEntity(resourceReader)
        setViewState(
            viewState.copy(
                selectedPartner = selectedPartner,
                isActivationEnabled = selectedPartner.isNeedToAccept && selectedPartner.isAccepted.not()
            )
        )

        with(selectedPartner) {
            cashbackFromPartnersAnalyticsHandler.onCashbackPartnerDetailsScreenShown(
                id = code,
                partnerName = name,
                category = category,
                categoryId = categoryId,
                percent = percent,
                isAccepted = isAccepted
            )
        }
    }

    private fun handleActivationState(selectedPartner: PartnerUiEntity, state: LcenState<Unit>) {
        // Every emission is stored first, including non-content ones, before the branch below
        // reacts to content or error.
        setViewState(viewState.copy(activationContentState = state.mapContentUnit()))
        if (state is LcenState.Content) {
            cashbackFromPartnersAnalyticsHandler.onPartnerCashbackActivated(
                id = selectedPartner.code,
                partnerName = selectedPartner.name,
                category = selectedPartner.category,
                categoryId = selectedPartner.categoryId,
                percent = selectedPartner.percent,
                screen = navigator.currentScreen
            )
            // Marks the captured partner as accepted and turns off activation, so the screen stops
            // offering a second activation after success.
            setViewState(
                viewState.copy(
                    selectedPartner = selectedPartner.copy(isAccepted = true),
                    isActivationEnabled = false
                )
            )
        } else if (state is LcenState.Error) {
            // An error that arrives as an emitted state is reported without logging, unlike a
            // terminal stream failure.
            reportActivationError(selectedPartner, state.asError())
        }
    }

    /**
     * Handles a stream that fails outright: it reports the same way as an emitted error state, and
     * also logs the throwable.
     */
    private fun handleActivationError(selectedPartner: PartnerUiEntity, e: Throwable) {
        reportActivationError(selectedPartner, e)
        Timber.e(e)
    }

    fun activateCashbackRequested() {
        // Without a loaded partner there is nothing to activate.
        val selectedPartner = viewState.selectedPartner ?: return

        autoDispose(
            activateCashback(selectedPartner.code)
                .doOnNextContent {
                    // This runs before the subscriber for the same content emission, so the
                    // activation event is queued before the view state is updated.
                    eventsQueue.offer(PartnerDetailsEvent.CashbackActivated(selectedPartner.code))
                }
                .subscribe(
                    { handleActivationState(selectedPartner, it) },
                    { handleActivationError(selectedPartner, it) }
                )
        )
    }

    val state: LiveData<PartnerDetailsViewState> = viewStateLiveData

    companion object {
        private fun createInitialState() =
            PartnerDetailsViewState(
                selectedPartner = null,
                activationContentState = LcenState.None,
                isActivationEnabled = false
            )
    }

    // Takes the value of the first href attribute from the HTML text, or null if there is none
    private fun extractHrefUrl(htmlText: String): String? =
        try {
            val hrefIndex = htmlText.indexOf("href=\"")
            if (hrefIndex < 0) {
                null
            } else {
                // For the text <a href="u">, hrefIndex is 3 and startIndex is 9, and endIndex is
                // the position of the next quote, which gives "u".
                val startIndex = hrefIndex + "href=\"".length
                val endIndex = htmlText.indexOf("\"", startIndex)
                // If no closing quote follows, endIndex is -1 and substring throws, which the
                // catch below turns into null.
                htmlText.substring(startIndex, endIndex)
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

    fun openUrlRequested(url: String) {
        eventsQueue.offer(PartnerDetailsEvent.OpenBrowserDialog(url))
    }

    fun showConditionsRequested() {
        // Nothing happens when there is no partner, no condition text, or no href in it.
        val url = viewState.selectedPartner?.condition?.let(::extractHrefUrl) ?: return
        openUrlRequested(url)
    }

    fun showPartnerAddressesRequested() {
        val selectedPartner = viewState.selectedPartner ?: return
        // With more than one address the list opens, with exactly one the map opens at index 0,
        // and with none nothing happens.
        when {
            selectedPartner.addresses.size > 1 -> {
                navigator.pushPartnerAddressList()
            }
            selectedPartner.addresses.isNotEmpty() -> {
                navigator.pushPartnerMap(0)
            }
        }
    }

    private fun reportActivationError(selectedPartner: PartnerUiEntity, e: Throwable) {
        with(selectedPartner) {
            // errorType is empty unless the error is a ServerException, and errorText is empty
            // when the message is null.
            cashbackFromPartnersAnalyticsHandler.onPartnerCashbackActivatedError(
                id = code,
                partnerName = name,
                category = category,
                categoryId = categoryId,
                percent = percent,
                screen = navigator.currentScreen,
                errorCode = 200,
                errorType = (e as? ServerException)?.code.orEmpty(),
                errorText = e.message.orEmpty()
            )
        }
        // The throwable's message is shown when present, and otherwise the generic activation
        // error string is shown.
        eventsQueue.offer(
            e.message?.let(::ErrorMessageEvent)
                ?: ErrorMessageEvent(R.string.cashback_from_partners_activation_error)
        )
    }

    /**
     * The delegated viewState property generates a JVM setter named setViewState, so this method
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("applyViewState")
    private fun setViewState(viewState: PartnerDetailsViewState) {
        this.viewState = viewState
    }
}
