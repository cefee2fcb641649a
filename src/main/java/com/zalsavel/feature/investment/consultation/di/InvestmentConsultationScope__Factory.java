/*
 * Creates an InvestmentConsultationScope by fetching a Scope object from the requesting scope and
 * wrapping it in the constructor. All flags are false, and the target scope is the caller's own.
 */
package com.zalsavel.feature.investment.consultation.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class InvestmentConsultationScope__Factory implements Factory<InvestmentConsultationScope> {
  @Override
  public InvestmentConsultationScope createInstance(Scope scope) {
    Scope targetScope = scope;
    targetScope = getTargetScope(targetScope);
    // Scope is looked up like any other dependency. The local is called scope0 so that it does not
    // clash with the method parameter named scope.
    Scope scope0 = (Scope) targetScope.getInstance(Scope.class);
    InvestmentConsultationScope investmentConsultationScope = new InvestmentConsultationScope(scope0);
    return investmentConsultationScope;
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
    return scope;
  }
}
