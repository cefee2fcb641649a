/*
 * Toothpick factory that builds LocalCreditOverdueWidgetNavigatorImpl from a FragmentActivity and
 * a CreditRefillNavigator, both taken from the given scope. Every annotation flag is false and the
 * target scope is the caller's own, so each call returns a new navigator bound to whichever
 * activity that scope provides.
 */
package com.zalsavel.feature.credit.overdue.presentation;

import androidx.fragment.app.FragmentActivity;

import com.zalsavel.app.credit.CreditRefillNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCreditOverdueWidgetNavigatorImpl__Factory implements Factory<LocalCreditOverdueWidgetNavigatorImpl> {
  @Override
  public LocalCreditOverdueWidgetNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity comes from the scope, so this factory needs a scope that can supply a
    // FragmentActivity.
    FragmentActivity fragmentActivity = targetScope.getInstance(FragmentActivity.class);
    CreditRefillNavigator creditRefillNavigator = targetScope.getInstance(CreditRefillNavigator.class);
    return new LocalCreditOverdueWidgetNavigatorImpl(fragmentActivity, creditRefillNavigator);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
