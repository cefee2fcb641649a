/*
 * Builds DesignKitDemoDetailsScope objects for the Toothpick injector by fetching a Scope from the
 * scope it is given and passing it to the constructor. Every annotation flag returns false, and
 * createInstance makes a new object on each call.
 */
package com.zalsavel.design.kit.demo.details.di;

import toothpick.Factory;
import toothpick.Scope;

public final class DesignKitDemoDetailsScope__Factory implements Factory<DesignKitDemoDetailsScope> {

  @Override
  public DesignKitDemoDetailsScope createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so this Scope dependency is resolved in the
    // caller's scope.
    Scope parentScope = (Scope) getTargetScope(scope).getInstance(Scope.class);
    DesignKitDemoDetailsScope targetInstance = new DesignKitDemoDetailsScope(parentScope);
    return targetInstance;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
