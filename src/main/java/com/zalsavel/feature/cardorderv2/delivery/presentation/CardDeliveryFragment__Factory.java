/*
 * Builds a CardDeliveryFragment for the Toothpick injector by resolving its single
 * CardDeliveryScope dependency from the requesting scope and passing it to the constructor. Every
 * annotation query answers false, so the fragment is neither cached nor tied to a particular
 * scope.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation;

import com.zalsavel.feature.cardorderv2.delivery.di.CardDeliveryScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryFragment__Factory implements Factory<CardDeliveryFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public CardDeliveryFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved before the constructor runs, so the scope object exists before the fragment does;
    // if this lookup throws, no fragment is built.
    CardDeliveryScope param1 = (CardDeliveryScope) targetScope.getInstance(CardDeliveryScope.class);
    return new CardDeliveryFragment(param1);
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
    public boolean hasSingletonAnnotation() {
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
  }
