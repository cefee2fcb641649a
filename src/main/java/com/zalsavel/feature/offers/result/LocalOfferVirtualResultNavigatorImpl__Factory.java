/*
 * Builds a LocalOfferVirtualResultNavigatorImpl for Toothpick by resolving its one RootNavigator
 * dependency from the scope passed in and handing it to the constructor. The other methods return
 * fixed answers describing how the instance is scoped.
 */
package com.zalsavel.feature.offers.result;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalOfferVirtualResultNavigatorImpl__Factory implements Factory<LocalOfferVirtualResultNavigatorImpl> {
  @Override
  public LocalOfferVirtualResultNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved eagerly with getInstance, at creation time, unlike a Lazy lookup.
    com.zalsavel.app.root.RootNavigator rootNavigator = (com.zalsavel.app.root.RootNavigator)targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    return new LocalOfferVirtualResultNavigatorImpl(rootNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
