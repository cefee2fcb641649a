/*
 * Builds a CardOrderDetailsScope for Toothpick from the Scope object available in the requesting
 * scope. Every annotation query returns false, so a new wrapper is made on each request.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardOrderDetailsScope__Factory implements Factory<CardOrderDetailsScope> {
  @SuppressWarnings("unchecked")
  @Override
  public CardOrderDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // In Toothpick, asking a scope for Scope.class yields that scope itself, so the wrapper holds
    // the very scope it was requested from.
    Scope param1 = (Scope) targetScope.getInstance(Scope.class);
    return new CardOrderDetailsScope(param1);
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
