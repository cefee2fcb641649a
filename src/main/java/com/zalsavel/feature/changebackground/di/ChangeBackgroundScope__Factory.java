/*
 * Builds ChangeBackgroundScope for Toothpick. It resolves a Scope from the scope it is given and
 * passes it to the constructor as the parent.
 */
package com.zalsavel.feature.changebackground.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeBackgroundScope__Factory implements Factory<ChangeBackgroundScope> {
  @Override
  public ChangeBackgroundScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Scope comes from the target scope's own bindings, and getTargetScope returns the passed
    // scope unchanged, so this relies on that scope providing a Scope binding.
    Scope parentScope = targetScope.getInstance(Scope.class);
    return new ChangeBackgroundScope(parentScope
    );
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
