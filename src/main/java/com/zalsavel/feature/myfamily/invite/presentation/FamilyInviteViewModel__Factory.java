/*
 * Assembles a FamilyInviteViewModel for Toothpick from eight dependencies resolved from the
 * requesting scope: a ThreadScheduler, five invite interactors, a ResourceReader and the
 * LocalInviteNavigator. Unless bindings override them, the interactors are built by their own
 * factories in this package, which in turn pull FamilyInviteRepository, OtpHandler,
 * ContactsRepository and MyFamilyFeature from the same scope. Resolving the view model therefore
 * constructs the whole invite chain.
 */
package com.zalsavel.feature.myfamily.invite.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class FamilyInviteViewModel__Factory implements Factory<FamilyInviteViewModel> {
  @Override
  public FamilyInviteViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so all eight lookups share one scope chain.
    toothpick.Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // When these interactors come from their own factories, which report no scope annotation, this
    // view model receives freshly built instances rather than shared ones.
    com.zalsavel.feature.myfamily.invite.domain.GetSelectedContactInteractor getSelectedContactInteractor = targetScope.getInstance(com.zalsavel.feature.myfamily.invite.domain.GetSelectedContactInteractor.class);
    com.zalsavel.feature.myfamily.invite.domain.CheckInviteAvailabilityInteractor checkInviteAvailabilityInteractor = targetScope.getInstance(com.zalsavel.feature.myfamily.invite.domain.CheckInviteAvailabilityInteractor.class);
    // SendInviteInteractor needs both FamilyInviteRepository and OtpHandler to be resolvable from
    // this scope before it can be built.
    com.zalsavel.feature.myfamily.invite.domain.SendInviteInteractor sendInviteInteractor = targetScope.getInstance(com.zalsavel.feature.myfamily.invite.domain.SendInviteInteractor.class);
    com.zalsavel.feature.myfamily.invite.domain.SetNonMemberInviteLinkInteractor setNonMemberInviteLinkInteractor = targetScope.getInstance(com.zalsavel.feature.myfamily.invite.domain.SetNonMemberInviteLinkInteractor.class);
    com.zalsavel.feature.myfamily.invite.domain.SetNeedUpdateMyFamilyInteractor setNeedUpdateMyFamilyInteractor = targetScope.getInstance(com.zalsavel.feature.myfamily.invite.domain.SetNeedUpdateMyFamilyInteractor.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // This is the same LocalInviteNavigator type InviteResultViewModel asks for, so a binding in a
    // shared parent scope serves both screens.
    com.zalsavel.feature.myfamily.invite.presentation.LocalInviteNavigator navigator = targetScope.getInstance(com.zalsavel.feature.myfamily.invite.presentation.LocalInviteNavigator.class);
    // Arguments are positional in constructor order; since all eight types differ, a mismatch
    // would fail to compile rather than silently swap values.
    return new FamilyInviteViewModel(threadScheduler, getSelectedContactInteractor, checkInviteAvailabilityInteractor, sendInviteInteractor, setNonMemberInviteLinkInteractor, setNeedUpdateMyFamilyInteractor, resourceReader, navigator);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
