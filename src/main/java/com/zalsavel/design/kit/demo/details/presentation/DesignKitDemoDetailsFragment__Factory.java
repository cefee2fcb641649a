/*
 * Builds DesignKitDemoDetailsFragment objects for the Toothpick injector. It resolves a
 * DesignKitDemoDetailsScope from the given scope and passes it to the fragment's constructor.
 * getTargetScope returns its argument unchanged, so the dependency is resolved in the caller's
 * scope, and each createInstance call makes a new fragment.
 */
package com.zalsavel.design.kit.demo.details.presentation;

import com.zalsavel.design.kit.demo.details.di.DesignKitDemoDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class DesignKitDemoDetailsFragment__Factory implements Factory<DesignKitDemoDetailsFragment> {

  @Override
  public DesignKitDemoDetailsFragment createInstance(Scope scope) {
    // The scope object is resolved first because the fragment's constructor needs it.
    DesignKitDemoDetailsScope parentScope = (DesignKitDemoDetailsScope) getTargetScope(scope).getInstance(DesignKitDemoDetailsScope.class);
    DesignKitDemoDetailsFragment targetInstance = new DesignKitDemoDetailsFragment(parentScope);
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

  /**
   * Returning false from every flag method means the factory marks the fragment as neither
   * singleton, scoped nor releasable.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
