/*
 * Supplies Toothpick with a new GetDestinationMemberInteractor per request. It is constructed from
 * the MyFamilyFeature in the given scope, the same single dependency the current-member interactor
 * takes.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.domain;

import com.zalsavel.feature.api.myfamily.MyFamilyFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDestinationMemberInteractor__Factory implements Factory<GetDestinationMemberInteractor> {
  @Override
  public GetDestinationMemberInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Resolved in the caller's scope, since getTargetScope returns it unchanged. If no
    // MyFamilyFeature binding can be found, construction stops here before the interactor exists.
    MyFamilyFeature myFamilyFeature = parentScope.getInstance(MyFamilyFeature.class);
    return new GetDestinationMemberInteractor(myFamilyFeature);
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
