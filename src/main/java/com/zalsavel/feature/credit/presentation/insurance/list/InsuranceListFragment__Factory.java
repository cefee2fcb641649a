/*
 * Creates an InsuranceListFragment for the Toothpick injector. It resolves an InsuranceListScope
 * from the given scope and passes it to the constructor. With all annotation flags false, a new
 * fragment is built each time.
 */
package com.zalsavel.feature.credit.presentation.insurance.list;

import com.zalsavel.feature.credit.di.InsuranceListScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceListFragment__Factory implements Factory<InsuranceListFragment> {
  @Override
  public InsuranceListFragment createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);

    InsuranceListScope insuranceListScope2 = scope1.getInstance(InsuranceListScope.class);
    return new InsuranceListFragment(insuranceListScope2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as-is. InsuranceListScope must be bound in it or in a parent.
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
