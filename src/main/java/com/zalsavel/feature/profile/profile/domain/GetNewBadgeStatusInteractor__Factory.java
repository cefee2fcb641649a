/*
 * Creates GetNewBadgeStatusInteractor objects for Toothpick, giving each one the
 * StatusNewBadgeStorage found in the given scope; each createInstance call returns a new object.
 */
package com.zalsavel.feature.profile.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class GetNewBadgeStatusInteractor__Factory implements Factory<GetNewBadgeStatusInteractor> {
  @Override
  public GetNewBadgeStatusInteractor createInstance(Scope scope) {
    // StatusNewBadgeStorage must be resolvable from the caller's scope, since getTargetScope
    // returns that scope as is; otherwise this lookup throws and nothing is built.
    com.zalsavel.feature.profile.profile.domain.StatusNewBadgeStorage statusNewBadgeStorage = (com.zalsavel.feature.profile.profile.domain.StatusNewBadgeStorage) getTargetScope(scope).getInstance(com.zalsavel.feature.profile.profile.domain.StatusNewBadgeStorage.class)
        ;
    return new GetNewBadgeStatusInteractor(statusNewBadgeStorage);
	}

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
