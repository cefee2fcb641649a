/*
 * Builds a UkIndividualAccountFragment for Toothpick and hands its constructor the
 * UkIndividualAccountScope bound in the scope it receives. The target scope is the given scope
 * itself. Every annotation flag returns false, so the factory declares no scope, singleton or
 * releasable behaviour.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount;

import com.zalsavel.feature.investment.openaccount.uk.di.UkIndividualAccountScope;

import toothpick.Factory;
import toothpick.Scope;

public final class UkIndividualAccountFragment__Factory implements Factory<UkIndividualAccountFragment> {

  @Override
  public UkIndividualAccountFragment createInstance(Scope scope) {
    UkIndividualAccountScope parentScope = getTargetScope(scope).getInstance(UkIndividualAccountScope.class);
    return new UkIndividualAccountFragment(parentScope);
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
  public boolean hasReleasableAnnotation() {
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
