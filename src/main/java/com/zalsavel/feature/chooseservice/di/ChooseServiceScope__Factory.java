/*
 * Creates a ChooseServiceScope whose parent is the Scope resolved from the requesting scope, so
 * the new scope wraps whichever scope asked for it. All annotation flags return false.
 */
package com.zalsavel.feature.chooseservice.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ChooseServiceScope__Factory implements Factory<ChooseServiceScope> {
  @Override
  public ChooseServiceScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Scope.class is looked up like any other dependency, and targetScope is the scope handed in
    // through getTargetScope.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new ChooseServiceScope(parentScope);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
