/*
 * Creates MyFamilyInvitesInteractor objects for Toothpick from two scope lookups, a
 * MyFamilyRepository and a MyFamilyFeature, passed to the constructor in that order. Every
 * annotation flag returns false, declaring no scope, singleton or releasable behaviour.
 */
package com.zalsavel.feature.myfamily.domain;

import com.zalsavel.feature.api.myfamily.MyFamilyFeature;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MyFamilyInvitesInteractor__Factory implements Factory<MyFamilyInvitesInteractor> {
  @Override
  public MyFamilyInvitesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved before the feature; if either has no binding reachable from the
    // scope, the lookup fails and no interactor is built.
    MyFamilyRepository myFamilyRepository = targetScope.getInstance(MyFamilyRepository.class);
    MyFamilyFeature myFamilyFeature = targetScope.getInstance(MyFamilyFeature.class);
    // A new interactor results from every call.
    return new MyFamilyInvitesInteractor(myFamilyRepository, myFamilyFeature);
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
