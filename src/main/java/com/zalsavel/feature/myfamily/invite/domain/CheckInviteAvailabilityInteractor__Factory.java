/*
 * Creates a CheckInviteAvailabilityInteractor for Toothpick by resolving its
 * FamilyInviteRepository from the requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.myfamily.invite.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckInviteAvailabilityInteractor__Factory implements Factory<CheckInviteAvailabilityInteractor> {
  @Override
  public CheckInviteAvailabilityInteractor createInstance(Scope scope) {
    // The repository is requested by type, so whichever binding for FamilyInviteRepository is
    // visible from this scope or a parent is the one injected.
    com.zalsavel.feature.myfamily.invite.domain.FamilyInviteRepository familyInviteRepository = getTargetScope(scope).getInstance(com.zalsavel.feature.myfamily.invite.domain.FamilyInviteRepository.class);
    return new CheckInviteAvailabilityInteractor(familyInviteRepository);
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
   * All flags are false, so no scoping, singleton or release handling applies and each injection
   * gets a fresh interactor.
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
