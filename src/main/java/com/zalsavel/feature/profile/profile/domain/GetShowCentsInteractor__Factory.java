/*
 * Creates GetShowCentsInteractor objects for Toothpick by fetching a RegisteredStorage from the
 * given scope and passing it to the constructor; each createInstance call returns a fresh object.
 */
package com.zalsavel.feature.profile.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class GetShowCentsInteractor__Factory implements Factory<GetShowCentsInteractor> {
  @Override
  public GetShowCentsInteractor createInstance(Scope scope) {
    // This is the same RegisteredStorage type that the ChangeCentsStatusInteractor factory
    // requests; whether the two interactors share one storage object depends on how that type is
    // bound.
    com.zalsavel.legacy.data.storage.RegisteredStorage registeredStorage = (com.zalsavel.legacy.data.storage.RegisteredStorage) getTargetScope(scope).getInstance(com.zalsavel.legacy.data.storage.RegisteredStorage.class)
        ;
    return new GetShowCentsInteractor(registeredStorage);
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
