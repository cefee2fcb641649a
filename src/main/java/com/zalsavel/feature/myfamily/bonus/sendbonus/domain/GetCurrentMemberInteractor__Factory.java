/*
 * Supplies Toothpick with a new GetCurrentMemberInteractor per request, built around the
 * MyFamilyFeature resolved from the scope given to createInstance.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.domain;

import com.zalsavel.feature.api.myfamily.MyFamilyFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCurrentMemberInteractor__Factory implements Factory<GetCurrentMemberInteractor> {
  @Override
  public GetCurrentMemberInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    MyFamilyFeature myFamilyFeature = parentScope.getInstance(MyFamilyFeature.class);
    return new GetCurrentMemberInteractor(myFamilyFeature);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Returning the argument means no scope annotation redirects construction. With every flag below
   * false, the interactor is neither cached nor released by a scope.
   */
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
