/*
 * Creates ChangeCentsStatusInteractor objects for Toothpick: createInstance fetches a
 * RegisteredStorage from the given scope and hands it to the constructor, and each call returns a
 * new object.
 */
package com.zalsavel.feature.profile.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class ChangeCentsStatusInteractor__Factory implements Factory<ChangeCentsStatusInteractor> {
  @Override
  public ChangeCentsStatusInteractor createInstance(Scope scope) {
    // The lookup goes to the caller's own scope, because getTargetScope returns it unchanged; a
    // missing or wrongly typed binding throws here and no interactor is built.
    com.zalsavel.legacy.data.storage.RegisteredStorage registeredStorage = (com.zalsavel.legacy.data.storage.RegisteredStorage) getTargetScope(scope).getInstance(com.zalsavel.legacy.data.storage.RegisteredStorage.class)
        ;
    return new ChangeCentsStatusInteractor(registeredStorage);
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
