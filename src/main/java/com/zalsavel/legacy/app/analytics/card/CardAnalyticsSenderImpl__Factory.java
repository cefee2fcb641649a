/*
 * Builds a CardAnalyticsSenderImpl for Toothpick by resolving its one AnalyticsSender dependency
 * from the scope it is given and passing it to the constructor. Every annotation flag returns
 * false, so Toothpick sees no singleton, releasable or scope annotation on the class.
 */
package com.zalsavel.legacy.app.analytics.card;

import com.zalsavel.legacy.app.analytics.AnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class CardAnalyticsSenderImpl__Factory implements Factory<CardAnalyticsSenderImpl> {
  @Override
  public CardAnalyticsSenderImpl createInstance(Scope scope) {
    // The sender is looked up through getTargetScope, which returns the caller's scope unchanged,
    // so the dependency comes from the scope that asked for the card sender.
    AnalyticsSender analyticsSender = getTargetScope(scope).getInstance(AnalyticsSender.class);
    return new CardAnalyticsSenderImpl(
      analyticsSender
    );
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
