/*
 * Creates an InsuranceInformFragment for the Toothpick injector. It resolves an
 * InsuranceInformScope from the given scope and passes it to the fragment's constructor. With
 * every annotation flag false, each request yields a new fragment.
 */
package com.zalsavel.feature.credit.presentation.insurance.inform;

import com.zalsavel.feature.credit.di.InsuranceInformScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceInformFragment__Factory implements Factory<InsuranceInformFragment> {
  @Override
  public InsuranceInformFragment createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    InsuranceInformScope insuranceInformScope2 = scope1.getInstance(InsuranceInformScope.class);
    return new InsuranceInformFragment(insuranceInformScope2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups happen in the caller's own scope. InsuranceInformScope must be bound there or in a
    // parent scope.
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
