/*
 * Loads the status description elements and the client segment when created, and merges both into
 * one view state held in stateLiveData. Each subscription writes its own field with copy, so the
 * two results can arrive in either order without overwriting each other. The UI reads a
 * deduplicated viewState. Button references become navigator pushes or a browser event, and text
 * references are matched against a fixed string.
 */
package com.zalsavel.feature.premiumadvantages.presentation.statusdescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.premiumadvantages.domain.GetStatusDescriptionInteractor
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics
import com.zalsavel.uicomponent.feature.premium.entity.PremiumReferenceUiEntity
import timber.log.Timber
import javax.inject.Inject

/**
 * Compared by exact string equality in referenceEventRequested.
 */
private const val REFERENCE_EVENT_ONLY_PREMIUM_ADVANTAGES = "#openbank:only-premium-advantages"

internal class PremiumStatusDescriptionViewModel @Inject constructor(
    analytics: PremiumAdvantagesAnalytics,
    private val getStatusInfo: GetStatusDescriptionInteractor,
    private val registrationFeature: RegistrationFeature,
    private val navigator: LocalStatusInfoNavigator,
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(initialState())
    private var state by stateLiveData.delegate()

    /**
     * Both loads start and the view analytics event fires once per view model instance, not on
     * each view recreation.
     */
    init {
        getInfo()
        getClientInfo()
        analytics.onPremiumAdvantagesStatusDescriptionViewed()
    }

    /**
     * The screen starts in Loading with no elements and an UNKNOWN client type until the requests
     * report back.
     */
    private fun initialState() = PremiumStatusDescriptionViewState(
        state = LcenState.Loading,
        elements = emptyList(),
        clientType = ClientInfoSegment.Type.UNKNOWN
    )

    private fun getClientInfo() {
        registrationFeature.getClientInfo()
            .toLcenEventObservable()
            .subscribe({ clientInfo ->
                if (clientInfo is LcenState.Content) {
                    // Only Content changes clientType; loading and error states leave the previous
                    // value, which is UNKNOWN at first.
                    state = state.copy(clientType = clientInfo.value.segment.type)
                }
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    fun getInfo() {
        getStatusInfo()
            .subscribe({ lcen ->
                state = state.copy(state = lcen.mapContentUnit())
                if (lcen is LcenState.Content) {
                    state = state.copy(elements = lcen.value)
                }
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    fun redirectRequested(reference: PremiumReferenceUiEntity) {
        // HttpReference is not navigated here. It is queued as an event, and the fragment opens
        // the url.
        when (reference) {
            is PremiumReferenceUiEntity.AccountRefillReference -> navigator.pushAccountRefillScreen()
            is PremiumReferenceUiEntity.OpenDepositReference -> navigator.pushOpenDepositScreen()
            is PremiumReferenceUiEntity.OpenAccumulationReference -> navigator.pushOpenAccumulationScreen()
            is PremiumReferenceUiEntity.CardReissueReference -> navigator.pushCardReissueScreen()
            is PremiumReferenceUiEntity.SmsInfoReference -> navigator.pushSmsInfoScreen()
            is PremiumReferenceUiEntity.ExchangeCurrencyReference -> navigator.pushExchangeCurrencyScreen()
            is PremiumReferenceUiEntity.TransferP2PReference -> navigator.pushTransferCardToCardScreen()
            is PremiumReferenceUiEntity.OpenCardReference -> navigator.pushOrderCardScreen()
            is PremiumReferenceUiEntity.HttpReference -> eventsQueue.offer(ShowBrowserEvent(reference.url))
        }
    }

    fun referenceEventRequested(reference: String) {
        when (reference) {
            // Any other reference string is ignored.
            REFERENCE_EVENT_ONLY_PREMIUM_ADVANTAGES -> navigator.popToPriviledges()
        }
    }

    /**
     * It is declared after init but derives from stateLiveData, so values set during init still
     * reach the observer. distinctUntilChanged drops emissions equal to the previous one by data
     * class equality.
     */
    val viewState: LiveData<PremiumStatusDescriptionViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it })
}
