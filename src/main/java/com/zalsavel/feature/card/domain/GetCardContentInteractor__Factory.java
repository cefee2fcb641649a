/*
 * Assembles GetCardContentInteractor for Toothpick from seven dependencies, all resolved in one
 * target scope: the live card and card-details interactors, the salary-card and
 * viewed-action-element interactors, a RegistrationFeature, and the live insurance and
 * insurance-status interactors. GetCardLiveInteractor, GetCardDetailsLiveInteractor and
 * CanBeSalaryCardInteractor have factories in this package that each resolve a CardRepository and
 * a ThreadScheduler in turn. The flag methods all return false.
 */
package com.zalsavel.feature.card.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link GetCardContentInteractor}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCardContentInteractor__Factory implements Factory<GetCardContentInteractor> {
  @Override
  public GetCardContentInteractor createInstance(Scope scope) {
    // Every lookup below uses this scope, so all seven dependencies must be obtainable from the
    // scope passed in.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.GetCardLiveInteractor getCardLive = targetScope.getInstance(com.zalsavel.feature.card.domain.GetCardLiveInteractor.class);
    com.zalsavel.feature.card.domain.GetCardDetailsLiveInteractor getCardDetailsLive = targetScope.getInstance(com.zalsavel.feature.card.domain.GetCardDetailsLiveInteractor.class);
    com.zalsavel.feature.card.domain.CanBeSalaryCardInteractor canBeSalaryCardInteractor = targetScope.getInstance(com.zalsavel.feature.card.domain.CanBeSalaryCardInteractor.class);
    com.zalsavel.feature.card.domain.ViewedCardActionElementInteractor viewedCardActionElementInteractor = targetScope.getInstance(com.zalsavel.feature.card.domain.ViewedCardActionElementInteractor.class);
    com.zalsavel.feature.api.registration.RegistrationFeature registrationFeature = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    com.zalsavel.feature.card.insurance.domain.GetInsuranceLiveInteractor getInsuranceLive = targetScope.getInstance(com.zalsavel.feature.card.insurance.domain.GetInsuranceLiveInteractor.class);
    com.zalsavel.feature.card.insurance.domain.GetInsuranceStatusesLiveInteractor getInsuranceStatusesLive = targetScope.getInstance(com.zalsavel.feature.card.insurance.domain.GetInsuranceStatusesLiveInteractor.class);
    // The seven values go to the constructor in the same order as they are resolved above.
    return new GetCardContentInteractor(getCardLive, getCardDetailsLive, canBeSalaryCardInteractor, viewedCardActionElementInteractor, registrationFeature, getInsuranceLive, getInsuranceStatusesLive);
  }

  // Returns the caller's scope, keeping all seven lookups there.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
