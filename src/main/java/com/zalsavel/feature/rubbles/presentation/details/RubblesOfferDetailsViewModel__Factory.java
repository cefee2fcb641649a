/*
 * Creates RubblesOfferDetailsViewModel for Toothpick by resolving nine dependencies from a single
 * scope and passing them to its constructor. They fall into three groups. The domain interactors
 * cover the token, the offer and feedback. The feature APIs cover offers, deep links and cards.
 * The presentation helpers are the local navigator, the analytics sender and the fragment
 * arguments. All annotation flags return false, so each call builds a fresh view model.
 */
package com.zalsavel.feature.rubbles.presentation.details;

import com.zalsavel.feature.api.cards.CardsFeature;
import com.zalsavel.feature.api.deeplink.DeeplinkFeature;
import com.zalsavel.feature.api.offers.OffersFeature;
import com.zalsavel.feature.rubbles.domain.GetRubblesOfferInteractor;
import com.zalsavel.feature.rubbles.domain.GetTokenInteractor;
import com.zalsavel.feature.rubbles.domain.SendFeedbackInteractor;
import com.zalsavel.feature.rubbles.presentation.LocalRubblesNavigator;
import com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RubblesOfferDetailsViewModel__Factory implements Factory<RubblesOfferDetailsViewModel> {
  @Override
  public RubblesOfferDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetTokenInteractor getTokenInteractor = targetScope.getInstance(GetTokenInteractor.class);
    SendFeedbackInteractor sendFeedbackInteractor = targetScope.getInstance(SendFeedbackInteractor.class);
    OffersFeature offersFeature = targetScope.getInstance(OffersFeature.class);
    LocalRubblesNavigator localRubblesNavigator = targetScope.getInstance(LocalRubblesNavigator.class);
    RubblesAnalyticsSender rubblesAnalyticsSender = targetScope.getInstance(RubblesAnalyticsSender.class);
    // The fragment arguments are taken from the scope like the other dependencies, so they must be
    // available there before the view model is requested.
    RubblesOfferDetailsFragmentArgs rubblesOfferDetailsFragmentArgs = targetScope.getInstance(RubblesOfferDetailsFragmentArgs.class);
    DeeplinkFeature deeplinkFeature = targetScope.getInstance(DeeplinkFeature.class);
    CardsFeature cardsFeature = targetScope.getInstance(CardsFeature.class);
    GetRubblesOfferInteractor getRubblesOfferInteractor = targetScope.getInstance(GetRubblesOfferInteractor.class);
    // The argument list follows the constructor's parameter order rather than the grouping by
    // kind; the lookups above can be reordered freely, but this list must stay aligned with the
    // constructor.
    return new RubblesOfferDetailsViewModel(getTokenInteractor, sendFeedbackInteractor, offersFeature, localRubblesNavigator, rubblesAnalyticsSender, rubblesOfferDetailsFragmentArgs, deeplinkFeature, cardsFeature, getRubblesOfferInteractor);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
