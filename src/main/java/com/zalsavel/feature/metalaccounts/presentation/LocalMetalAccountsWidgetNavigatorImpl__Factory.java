/*
 * Builds a LocalMetalAccountsWidgetNavigatorImpl for Toothpick by combining the metal-accounts
 * analytics handler, the current Activity and three navigators (metal account, metal operations,
 * open metal account). All five are looked up in the requesting scope. Every flag returns false,
 * so each request gets a new navigator.
 */
package com.zalsavel.feature.metalaccounts.presentation;

import android.app.Activity;

import com.zalsavel.app.metal.MetalOperationsNavigator;
import com.zalsavel.app.metalaccount.MetalAccountNavigator;
import com.zalsavel.app.openmetalaccount.OpenMetalAccountNavigator;
import com.zalsavel.feature.metalaccounts.analytics.MetalAccountsAnalyticsHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalMetalAccountsWidgetNavigatorImpl__Factory implements Factory<LocalMetalAccountsWidgetNavigatorImpl> {

  @Override
  public LocalMetalAccountsWidgetNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Activity is fetched from the scope, so this factory only works when the requesting scope or
    // one of its parents binds an Activity, such as an activity-level scope.
    return new LocalMetalAccountsWidgetNavigatorImpl(targetScope.getInstance(MetalAccountsAnalyticsHandler.class), targetScope.getInstance(Activity.class), targetScope.getInstance(MetalAccountNavigator.class), targetScope.getInstance(MetalOperationsNavigator.class), targetScope.getInstance(OpenMetalAccountNavigator.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
