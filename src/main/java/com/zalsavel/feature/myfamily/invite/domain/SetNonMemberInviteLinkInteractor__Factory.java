/*
 * Creates a SetNonMemberInviteLinkInteractor for Toothpick by resolving MyFamilyFeature from the
 * requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.myfamily.invite.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetNonMemberInviteLinkInteractor__Factory implements Factory<SetNonMemberInviteLinkInteractor> {
  @Override
  public SetNonMemberInviteLinkInteractor createInstance(Scope scope) {
    // The lookup goes through the same MyFamilyFeature type as SetNeedUpdateMyFamilyInteractor, so
    // both interactors share whatever binding the scope chain holds.
    com.zalsavel.feature.api.myfamily.MyFamilyFeature myFamilyFeature = getTargetScope(scope).getInstance(com.zalsavel.feature.api.myfamily.MyFamilyFeature.class);
    return new SetNonMemberInviteLinkInteractor(myFamilyFeature);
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
   * No scope annotation is reported, so Toothpick creates a fresh interactor on each request.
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
