/*
 * Lets Toothpick build a BusinessErrorScope by reading a Scope from the requesting scope and
 * passing it to the constructor; all flag methods return false, so no caching or release rule
 * applies.
 */
package com.zalsavel.feature.registration.remote.error.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BusinessErrorScope__Factory implements Factory<BusinessErrorScope> {
  @Override
  @SuppressWarnings("unchecked")
  public BusinessErrorScope createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    Scope param1 = (Scope) targetScope.getInstance(Scope.class);
    return new BusinessErrorScope(param1
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False here and in the following flags means the instance is not tied to a scope and is not
   * kept for reuse.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
