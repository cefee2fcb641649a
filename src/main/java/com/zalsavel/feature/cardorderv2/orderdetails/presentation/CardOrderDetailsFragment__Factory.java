/*
 * Builds a CardOrderDetailsFragment for Toothpick by resolving a CardOrderDetailsScope from the
 * scope passed to createInstance and handing it to the fragment's constructor. Every flag method
 * returns false, so no annotation binds the result to a scope or marks it as singleton or
 * releasable.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.presentation;

import com.zalsavel.feature.cardorderv2.orderdetails.di.CardOrderDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CardOrderDetailsFragment__Factory implements Factory<CardOrderDetailsFragment> {
  @Override
  public CardOrderDetailsFragment createInstance(Scope scope) {
    // A CardOrderDetailsScope must be resolvable here, otherwise Toothpick's getInstance fails and
    // no fragment is built.
    CardOrderDetailsScope param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.cardorderv2.orderdetails.di.CardOrderDetailsScope.class);
    return new CardOrderDetailsFragment(param1);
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
  public boolean hasSingletonAnnotation() {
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
