/*
 * Builds a StartBannerScope for Toothpick by taking a Scope instance from the requesting scope and
 * passing it to the constructor as the parent. All five flag methods return false, so the type is
 * neither scoped nor a singleton and each request gets a new object.
 */
package com.zalsavel.feature.startbanner.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class StartBannerScope__Factory implements Factory<StartBannerScope> {
  @Override
  @SuppressWarnings("unchecked")
  public StartBannerScope createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups start at the scope that asked and fall back
    // to its parents.
    Scope currentScope = getTargetScope(scope);
    Scope parentScope = currentScope.getInstance(Scope.class);
    return new StartBannerScope(parentScope);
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
  public boolean hasSingletonAnnotation() {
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
}
