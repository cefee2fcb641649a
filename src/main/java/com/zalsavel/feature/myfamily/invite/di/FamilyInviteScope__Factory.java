/*
 * Builds a FamilyInviteScope by asking the requesting scope for a toothpick Scope and passing that
 * in as the parent scope. Every flag is false, so Toothpick keeps no instance and calls
 * createInstance again on each request.
 */
package com.zalsavel.feature.myfamily.invite.di;

import toothpick.Factory;
import toothpick.Scope;

public final class FamilyInviteScope__Factory implements Factory<FamilyInviteScope> {
  @Override
  public FamilyInviteScope createInstance(Scope scope) {
    // The constructor receives whichever Scope the requesting scope resolves, so where this
    // factory runs decides the parent.
    toothpick.Scope parentScope = getTargetScope(scope).getInstance(toothpick.Scope.class);
    return new FamilyInviteScope(parentScope);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
