/*
 * Builds a PaymentsScheduleScope for Toothpick and hands its constructor the Scope that the
 * requesting scope resolves. Every annotation check returns false, so no singleton caching or
 * scope binding applies.
 */
package com.zalsavel.feature.credit.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PaymentsScheduleScope__Factory implements Factory<PaymentsScheduleScope> {
  @Override
  public PaymentsScheduleScope createInstance(Scope scope) {
    // getTargetScope is an identity here, so the lookup targets the caller's scope rather than a
    // parent or root scope.
    Scope targetScope = getTargetScope(scope).getInstance(Scope.class);
    PaymentsScheduleScope target = new PaymentsScheduleScope(targetScope);
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
}
