/*
 * Supplies Toothpick with a DesignKitDemoListScope, constructed around a Scope object that the
 * factory requests from the target scope using the Scope class itself as the key. Each call builds
 * a new instance.
 */
package com.zalsavel.design.kit.demo.list.di;

import toothpick.Factory;
import toothpick.Scope;

public final class DesignKitDemoListScope__Factory implements Factory<DesignKitDemoListScope> {
  @Override
  @SuppressWarnings("unchecked")
  public DesignKitDemoListScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Named scope0 because the parameter already uses the name scope. The value comes from a
    // binding lookup, not from that parameter directly.
    Scope scope0 = targetScope.getInstance(Scope.class);
    DesignKitDemoListScope designKitDemoListScope = new DesignKitDemoListScope(
        scope0
        );
    return designKitDemoListScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so there is no singleton or releasable marking.
   */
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
