/*
 * Assembles LocalAdvantageDescriptionNavigatorImpl for the Toothpick injector from the hosting
 * FragmentActivity, a ResourceReader and eight other navigators, all fetched from the scope the
 * request came through. The lookups run in sequence and the constructor receives them by position,
 * so adding or reordering a constructor parameter means changing both the lookup list and the
 * argument list here. None of the annotation flags is set, which leaves the navigator unscoped and
 * newly built for each request.
 */
package com.zalsavel.feature.premiumadvantages.presentation.advantagedescription;

import androidx.fragment.app.FragmentActivity;

import com.zalsavel.app.accumulation.OpenAccumulationNavigator;
import com.zalsavel.app.card.CardReissueNavigator;
import com.zalsavel.app.cardorder.CardOrderNavigator;
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator;
import com.zalsavel.app.deposit.OpenDepositNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.smsinfo.SmsInfoNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalAdvantageDescriptionNavigatorImpl__Factory implements Factory<LocalAdvantageDescriptionNavigatorImpl> {
  @Override
  public LocalAdvantageDescriptionNavigatorImpl createInstance(Scope scope) {
    // The activity must already be bound in the requesting scope or one of its parents, so the
    // navigator cannot be built before the activity-level bindings exist.
    FragmentActivity activity = getTargetScope(scope).getInstance(FragmentActivity.class);
    ResourceReader resourceReader = getTargetScope(scope).getInstance(ResourceReader.class);
    InternalTransferNavigator internalTransferNavigator = getTargetScope(scope).getInstance(InternalTransferNavigator.class);
    OpenDepositNavigator openDepositNavigator = getTargetScope(scope).getInstance(OpenDepositNavigator.class);
    OpenAccumulationNavigator openAccumulationNavigator = getTargetScope(scope).getInstance(OpenAccumulationNavigator.class);
    TransferCardToCardNavigator transferCardToCardNavigator = getTargetScope(scope).getInstance(TransferCardToCardNavigator.class);
    CurrencyExchangeNavigator currencyExchangeNavigator = getTargetScope(scope).getInstance(CurrencyExchangeNavigator.class);
    CardOrderNavigator cardOrderNavigator = getTargetScope(scope).getInstance(CardOrderNavigator.class);
    CardReissueNavigator cardReissueNavigator = getTargetScope(scope).getInstance(CardReissueNavigator.class);
    SmsInfoNavigator smsInfoNavigator = getTargetScope(scope).getInstance(SmsInfoNavigator.class);
    // Each of the ten arguments has a distinct type, so a mismatch between this list and the
    // constructor signature shows up at compile time rather than at runtime.
    return new LocalAdvantageDescriptionNavigatorImpl(activity, resourceReader, internalTransferNavigator, openDepositNavigator, openAccumulationNavigator, transferCardToCardNavigator, currencyExchangeNavigator, cardOrderNavigator, cardReissueNavigator, smsInfoNavigator
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
