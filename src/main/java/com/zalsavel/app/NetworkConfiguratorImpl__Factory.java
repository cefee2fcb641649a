/*
 * Creates a NetworkConfiguratorImpl with its no-argument constructor, and createInstance never
 * consults the scope. Every annotation flag reports false, so no scoping, singleton or releasable
 * handling is declared.
 */
package com.zalsavel.app;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkConfiguratorImpl__Factory implements Factory<NetworkConfiguratorImpl> {
  @Override
  public NetworkConfiguratorImpl createInstance(Scope scope) {
    // There are no lookups, and each call returns a fresh instance.
    return new NetworkConfiguratorImpl();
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
