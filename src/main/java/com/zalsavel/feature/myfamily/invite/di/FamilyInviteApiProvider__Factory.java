/*
 * Builds a FamilyInviteApiProvider for Toothpick by fetching an ApiFactory from the requesting
 * scope and passing it to the constructor. Every flag is false, so no instance is kept and each
 * request builds a new one.
 */
package com.zalsavel.feature.myfamily.invite.di;

import toothpick.Factory;
import toothpick.Scope;

public final class FamilyInviteApiProvider__Factory implements Factory<FamilyInviteApiProvider> {
  @Override
  public FamilyInviteApiProvider createInstance(Scope scope) {
    com.zalsavel.base.data.network.ApiFactory apiFactory = getTargetScope(scope).getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new FamilyInviteApiProvider(apiFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged means ApiFactory is looked up from the requesting scope and
    // its parents.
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
