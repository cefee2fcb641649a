/*
 * Creates InsuranceShowcaseFragment for Toothpick by resolving an InsurancesScope and passing it
 * to the constructor. The target scope is the scope passed in, and all annotation flags return
 * false, so these flags signal no scoping, singleton caching or release.
 */
package com.zalsavel.feature.insurance.showcase.presentation;

import com.zalsavel.feature.insurance.showcase.di.InsurancesScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceShowcaseFragment__Factory implements Factory<InsuranceShowcaseFragment> {
  @Override
  public InsuranceShowcaseFragment createInstance(Scope scope) {
    // The InsurancesScope is looked up in the scope that asked for the fragment, because
    // getTargetScope returns it unchanged.
    InsurancesScope scope_ = getTargetScope(scope).getInstance(InsurancesScope.class);
    return new InsuranceShowcaseFragment(scope_);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
