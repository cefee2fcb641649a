/*
 * Creates SetNewBadgeShownInteractor objects for Toothpick, passing each one the
 * StatusNewBadgeStorage found in the given scope; each createInstance call returns a new object.
 */
package com.zalsavel.feature.profile.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class SetNewBadgeShownInteractor__Factory implements Factory<SetNewBadgeShownInteractor> {
  @Override
  public SetNewBadgeShownInteractor createInstance(Scope scope) {
    // GetNewBadgeStatusInteractor's factory requests this same storage type, so reading and
    // marking the badge share whatever StatusNewBadgeStorage binding the scope supplies.
    com.zalsavel.feature.profile.profile.domain.StatusNewBadgeStorage statusNewBadgeStorage = (com.zalsavel.feature.profile.profile.domain.StatusNewBadgeStorage) getTargetScope(scope).getInstance(com.zalsavel.feature.profile.profile.domain.StatusNewBadgeStorage.class)
        ;
    return new SetNewBadgeShownInteractor(statusNewBadgeStorage);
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
