/*
 * Builds a GracePeriodAndDebtFragment for the Toothpick injector by fetching a
 * GracePeriodAndDebtScope from the given scope and passing it to the constructor. That scope
 * object can itself come from GracePeriodAndDebtScope__Factory, which wraps the Scope binding of
 * the same scope. No annotation rule is declared, since every flag returns false.
 */
package com.zalsavel.feature.card.graceperiod.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class GracePeriodAndDebtFragment__Factory implements Factory<GracePeriodAndDebtFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public GracePeriodAndDebtFragment createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.card.graceperiod.di.GracePeriodAndDebtScope gracePeriodAndDebtScope = (com.zalsavel.feature.card.graceperiod.di.GracePeriodAndDebtScope) targetScope.getInstance(com.zalsavel.feature.card.graceperiod.di.GracePeriodAndDebtScope.class);
    return new GracePeriodAndDebtFragment(gracePeriodAndDebtScope);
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
