/*
 * Produces ChangePinFragment for Toothpick and gives its constructor the ChangePinScope found in
 * the requesting scope. No annotation flags are set.
 */
package com.zalsavel.feature.session.changepin.presentation;

import com.zalsavel.feature.session.changepin.di.ChangePinScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePinFragment__Factory implements Factory<ChangePinFragment> {
  @Override
  public ChangePinFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope has no other binding for ChangePinScope, Toothpick builds it through
    // ChangePinScope__Factory, which in turn resolves a Scope from this same scope.
    ChangePinScope param1 = (ChangePinScope) targetScope.getInstance(ChangePinScope.class);
    return new ChangePinFragment(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no target-scope annotation, the fragment's dependencies come from whichever scope the
    // request was made against.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
