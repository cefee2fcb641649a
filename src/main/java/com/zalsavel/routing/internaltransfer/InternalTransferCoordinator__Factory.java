/*
 * Builds InternalTransferCoordinator for Toothpick from the requesting scope, passing a
 * NavController resolved on first use and an Analytics instance resolved at once.
 */
package com.zalsavel.routing.internaltransfer;

import androidx.navigation.NavController;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class InternalTransferCoordinator__Factory implements Factory<InternalTransferCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public InternalTransferCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lazy lets the coordinator be built before the NavController is bound; the lookup waits for
    // the first get().
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    // Analytics is fetched eagerly with getInstance, so it has to be bound before the coordinator
    // is created.
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new InternalTransferCoordinator(rootNavProvider
    , analytics);
  }

  /**
   * With all flags false, each request creates a separate coordinator with no scope caching.
   */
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
