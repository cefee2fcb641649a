/*
 * Builds a LocalOfferRecallNavigatorImpl for Toothpick around the RootNavigator found in the given
 * scope. All flags are false, so the factory declares no caching.
 */
package com.zalsavel.feature.offers.recall.presentation;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalOfferRecallNavigatorImpl__Factory implements Factory<LocalOfferRecallNavigatorImpl> {
  @Override
  public LocalOfferRecallNavigatorImpl createInstance(Scope scope) {
    // RootNavigator is fetched eagerly with getInstance, so it must already be resolvable when the
    // navigator is created.
    RootNavigator rootNavigator = getTargetScope(scope).getInstance(RootNavigator.class);
    return new LocalOfferRecallNavigatorImpl(rootNavigator);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
