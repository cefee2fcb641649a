/*
 * Creates a SalaryCardBenefitsFragment for Toothpick and passes its constructor the
 * SalaryCardBenefitsScope resolved from the requesting scope. getTargetScope returns its argument,
 * so that lookup runs against the scope given to createInstance. All five annotation checks return
 * false, so the factory asks for no scoped, singleton or releasable handling.
 */
package com.zalsavel.feature.card.salary.benefits.presentation;

import com.zalsavel.feature.card.salary.benefits.di.SalaryCardBenefitsScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SalaryCardBenefitsFragment__Factory implements Factory<SalaryCardBenefitsFragment> {
  @Override
  public SalaryCardBenefitsFragment createInstance(Scope scope) {
    SalaryCardBenefitsScope salaryCardBenefitsScopeinstance = getTargetScope(scope).getInstance(SalaryCardBenefitsScope.class);

    return new SalaryCardBenefitsFragment(salaryCardBenefitsScopeinstance);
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
