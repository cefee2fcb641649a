/*
 * Builds GetCreditFormPageInteractor for Toothpick from a single CreditsRepository taken from the
 * requesting scope.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.feature.credit.domain.CreditsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCreditFormPageInteractor__Factory implements Factory<GetCreditFormPageInteractor> {

  @Override
  public GetCreditFormPageInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // CreditsRepository comes from the credit feature's domain package, so whichever scope
    // requests this interactor must be able to provide one.
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    GetCreditFormPageInteractor getCreditFormPageInteractor = new GetCreditFormPageInteractor(creditsRepository);
    return getCreditFormPageInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All five flags return false: the container neither caches the result as a singleton nor pins
    // it to an annotated scope.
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
