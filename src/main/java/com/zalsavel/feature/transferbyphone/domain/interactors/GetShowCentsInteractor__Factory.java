/*
 * Supplies Toothpick with new GetShowCentsInteractor objects, each built from the
 * RegisteredStorage found in the requesting scope. No flag marks it as singleton or scoped, so
 * nothing is reused between calls.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for GetShowCentsInteractor
 */
@SuppressWarnings("unused")
public final class GetShowCentsInteractor__Factory implements Factory<GetShowCentsInteractor> {
  @Override
  public GetShowCentsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage is looked up on every call, so whether several interactors share one
    // RegisteredStorage depends on how the scope binds that type.
    com.zalsavel.legacy.data.storage.RegisteredStorage storage = targetScope.getInstance(com.zalsavel.legacy.data.storage.RegisteredStorage.class);
    return new GetShowCentsInteractor(storage);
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
  public boolean hasSingletonAnnotation() {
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
}
