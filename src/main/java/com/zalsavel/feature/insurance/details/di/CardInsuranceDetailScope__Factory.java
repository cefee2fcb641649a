/*
 * Toothpick factory that builds a CardInsuranceDetailScope by resolving a Scope from the
 * requesting scope and passing it to the constructor. All annotation flags return false, so each
 * request builds a new instance in the scope that asked.
 */
package com.zalsavel.feature.insurance.details.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CardInsuranceDetailScope__Factory implements Factory<CardInsuranceDetailScope> {
  @Override
  public CardInsuranceDetailScope createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
Scope param1 = targetScope.getInstance(Scope.class);
    return new CardInsuranceDetailScope(param1);
  }

  /**
   * With no scope annotation, the requesting scope is used unchanged.
   */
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
