/*
 * Builds a UkStrategyFragment for Toothpick. It pulls a UkStrategyScope out of the scope it is
 * given and passes it to the constructor. getTargetScope keeps the caller's scope, and the five
 * flags report no scope, singleton or releasable annotation. Consequently, Toothpick holds no
 * cached fragment and builds a new one on each request.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.strategy;

import com.zalsavel.feature.investment.openaccount.uk.di.UkStrategyScope;

import toothpick.Factory;
import toothpick.Scope;

public final class UkStrategyFragment__Factory implements Factory<UkStrategyFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public UkStrategyFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UkStrategyScope ukStrategyScope0 = (UkStrategyScope) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.di.UkStrategyScope.class);
    return new UkStrategyFragment(ukStrategyScope0
    );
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
  public Scope getTargetScope(Scope scope) {
        return scope;
      
  }
}
