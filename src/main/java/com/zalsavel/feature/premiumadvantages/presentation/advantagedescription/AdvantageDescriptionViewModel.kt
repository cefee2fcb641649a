/*
 * Backs the premium advantage description screen. On creation it loads the advantage named by the
 * fragment's title argument, maps its elements into the UI state and logs a screen view. Later
 * taps on element links or reference buttons become navigator calls or a browser event. Button
 * clicks are reported to analytics under the loaded screen name.
 */
package com.zalsavel.feature.premiumadvantages.presentation.advantagedescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.feature.premiumadvantages.domain.GetAdvantageInteractor
import com.zalsavel.feature.premiumadvantages.presentation.mappers.toAdvantageElementUiEntityMapper
import com.zalsavel.feature.premiumadvantages.presentation.statusdescription.ShowBrowserEvent
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity
import com.zalsavel.uicomponent.feature.premium.entity.PremiumReferenceUiEntity
import javax.inject.Inject
import timber.log.Timber

class AdvantageDescriptionViewModel @Inject constructor(
  args: AdvantageDescriptionFragmentArgs,
  getAdvantage: GetAdvantageInteractor,
  private val analytics: PremiumAdvantagesAnalytics,
  private val navigator: LocalAdvantageDescriptionNavigator
) : BaseViewModel() {

  /**
   * Seeded with an empty state so observers have a value before the load finishes.
   */
  private val mutableState = MutableLiveData(createInitialState())

  /**
   * Observers get a new value only when the state differs by data-class equality, so writing an
   * equal copy does not redraw the screen.
   */
  val viewState: LiveData<AdvantageDescriptionViewState> =
    Transformations.distinctUntilChanged(Transformations.map(mutableState) { it })

  /**
   * Property-delegated access to the value of mutableState, used for every read and write of the
   * state below.
   */
  private var state by mutableState.delegate()

  init {
    // Errors are only logged, which leaves the initial empty state in place.
    getAdvantage(args.title)
      .subscribe(
        { advantage ->
          updateState(state.copy(
            elements = advantage.elements.map { toAdvantageElementUiEntityMapper(it) },
            title = advantage.category,
            isDisabled = advantage.isDisabled,
            screenName = advantage.screenName
          ))
          // Reads screenName back after the update, so the event carries the loaded value rather
          // than the initial empty one.
          analytics.onPremiumAdvantagesScreenViewed(state.screenName)
        },
        { Timber.e(it) }
      )
      .autoDispose()
  }

  private fun createInitialState() = AdvantageDescriptionViewState(emptyList(), "", false, "")

  private fun updateState(newState: AdvantageDescriptionViewState) {
    state = newState
  }

  fun redirectLinkRequested(entity: AdvantageElementUiEntity) {
    // Only the first link is checked; a null or empty link list, or any other URL, does nothing.
    when (entity.links?.firstOrNull()?.url) {
      SMS_INFO_REDIRECT -> navigator.pushSmsInfoScreen()
    }
  }

  /**
   * Non-HTTP references open the matching navigator screen, while HttpReference is posted to the
   * events queue as a ShowBrowserEvent carrying its url.
   */
  fun redirectRequested(reference: PremiumReferenceUiEntity) {
    when (reference) {
      is PremiumReferenceUiEntity.AccountRefillReference -> navigator.pushAccountRefillScreen()
      is PremiumReferenceUiEntity.OpenDepositReference -> navigator.pushOpenDepositScreen()
      is PremiumReferenceUiEntity.OpenAccumulationReference -> navigator.pushOpenAccumulationScreen()
      is PremiumReferenceUiEntity.CardReissueReference -> navigator.pushCardReissueScreen()
      is PremiumReferenceUiEntity.OpenCardReference -> navigator.pushOrderCardScreen()
      is PremiumReferenceUiEntity.ExchangeCurrencyReference -> navigator.pushExchangeCurrencyScreen()
      is PremiumReferenceUiEntity.TransferP2PReference -> navigator.pushTransferCardToCardScreen()
      is PremiumReferenceUiEntity.SmsInfoReference -> navigator.pushSmsInfoScreen()
      is PremiumReferenceUiEntity.HttpReference -> eventsQueue.offer(ShowBrowserEvent(reference.url))
    }

    // Button analytics is sent after navigation, and only when the reference has a button name.
    reference.buttonName?.let {
      analytics.onPremiumAdvantagesButtonClicked(state.screenName, it)
    }
  }

  companion object {
    /**
     * The only link URL that redirectLinkRequested reacts to.
     */
    private const val SMS_INFO_REDIRECT = "#openbank:sms-info"
  }
}
