/*
 * Creates a FamilyInviteFragment for Toothpick, passing it the FamilyInviteScope resolved from the
 * requesting scope.
 */
package com.zalsavel.feature.myfamily.invite.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class FamilyInviteFragment__Factory implements Factory<FamilyInviteFragment> {
  @Override
  public FamilyInviteFragment createInstance(Scope scope) {
    // Without an overriding binding, Toothpick builds this FamilyInviteScope through
    // FamilyInviteScope__Factory, which takes its parent Scope from the same requesting scope.
    com.zalsavel.feature.myfamily.invite.di.FamilyInviteScope familyInviteScope = getTargetScope(scope).getInstance(com.zalsavel.feature.myfamily.invite.di.FamilyInviteScope.class);
    return new FamilyInviteFragment(familyInviteScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

  /**
   * No scope annotation, so every request creates a new fragment.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
