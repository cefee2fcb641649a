/*
 * Builds CardRefinanceAnalyticsSenderImpl for Toothpick through its no-argument constructor, with
 * the scope left unused. All five flag methods return false, reporting no singleton, releasable or
 * scope annotation on the class.
 */
package com.zalsavel.legacy.app.analytics.refinance;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class CardRefinanceAnalyticsSenderImpl__Factory implements Factory<CardRefinanceAnalyticsSenderImpl> {
  @Override
  public CardRefinanceAnalyticsSenderImpl createInstance(Scope scope) {
    // Each call returns a newly constructed sender, with no dependencies injected.
    return new CardRefinanceAnalyticsSenderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
