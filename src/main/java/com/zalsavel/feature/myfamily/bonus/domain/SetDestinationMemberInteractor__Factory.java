/*
 * Builds a SetDestinationMemberInteractor for Toothpick by resolving its one dependency,
 * MyFamilyFeature, from the scope passed to createInstance. Every flag method returns false and
 * getTargetScope returns its argument, so the interactor is unscoped and each request gets a new
 * instance.
 */
package com.zalsavel.feature.myfamily.bonus.domain;

import com.zalsavel.feature.api.myfamily.MyFamilyFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class SetDestinationMemberInteractor__Factory implements Factory<SetDestinationMemberInteractor> {
  @Override
  public SetDestinationMemberInteractor createInstance(Scope scope) {
  Scope targetScope = getTargetScope(scope);
  // Looked up on the caller's own scope, since getTargetScope hands it back unchanged.
  MyFamilyFeature myFamilyFeature = targetScope.getInstance(MyFamilyFeature.class);
    return new SetDestinationMemberInteractor(myFamilyFeature);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
