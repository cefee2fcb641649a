/*
 * Builds a CardDeliveryScope for Toothpick, handing its constructor a Scope object obtained from
 * the requesting scope.
 */
package com.zalsavel.feature.cardorderv2.delivery.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryScope__Factory implements Factory<CardDeliveryScope> {
  @Override
  public CardDeliveryScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Scope is requested like any other dependency, and the resolved object is passed as upScope.
    // What it refers to depends on the Scope binding visible from targetScope.
    Scope upScope = targetScope.getInstance(Scope.class);
    return new CardDeliveryScope(upScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
