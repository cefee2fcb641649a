/*
 * Builds ConfirmEmailFragment instances for the Toothpick injector by resolving a
 * ValidateEmailScope from the scope it is given and passing it to the constructor. All five flag
 * methods return false, so no scope, singleton or releasable handling applies to the fragment.
 */
package com.zalsavel.feature.useremail.confirm.presentation;

import com.zalsavel.feature.useremail.confirm.di.ValidateEmailScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ConfirmEmailFragment__Factory implements Factory<ConfirmEmailFragment> {
  @Override
  public ConfirmEmailFragment createInstance(Scope scope) {
    ValidateEmailScope scopeInstance = getTargetScope(scope).getInstance(ValidateEmailScope.class);
    return new ConfirmEmailFragment(scopeInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means the ValidateEmailScope lookup runs against
    // whichever scope asked for the fragment.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
