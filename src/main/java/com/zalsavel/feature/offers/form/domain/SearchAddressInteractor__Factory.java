/*
 * Builds SearchAddressInteractor for Toothpick from an OfferFormRepository and a ThreadScheduler
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchAddressInteractor__Factory implements Factory<SearchAddressInteractor> {

  @Override
  public SearchAddressInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the OfferFormRepository type, while OfferFormDataRepository__Factory builds
    // OfferFormDataRepository; the scope decides which object answers this request.
    OfferFormRepository offerFormRepository = targetScope.getInstance(OfferFormRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Repository first, scheduler second, matching the constructor.
    SearchAddressInteractor searchAddressInteractor = new SearchAddressInteractor(offerFormRepository, threadScheduler);
    return searchAddressInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the requesting scope, which also becomes the target for creation.
    return scope;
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
