/*
 * Builds a SalaryCardBenefitsScope for Toothpick from the Scope instance that the requesting scope
 * resolves. All five annotation checks return false, so this factory asks for no scope, singleton
 * or releasable handling of the new object.
 */
package com.zalsavel.feature.card.salary.benefits.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SalaryCardBenefitsScope__Factory implements Factory<SalaryCardBenefitsScope> {
  @Override
  public SalaryCardBenefitsScope createInstance(Scope scope) {
    // The Scope.class lookup runs in the scope passed to createInstance, because getTargetScope
    // returns its argument unchanged.
    Scope parentScopeinstance = getTargetScope(scope).getInstance(Scope.class);

    return new SalaryCardBenefitsScope(parentScopeinstance);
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
