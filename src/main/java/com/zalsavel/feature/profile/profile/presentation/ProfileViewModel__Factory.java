/*
 * Builds a ProfileViewModel for Toothpick by resolving twenty-two dependencies from a single scope
 * and passing them to its constructor in a fixed order. They mix interactors, a PIN storage,
 * navigators, an analytics handler, a thread scheduler and several feature interfaces. Ten of the
 * interactors come from this profile domain package, and when their factories shown alongside
 * build them, each fetch fans out into further lookups in the same scope, such as
 * RegisteredStorage, StatusNewBadgeStorage or FingerprintFeature. Lookups run top to bottom, so
 * the first one that fails throws and stops the rest; each successful call returns a new view
 * model.
 */
package com.zalsavel.feature.profile.profile.presentation;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class ProfileViewModel__Factory implements Factory<ProfileViewModel> {
  @Override
  public ProfileViewModel createInstance(Scope scope) {
    // One scope object serves all twenty-two lookups; getTargetScope hands back the caller's
    // scope, so every binding below must be reachable from it.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.profile.domain.GetBonusBalanceInteractor getBonusBalanceInteractor = (com.zalsavel.feature.profile.domain.GetBonusBalanceInteractor) targetScope.getInstance(com.zalsavel.feature.profile.domain.GetBonusBalanceInteractor.class)
        ;
    // The local is named getTravelPrivilegesUseCase but holds an
    // IsTravelPrivilegesAvailableLiveInteractor; only its position in the constructor call
    // matters.
    com.zalsavel.feature.profile.profile.domain.IsTravelPrivilegesAvailableLiveInteractor getTravelPrivilegesUseCase = (com.zalsavel.feature.profile.profile.domain.IsTravelPrivilegesAvailableLiveInteractor) targetScope.getInstance(com.zalsavel.feature.profile.profile.domain.IsTravelPrivilegesAvailableLiveInteractor.class)
        ;
    com.zalsavel.feature.profile.profile.domain.GetProfileClientInfoInteractor getClientInfoInteractor = (com.zalsavel.feature.profile.profile.domain.GetProfileClientInfoInteractor) targetScope.getInstance(com.zalsavel.feature.profile.profile.domain.GetProfileClientInfoInteractor.class)
        ;
    // This storage is fetched directly rather than through an interactor, so the view model
    // receives ConfirmedPinStorage itself as its fourth argument.
    com.zalsavel.feature.data.storage.pin.ConfirmedPinStorage confirmedPinStorage = (com.zalsavel.feature.data.storage.pin.ConfirmedPinStorage) targetScope.getInstance(com.zalsavel.feature.data.storage.pin.ConfirmedPinStorage.class)
        ;
    com.zalsavel.feature.profile.profile.domain.IsFingerprintEnabledInteractor isFingerprintEnabledInteractor = (com.zalsavel.feature.profile.profile.domain.IsFingerprintEnabledInteractor) targetScope.getInstance(com.zalsavel.feature.profile.profile.domain.IsFingerprintEnabledInteractor.class)
        ;
    com.zalsavel.feature.profile.profile.domain.GetShowCentsInteractor getShowCentsUseCase = (com.zalsavel.feature.profile.profile.domain.GetShowCentsInteractor) targetScope.getInstance(com.zalsavel.feature.profile.profile.domain.GetShowCentsInteractor.class)
        ;
    com.zalsavel.feature.profile.profile.domain.DeactivateFingerprintInteractor deactivateFingerprintInteractor = (com.zalsavel.feature.profile.profile.domain.DeactivateFingerprintInteractor) targetScope.getInstance(com.zalsavel.feature.profile.profile.domain.DeactivateFingerprintInteractor.class)
        ;
    // ChangeCentsStatusInteractor and GetShowCentsInteractor are each built on a RegisteredStorage
    // by their factories; whether both receive the same storage object depends on how that type is
    // bound.
    com.zalsavel.feature.profile.profile.domain.ChangeCentsStatusInteractor changeCentsStatusUseCase = (com.zalsavel.feature.profile.profile.domain.ChangeCentsStatusInteractor) targetScope.getInstance(com.zalsavel.feature.profile.profile.domain.ChangeCentsStatusInteractor.class)
        ;
    com.zalsavel.feature.profile.profile.domain.IsRootedInteractor isRootedInteractor = (com.zalsavel.feature.profile.profile.domain.IsRootedInteractor) targetScope.getInstance(com.zalsavel.feature.profile.profile.domain.IsRootedInteractor.class)
        ;
    // The get and set new-badge interactors both take StatusNewBadgeStorage, so they act on
    // whatever storage binding this scope supplies.
    com.zalsavel.feature.profile.profile.domain.GetNewBadgeStatusInteractor getNewBadgeStatusInteractor = (com.zalsavel.feature.profile.profile.domain.GetNewBadgeStatusInteractor) targetScope.getInstance(com.zalsavel.feature.profile.profile.domain.GetNewBadgeStatusInteractor.class)
        ;
    com.zalsavel.feature.profile.profile.domain.SetNewBadgeShownInteractor setNewBadgeShownInteractor = (com.zalsavel.feature.profile.profile.domain.SetNewBadgeShownInteractor) targetScope.getInstance(com.zalsavel.feature.profile.profile.domain.SetNewBadgeShownInteractor.class)
        ;
    com.zalsavel.feature.profile.profile.domain.ValidateOtpForChangePinInteractor validateOtpForChangePinInteractor = (com.zalsavel.feature.profile.profile.domain.ValidateOtpForChangePinInteractor) targetScope.getInstance(com.zalsavel.feature.profile.profile.domain.ValidateOtpForChangePinInteractor.class)
        ;
    com.zalsavel.feature.profile.domain.GetOpenCardInteractor getOpenCardInteractor = (com.zalsavel.feature.profile.domain.GetOpenCardInteractor) targetScope.getInstance(com.zalsavel.feature.profile.domain.GetOpenCardInteractor.class)
        ;
    com.zalsavel.feature.api.authorization.AuthorizationFeature authorizationFeature = (com.zalsavel.feature.api.authorization.AuthorizationFeature) targetScope.getInstance(com.zalsavel.feature.api.authorization.AuthorizationFeature.class)
        ;
    com.zalsavel.feature.api.avatar.AvatarFeature avatarFeature = (com.zalsavel.feature.api.avatar.AvatarFeature) targetScope.getInstance(com.zalsavel.feature.api.avatar.AvatarFeature.class)
        ;
    // LocalProfileNavigator and LocalProfileStatementNavigator are fetched as separate bindings
    // and fill separate constructor slots.
    com.zalsavel.feature.profile.profile.LocalProfileNavigator profileNavigator = (com.zalsavel.feature.profile.profile.LocalProfileNavigator) targetScope.getInstance(com.zalsavel.feature.profile.profile.LocalProfileNavigator.class)
        ;
    com.zalsavel.feature.profile.profile.analytics.ProfileAnalyticsHandler profileAnalyticsHandler = (com.zalsavel.feature.profile.profile.analytics.ProfileAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.profile.profile.analytics.ProfileAnalyticsHandler.class)
        ;
    com.zalsavel.feature.profile.statement.LocalProfileStatementNavigator statementNavigator = (com.zalsavel.feature.profile.statement.LocalProfileStatementNavigator) targetScope.getInstance(com.zalsavel.feature.profile.statement.LocalProfileStatementNavigator.class)
        ;
    // ThreadScheduler is also requested by the client-info, travel-privileges and OTP interactor
    // factories; whether they share one scheduler with the view model depends on the binding.
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class)
        ;
    com.zalsavel.feature.api.background.BackgroundFeature backgroundFeature = (com.zalsavel.feature.api.background.BackgroundFeature) targetScope.getInstance(com.zalsavel.feature.api.background.BackgroundFeature.class)
        ;
    // RegistrationFeature likewise reaches GetProfileClientInfoInteractor through that
    // interactor's factory, so the view model and the interactor each get it from the same scope.
    com.zalsavel.feature.api.registration.RegistrationFeature registrationFeature = (com.zalsavel.feature.api.registration.RegistrationFeature) targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class)
        ;
    com.zalsavel.feature.api.contract.ContractFeature contractFeature = (com.zalsavel.feature.api.contract.ContractFeature) targetScope.getInstance(com.zalsavel.feature.api.contract.ContractFeature.class)
        ;
    // The twenty-two arguments are passed by position, so their order must follow the
    // constructor's parameters; by this point every lookup above has succeeded.
    return new ProfileViewModel(getBonusBalanceInteractor, getTravelPrivilegesUseCase, getClientInfoInteractor, confirmedPinStorage, isFingerprintEnabledInteractor, getShowCentsUseCase, deactivateFingerprintInteractor, changeCentsStatusUseCase, isRootedInteractor, getNewBadgeStatusInteractor, setNewBadgeShownInteractor, validateOtpForChangePinInteractor, getOpenCardInteractor, authorizationFeature, avatarFeature, profileNavigator, profileAnalyticsHandler, statementNavigator, threadScheduler, backgroundFeature, registrationFeature, contractFeature);
	}

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    // With every flag false, Toothpick treats ProfileViewModel as unscoped and not a singleton;
    // any reuse of one view model has to come from the caller, not this factory.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
