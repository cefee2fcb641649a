/*
 * Creates LocalOfferSliderWidgetNavigatorImpl on request from a Toothpick scope. It resolves four
 * collaborators from that scope (a card refinance navigator, a card refinance analytics sender, an
 * offer navigator and a FragmentActivity) and passes them to the constructor in that order.
 */
package com.zalsavel.feature.offers.slider.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalOfferSliderWidgetNavigatorImpl__Factory implements Factory<LocalOfferSliderWidgetNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalOfferSliderWidgetNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.cardrefinance.CardRefinanceNavigator cardRefinanceNavigator = targetScope.getInstance(com.zalsavel.app.cardrefinance.CardRefinanceNavigator.class);
    com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender cardRefinanceAnalyticsSender = targetScope.getInstance(com.zalsavel.legacy.app.analytics.refinance.CardRefinanceAnalyticsSender.class);
    com.zalsavel.app.offers.OfferNavigator offerNavigator = targetScope.getInstance(com.zalsavel.app.offers.OfferNavigator.class);
    // Because of the FragmentActivity lookup, this factory only succeeds in a scope where an
    // activity has been bound, so the navigator cannot be built from a scope without one.
    androidx.fragment.app.FragmentActivity fragmentActivity = targetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    return new LocalOfferSliderWidgetNavigatorImpl(cardRefinanceNavigator
        , cardRefinanceAnalyticsSender
        , offerNavigator
        , fragmentActivity
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope productionScope = scope;
    return productionScope;
  }

  /**
   * No scope or singleton flag is set, so each request builds a new navigator.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
