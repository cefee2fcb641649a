/*
 * Creates an InvestmentConsultationFragment through its constructor. It first resolves an
 * InvestmentConsultationScope from the requesting scope and passes that in. The factory reports no
 * scope, singleton or releasable annotation, and resolves from the caller's scope.
 */
package com.zalsavel.feature.investment.consultation.presentation;

import com.zalsavel.feature.investment.consultation.di.InvestmentConsultationScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class InvestmentConsultationFragment__Factory implements Factory<InvestmentConsultationFragment> {
  @Override
  public InvestmentConsultationFragment createInstance(Scope scope) {
    Scope targetScope = scope;
    targetScope = getTargetScope(targetScope);
    // The fragment receives its InvestmentConsultationScope through the constructor, so this
    // binding must be reachable from the scope used to create the fragment.
    InvestmentConsultationScope investmentConsultationScope = (InvestmentConsultationScope) targetScope.getInstance(InvestmentConsultationScope.class);
    InvestmentConsultationFragment investmentConsultationFragment = new InvestmentConsultationFragment(investmentConsultationScope);
    return investmentConsultationFragment;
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
