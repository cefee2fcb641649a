/*
 * Creates the renewal result fragment for Toothpick from the InsuranceRenewResultScope found in
 * the requesting scope.
 */
package com.zalsavel.feature.credit.presentation.insurance.result;

import com.zalsavel.feature.credit.di.InsuranceRenewResultScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceRenewResultFragment__Factory implements Factory<InsuranceRenewResultFragment> {
  @Override
  public InsuranceRenewResultFragment createInstance(Scope scope) {
    // Because getTargetScope returns its argument, lookups run in the scope the caller passed, not
    // in one picked by annotation.
    Scope targetScope = getTargetScope(scope);
    InsuranceRenewResultScope insuranceRenewResultScope = targetScope.getInstance(InsuranceRenewResultScope.class);
    return new InsuranceRenewResultFragment(insuranceRenewResultScope);
  }

  /**
   * Every annotation check answers false, so this factory neither caches the fragment as a
   * singleton nor ties it to a scope.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
