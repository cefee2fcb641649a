/*
 * Supplies AppWebConstants by calling its no-argument constructor; the scope argument goes unused
 * and no annotation flag is set, so nothing caches the instance here.
 */
package com.zalsavel.app.network;

import toothpick.Factory;
import toothpick.Scope;

public final class AppWebConstants__Factory implements Factory<AppWebConstants> {
  @Override
  public AppWebConstants createInstance(Scope scope) {
    // A new object is made on every call.
    return new AppWebConstants();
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
