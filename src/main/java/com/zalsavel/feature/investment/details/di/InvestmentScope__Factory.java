/*
 * Toothpick factory that builds an InvestmentScope. The parent it passes to the constructor is the
 * Scope resolved from the scope handed to createInstance. getTargetScope returns that scope
 * unchanged, and every annotation query answers false.
 */
package com.zalsavel.feature.investment.details.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentScope__Factory implements Factory<InvestmentScope> {
  @Override
  @SuppressWarnings("unchecked")
  public InvestmentScope createInstance(Scope scope) {
    Scope scope_ = getTargetScope(scope);
    // The resolved Scope is passed straight to the constructor as parentScope.
    Scope parentScope = (toothpick.Scope) scope_.getInstance(Scope.class);
    return new InvestmentScope(parentScope);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
