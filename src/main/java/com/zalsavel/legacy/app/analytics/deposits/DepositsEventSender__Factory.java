/*
 * Provides DepositsEventSender to Toothpick by calling its no-argument constructor. The scope is
 * not used, and every annotation flag returns false, so no singleton, releasable or scope
 * annotation is reported for the class.
 */
package com.zalsavel.legacy.app.analytics.deposits;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class DepositsEventSender__Factory implements Factory<DepositsEventSender> {
  @Override
  public DepositsEventSender createInstance(Scope scope) {
    // Builds a new sender on every call, with no injected arguments.
    return new DepositsEventSender();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
