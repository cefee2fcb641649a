/*
 * Creates an InsuranceDetailFragment for the Toothpick injector. It resolves an
 * InsuranceDetailScope from the scope it is given and hands it to the fragment's constructor.
 * Because every annotation flag is false, each request produces a new fragment.
 */
package com.zalsavel.feature.credit.presentation.insurance.detail;

import com.zalsavel.feature.credit.di.InsuranceDetailScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceDetailFragment__Factory implements Factory<InsuranceDetailFragment> {
  @Override
  public InsuranceDetailFragment createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    InsuranceDetailScope insuranceDetailScope2 = scope1.getInstance(InsuranceDetailScope.class);
    return new InsuranceDetailFragment(insuranceDetailScope2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution uses the caller's scope directly. That scope, or one of its parents, must have
    // InsuranceDetailScope bound.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
