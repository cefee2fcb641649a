/*
 * Builds a CheckMemberProfileInteractor for Toothpick by resolving one MyFamilyRepository from the
 * given scope and handing it to the constructor. The flags below tell Toothpick that no scope,
 * singleton or releasable annotation applies.
 */
package com.zalsavel.feature.myfamily.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CheckMemberProfileInteractor__Factory implements Factory<CheckMemberProfileInteractor> {
  @Override
  public CheckMemberProfileInteractor createInstance(Scope scope) {
    // The target scope is the caller's scope unchanged, so the repository binding must be
    // reachable from it.
    Scope targetScope = getTargetScope(scope);
    MyFamilyRepository myFamilyRepository = targetScope.getInstance(MyFamilyRepository.class);
    // A new interactor is constructed on every call; this method keeps no reference to it.
    return new CheckMemberProfileInteractor(myFamilyRepository);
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
