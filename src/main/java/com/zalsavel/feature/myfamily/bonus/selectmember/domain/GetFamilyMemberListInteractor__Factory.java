/*
 * Builds a GetFamilyMemberListInteractor for Toothpick by resolving a MyFamilyFeature from the
 * scope it is handed and passing it to the constructor. getTargetScope returns that same scope and
 * every annotation query answers false, so each createInstance call yields a fresh interactor that
 * is not tied to any scope.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.domain;

import com.zalsavel.feature.api.myfamily.MyFamilyFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class GetFamilyMemberListInteractor__Factory implements Factory<GetFamilyMemberListInteractor> {
  @Override
  public GetFamilyMemberListInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Resolved before construction, so a MyFamilyFeature binding must be reachable from the scope
    // passed in or one of its ancestors.
    MyFamilyFeature myFamilyFeature = parentScope.getInstance(MyFamilyFeature.class);
    return new GetFamilyMemberListInteractor(myFamilyFeature);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
