/*
 * Builds a LocalOpenAccumulationNavigatorImpl for Toothpick from the scope it is called with,
 * resolving the NavController lazily and both navigators at once.
 */
package com.zalsavel.feature.openaccumulation.presentation.open;

import androidx.navigation.NavController;

import com.zalsavel.app.accumulation.AccumulationNavigator;
import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOpenAccumulationNavigatorImpl__Factory implements Factory<LocalOpenAccumulationNavigatorImpl> {
  @Override public LocalOpenAccumulationNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The NavController is wrapped in Lazy, so it is looked up on the first get() rather than now
    // and does not need to be in the scope yet.
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    AccumulationNavigator accumulationNavigator = targetScope.getInstance(AccumulationNavigator.class);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    return new LocalOpenAccumulationNavigatorImpl(navControllerLazy, accumulationNavigator, rootNavigator);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returns the scope it is given, so the navigator is built in the caller's scope; no annotation
   * flag is set, and each request gets a new instance.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
