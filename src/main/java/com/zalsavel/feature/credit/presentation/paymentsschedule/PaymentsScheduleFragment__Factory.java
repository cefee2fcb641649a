/*
 * Creates the payments schedule fragment for Toothpick and gives it the PaymentsScheduleScope
 * resolved from the scope that requested it.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule;

import com.zalsavel.feature.credit.di.PaymentsScheduleScope;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentsScheduleFragment__Factory implements Factory<PaymentsScheduleFragment> {
  @Override
  public PaymentsScheduleFragment createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope unchanged, which matches hasScopeAnnotation
    // returning false, so the lookup starts in that scope.
    Scope targetScope = getTargetScope(scope);
    PaymentsScheduleScope paymentsScheduleScope = targetScope.getInstance(PaymentsScheduleScope.class);
    return new PaymentsScheduleFragment(paymentsScheduleScope);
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
