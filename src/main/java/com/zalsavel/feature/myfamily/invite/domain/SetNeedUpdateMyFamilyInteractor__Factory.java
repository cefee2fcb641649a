/*
 * Creates a SetNeedUpdateMyFamilyInteractor for Toothpick by resolving MyFamilyFeature from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.myfamily.invite.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetNeedUpdateMyFamilyInteractor__Factory implements Factory<SetNeedUpdateMyFamilyInteractor> {
  @Override
  public SetNeedUpdateMyFamilyInteractor createInstance(Scope scope) {
    // SetNonMemberInviteLinkInteractor asks for the same MyFamilyFeature type, so when both are
    // built from one scope they receive the same binding.
    com.zalsavel.feature.api.myfamily.MyFamilyFeature myFamilyFeature = getTargetScope(scope).getInstance(com.zalsavel.feature.api.myfamily.MyFamilyFeature.class);
    return new SetNeedUpdateMyFamilyInteractor(myFamilyFeature);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Every flag is false, so a new interactor is built per request and nothing is cached or
   * released.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
