/*
 * Creates a LocalAirBackNavigatorImpl for Toothpick from a deferred NavController and an
 * InternalTransferNavigator, both taken from the requesting scope. The InternalTransferNavigator
 * is resolved at once. The NavController is wrapped in a Toothpick Lazy and is looked up only when
 * the navigator first asks for it. All flags are false, so the navigator is not cached as a scoped
 * or singleton instance.
 */
package com.zalsavel.feature.airback.root.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.internaltransfer.InternalTransferNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "deprecation",
    "rawtypes"
})
public final class LocalAirBackNavigatorImpl__Factory implements Factory<LocalAirBackNavigatorImpl> {
  @Override
  public LocalAirBackNavigatorImpl createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Scope targetScope = parentScope;

    // With getLazy, the scope does not need a NavController binding when this factory runs, only
    // when the Lazy is first read.
    return new LocalAirBackNavigatorImpl(
    targetScope.getLazy(NavController.class),
    targetScope.getInstance(InternalTransferNavigator.class)
  );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
