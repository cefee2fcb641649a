/*
 * Creates LocalCardOrderCheckNavigatorImpl from a NavController resolved lazily and an
 * OnlineCallNavigator resolved at once, both from the calling Toothpick scope. No scope or
 * singleton annotation is declared, so each request builds a new navigator.
 */
package com.zalsavel.feature.cardordercheck.presentation;

import com.zalsavel.app.call.OnlineCallNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalCardOrderCheckNavigatorImpl__Factory implements Factory<LocalCardOrderCheckNavigatorImpl> {
  @Override
  public LocalCardOrderCheckNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving the NavController until the navigator first calls get(); the raw
    // Lazy type explains the suppressed warnings.
    Lazy/* androidx.navigation.NavController */ navController = targetScope.getLazy(androidx.navigation.NavController.class);
    OnlineCallNavigator onlineCallNavigator = targetScope.getInstance(OnlineCallNavigator.class);
    return new LocalCardOrderCheckNavigatorImpl(navController, onlineCallNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // no scope annotation found on the class.
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
