/*
 * Creates LocalRubblesNavigator for Toothpick by resolving a RubblesOfferNavigator from the scope
 * and passing it to a new LocalRubblesNavigator. No singleton, releasable or scope annotation is
 * reported.
 */
package com.zalsavel.feature.rubbles.presentation;

import com.zalsavel.app.rubbles.RubblesOfferNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalRubblesNavigator__Factory implements Factory<LocalRubblesNavigator> {
  @Override
  public LocalRubblesNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator is looked up in the caller's scope, because getTargetScope returns it
    // unchanged.
    RubblesOfferNavigator rubblesOfferNavigator = targetScope.getInstance(RubblesOfferNavigator.class);
    return new LocalRubblesNavigator(rubblesOfferNavigator);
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
