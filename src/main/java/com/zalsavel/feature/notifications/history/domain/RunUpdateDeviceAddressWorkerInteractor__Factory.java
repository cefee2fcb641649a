/*
 * Produces RunUpdateDeviceAddressWorkerInteractor instances, each given the
 * android.content.Context bound in the requesting scope. Every flag is false, so a new interactor
 * is created per injection, while the Context it receives is whatever that binding supplies.
 */
package com.zalsavel.feature.notifications.history.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.notifications.history.domain.RunUpdateDeviceAddressWorkerInteractor}.
 */
@SuppressWarnings("all")
public final class RunUpdateDeviceAddressWorkerInteractor__Factory implements Factory<com.zalsavel.feature.notifications.history.domain.RunUpdateDeviceAddressWorkerInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.notifications.history.domain.RunUpdateDeviceAddressWorkerInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Context must be bound in this scope or an ancestor Toothpick can reach. The cast on the
    // next line throws ClassCastException if the binding is some other type.
    Object param1 = targetScope.getInstance(android.content.Context.class);
    return new com.zalsavel.feature.notifications.history.domain.RunUpdateDeviceAddressWorkerInteractor((android.content.Context) param1 );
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

  /**
   * Nothing is cached between calls.
   */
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
}
