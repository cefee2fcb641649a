/*
 * Builds a LocalCreditsWidgetNavigatorImpl for Toothpick from the current Activity and the two
 * navigators found in the given scope. It marks no scope, singleton or releasable behaviour, so
 * each createInstance call returns a new navigator.
 */
package com.zalsavel.feature.credits.presentation;

import android.app.Activity;

import com.zalsavel.app.credit.CreditNavigator;
import com.zalsavel.app.creditviaweb.CreditViaWebNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCreditsWidgetNavigatorImpl__Factory implements Factory<LocalCreditsWidgetNavigatorImpl> {

  @Override
  public LocalCreditsWidgetNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must be able to supply an Activity, so only scopes that hold one can build this
    // navigator.
    Activity activity = targetScope.getInstance(Activity.class);
    CreditNavigator creditNavigator = targetScope.getInstance(CreditNavigator.class);
    CreditViaWebNavigator creditViaWebNavigator = targetScope.getInstance(CreditViaWebNavigator.class);
    return new LocalCreditsWidgetNavigatorImpl(activity, creditNavigator, creditViaWebNavigator);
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
