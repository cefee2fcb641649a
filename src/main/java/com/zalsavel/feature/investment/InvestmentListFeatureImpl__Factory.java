/*
 * Builds an InvestmentListFeatureImpl for the Toothpick injector. It takes an InvestmentListScope
 * from the scope it is given and passes it to the constructor. The five flag methods describe the
 * class to Toothpick, and getTargetScope decides which scope the dependency is resolved from.
 */
package com.zalsavel.feature.investment;

import com.zalsavel.feature.investment.widget.di.InvestmentListScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class InvestmentListFeatureImpl__Factory implements Factory<InvestmentListFeatureImpl> {
  @Override
  public InvestmentListFeatureImpl createInstance(Scope scope) {
    Scope targetScope = scope;
    targetScope = getTargetScope(targetScope);
    // If no InvestmentListScope binding can be reached from the scope, getInstance fails here,
    // before any InvestmentListFeatureImpl is created.
    InvestmentListScope investmentListScope = (InvestmentListScope) targetScope.getInstance(InvestmentListScope.class);
    InvestmentListFeatureImpl investmentListFeatureImpl = new InvestmentListFeatureImpl(investmentListScope);
    return investmentListFeatureImpl;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged makes createInstance resolve from the scope that asked for
    // the instance, not from some other scope.
    return scope;
  }
}
