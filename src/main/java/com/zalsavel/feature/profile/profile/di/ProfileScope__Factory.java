/*
 * Builds a ProfileScope for the Toothpick injector, handing its constructor the Scope that the
 * requesting scope resolves for the Scope type. All annotation flags are false, so each request
 * creates a new ProfileScope.
 */
package com.zalsavel.feature.profile.profile.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileScope__Factory implements Factory<ProfileScope> {
  @Override
  public ProfileScope createInstance(Scope scope) {
    Scope toothpickInjectorTargetScope = getTargetScope(scope);
    // Scope is looked up like any other dependency, so the result depends on the Scope binding
    // visible from the requesting scope.
    toothpick.Scope _toothpick_Scope =
        toothpickInjectorTargetScope.getInstance(toothpick.Scope.class);
    return new ProfileScope(_toothpick_Scope);
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
