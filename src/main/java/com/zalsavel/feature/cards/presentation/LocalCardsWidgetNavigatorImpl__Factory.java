/*
 * Lets Toothpick build LocalCardsWidgetNavigatorImpl from thirteen dependencies resolved in the
 * requesting scope. These are a FragmentActivity, eleven navigation and support objects for card
 * ordering, activation, showcase, transfers, delivery, card details, product offers and the root
 * screen, plus a resource reader and a cards analytics handler. The target scope is the scope
 * passed in, and every annotation flag returns false.
 */
package com.zalsavel.feature.cards.presentation;

import androidx.fragment.app.FragmentActivity;

import com.zalsavel.app.card.CardNavigator;
import com.zalsavel.app.cardactivation.CardActivationPanNavigator;
import com.zalsavel.app.cardactivation.CardActivationPinNavigator;
import com.zalsavel.app.carddelivery.CardDeliveryNavigator;
import com.zalsavel.app.cardorder.CardOrderNavigator;
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.productoffer.ProductOfferNavigator;
import com.zalsavel.app.root.RootNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.feature.cards.analytics.CardsAnalyticsHandler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCardsWidgetNavigatorImpl__Factory implements Factory<LocalCardsWidgetNavigatorImpl> {
  @Override
  public LocalCardsWidgetNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The FragmentActivity comes from the scope, so this factory only works in a scope that has an
    // activity bound, and the navigator is tied to that activity.
    FragmentActivity activity = targetScope.getInstance(FragmentActivity.class);
    CardOrderNavigator cardOrderNavigator = targetScope.getInstance(CardOrderNavigator.class);
    CardActivationPanNavigator cardActivationPanNavigator = targetScope.getInstance(CardActivationPanNavigator.class);
    CardActivationPinNavigator cardActivationPinNavigator = targetScope.getInstance(CardActivationPinNavigator.class);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    CardShowcaseNavigator cardShowcaseNavigator = targetScope.getInstance(CardShowcaseNavigator.class);
    TransferCardToCardNavigator transferCardToCardNavigator = targetScope.getInstance(TransferCardToCardNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    CardsAnalyticsHandler cardsAnalyticsHandler = targetScope.getInstance(CardsAnalyticsHandler.class);
    InternalTransferNavigator internalTransferNavigator = targetScope.getInstance(InternalTransferNavigator.class);
    CardDeliveryNavigator cardDeliveryNavigator = targetScope.getInstance(CardDeliveryNavigator.class);
    CardNavigator cardNavigator = targetScope.getInstance(CardNavigator.class);
    ProductOfferNavigator productOfferNavigator = targetScope.getInstance(ProductOfferNavigator.class);
    // Arguments are passed in the constructor's declared order; ResourceReader and
    // CardsAnalyticsHandler sit between the navigators, so that order must be kept when parameters
    // change.
    return new LocalCardsWidgetNavigatorImpl(activity, cardOrderNavigator, cardActivationPanNavigator, cardActivationPinNavigator, rootNavigator, cardShowcaseNavigator, transferCardToCardNavigator, resourceReader, cardsAnalyticsHandler, internalTransferNavigator, cardDeliveryNavigator, cardNavigator, productOfferNavigator);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
