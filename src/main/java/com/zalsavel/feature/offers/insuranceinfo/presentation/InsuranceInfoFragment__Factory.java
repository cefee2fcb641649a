/*
 * Builds an InsuranceInfoFragment for Toothpick by resolving an InsuranceInfoScope from the scope
 * it is given and passing it to the fragment's constructor. getTargetScope hands back that same
 * scope, and every annotation query answers false, so the factory reports no scoping, singleton or
 * releasable behaviour.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation;

import com.zalsavel.feature.offers.insuranceinfo.di.InsuranceInfoScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceInfoFragment__Factory implements Factory<InsuranceInfoFragment> {
  @SuppressWarnings("unchecked")
  @Override
  public InsuranceInfoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope object is resolved before the fragment is constructed, so the fragment receives it
    // through its constructor rather than looking it up later.
    InsuranceInfoScope presentationScope = targetScope.getInstance(InsuranceInfoScope.class);
    InsuranceInfoFragment insuranceInfoFragment = new InsuranceInfoFragment(presentationScope);
    return insuranceInfoFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No redirection: dependencies come from whichever scope the caller passes in.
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
