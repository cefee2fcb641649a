/*
 * Builds SearchOrganizationInteractor for Toothpick with the same two dependencies as
 * SearchAddressInteractor: an OfferFormRepository and a ThreadScheduler from the requesting scope.
 */
package com.zalsavel.feature.offers.form.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchOrganizationInteractor__Factory implements Factory<SearchOrganizationInteractor> {

  @Override
  public SearchOrganizationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups complete before construction; if either throws, the exception reaches the
    // caller and no interactor is made.
    OfferFormRepository offerFormRepository = targetScope.getInstance(OfferFormRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Argument order is repository then scheduler, as the constructor expects.
    SearchOrganizationInteractor searchOrganizationInteractor = new SearchOrganizationInteractor(offerFormRepository, threadScheduler);
    return searchOrganizationInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All flags are false, so each request yields a fresh interactor.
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
