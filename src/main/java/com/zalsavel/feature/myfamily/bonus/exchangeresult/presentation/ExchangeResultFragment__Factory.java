/*
 * Supplies ExchangeResultFragment instances to Toothpick, giving each one the ExchangeResultScope
 * fetched from the requesting scope. All five annotation checks return false, so Toothpick keeps
 * no cached copy and builds a fresh fragment on each request.
 */
package com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation;

import com.zalsavel.feature.myfamily.bonus.exchangeresult.di.ExchangeResultScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ExchangeResultFragment__Factory implements Factory<ExchangeResultFragment> {
  @Override
  public ExchangeResultFragment createInstance(Scope scope) {
  Scope targetScope = getTargetScope(scope);
  // Resolved before construction, so the fragment cannot be built unless an ExchangeResultScope is
  // obtainable from this scope.
  ExchangeResultScope exchangeResultScope = targetScope.getInstance(ExchangeResultScope.class);
    return new ExchangeResultFragment(exchangeResultScope);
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
