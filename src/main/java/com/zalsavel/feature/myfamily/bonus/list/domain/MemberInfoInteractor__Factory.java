/*
 * Creates a MemberInfoInteractor from the MyFamilyFeature resolved in the requesting scope.
 * Because hasScopeAnnotation and hasSingletonAnnotation both return false, Toothpick neither picks
 * a special scope nor caches the result, so two injections receive two interactors.
 */
package com.zalsavel.feature.myfamily.bonus.list.domain;

import com.zalsavel.feature.api.myfamily.MyFamilyFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class MemberInfoInteractor__Factory implements Factory<MemberInfoInteractor> {
  @Override
  public MemberInfoInteractor createInstance(Scope scope) {
  Scope targetScope = getTargetScope(scope);
  // This lookup runs again on every call to createInstance.
  MyFamilyFeature myFamilyFeature = targetScope.getInstance(MyFamilyFeature.class);
    return new MemberInfoInteractor(myFamilyFeature);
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
