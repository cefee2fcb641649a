/*
 * Toothpick factory for CreditInsuranceBannerInteractor. It resolves the credits list feature, the
 * CreditInsuranceRepository and a ThreadScheduler from the given scope, then passes them to the
 * constructor in that order. All flags are false and the target scope is the argument itself, so
 * each call returns a new interactor.
 */
package com.zalsavel.feature.credit.insurance.domain;

import com.zalsavel.feature.api.credits.CreditsListFeature;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditInsuranceBannerInteractor__Factory implements Factory<CreditInsuranceBannerInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public CreditInsuranceBannerInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three lookups finish before construction, so a failed lookup stops creation and no
    // interactor is built.
    CreditsListFeature creditsListFeature = targetScope.getInstance(com.zalsavel.feature.api.credits.CreditsListFeature.class);
    CreditInsuranceRepository repository = targetScope.getInstance(com.zalsavel.feature.credit.insurance.domain.CreditInsuranceRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new CreditInsuranceBannerInteractor(creditsListFeature, repository, threadScheduler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
