/*
 * Implements the description screen's navigation by handing each push to the feature navigator of
 * the target screen, injected alongside the hosting activity. Some calls pass a screen title or
 * operation name read from string resources. The currency exchange destination is chosen at call
 * time from a feature toggle.
 */
package com.zalsavel.feature.premiumadvantages.presentation.advantagedescription

import androidx.fragment.app.FragmentActivity
import com.zalsavel.app.accumulation.OpenAccumulationNavigator
import com.zalsavel.app.card.CardReissueNavigator
import com.zalsavel.app.cardorder.CardOrderNavigator
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator
import com.zalsavel.app.deposit.OpenDepositNavigator
import com.zalsavel.app.internaltransfer.InternalTransferNavigator
import com.zalsavel.app.smsinfo.SmsInfoNavigator
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

class LocalAdvantageDescriptionNavigatorImpl @Inject constructor(
  private val activity: FragmentActivity,
  private val resourceReader: ResourceReader,
  private val internalTransferNavigator: InternalTransferNavigator,
  private val openDepositNavigator: OpenDepositNavigator,
  private val openAccumulationNavigator: OpenAccumulationNavigator,
  private val transferCardToCardNavigator: TransferCardToCardNavigator,
  private val currencyExchangeNavigator: CurrencyExchangeNavigator,
  private val cardOrderNavigator: CardOrderNavigator,
  private val cardReissueNavigator: CardReissueNavigator,
  private val smsInfoNavigator: SmsInfoNavigator
) : LocalAdvantageDescriptionNavigator {

  override fun pushAccountRefillScreen() {
    // Opens the internal transfer flow titled as account refill, reading the string through the
    // activity rather than resourceReader.
    internalTransferNavigator.pushNew(activity.getString(R.string.account_refill))
  }

  override fun pushCardReissueScreen() {
    cardReissueNavigator.pushCardReissueScreen("", true)
  }

  override fun pushExchangeCurrencyScreen() {
    // The toggle is checked on each call; when it is off, the user lands on the internal transfer
    // screen under its own title instead of the exchange screen.
    if (flipperPointIsEnabled(Features.currencyExchangeFeature)) {
      currencyExchangeNavigator.pushCurrencyExchangeScreen()
    } else {
      internalTransferNavigator.pushNew(
        resourceReader.getString(R.string.transfers_internal_transfer_screen_title)
      )
    }
  }

  override fun pushOpenAccumulationScreen() {
    openAccumulationNavigator.pushOpenAccumulationScreen()
  }

  override fun pushOpenDepositScreen() {
    openDepositNavigator.pushOpenDepositScreen()
  }

  override fun pushOrderCardScreen() {
    // Ordering a card starts at the card showcase screen.
    cardOrderNavigator.pushCardShowcaseScreen()
  }

  override fun pushSmsInfoScreen() {
    // SMS info requests open the notifications screen that covers all cards.
    smsInfoNavigator.pushAllCardsNotificationsScreen()
  }

  override fun pushTransferCardToCardScreen() {
    // The operation name is passed as a named argument and read from the activity's resources.
    transferCardToCardNavigator.pushTransferCardToCardScreen(
      operationName = activity.getString(R.string.transfers_card_to_card_operation_type)
    )
  }
}
