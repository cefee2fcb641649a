/*
 * Creates LocalCardOrderNavigatorImpl from a NavController resolved lazily and a
 * RegionSelectionNavigator resolved at once, both from the calling Toothpick scope. No scope or
 * singleton annotation is declared, so each request builds a new navigator.
 */
package com.zalsavel.feature.cardorder.presentation;

import com.zalsavel.app.regionSelection.RegionSelectionNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalCardOrderNavigatorImpl__Factory implements Factory<LocalCardOrderNavigatorImpl> {
  @Override
  public LocalCardOrderNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the navigator first calls get(), so the
    // controller need not be available yet; the raw Lazy type explains the suppressed warnings.
    Lazy/* androidx.navigation.NavController */ navController = targetScope.getLazy(androidx.navigation.NavController.class);
    RegionSelectionNavigator selectionNavigator = targetScope.getInstance(RegionSelectionNavigator.class);
    return new LocalCardOrderNavigatorImpl(navController, selectionNavigator);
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
