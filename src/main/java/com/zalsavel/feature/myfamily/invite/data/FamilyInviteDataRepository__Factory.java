/*
 * Lets Toothpick build FamilyInviteDataRepository by fetching a FamilyInviteApi from the scope and
 * wrapping it in a new repository. None of the scope, singleton or releasable annotations is
 * reported, so each flag method returns false.
 */
package com.zalsavel.feature.myfamily.invite.data;

import com.zalsavel.feature.myfamily.invite.data.network.FamilyInviteApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FamilyInviteDataRepository__Factory implements Factory<FamilyInviteDataRepository> {
  @Override
  public FamilyInviteDataRepository createInstance(Scope scope) {
    // The target scope is the scope passed in, so FamilyInviteApi must be bound there or be
    // reachable from it.
    Scope targetScope = getTargetScope(scope);
    FamilyInviteApi familyInviteApi = targetScope.getInstance(FamilyInviteApi.class);
    // Every call constructs a separate repository around the resolved API.
    return new FamilyInviteDataRepository(familyInviteApi);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
