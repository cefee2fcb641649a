/*
 * Builds a FetchRestructuringInteractor for the Toothpick injector from three repositories
 * resolved in the given scope: the restructuring repository, plus the refinance-offer and
 * offers-list repositories from neighbouring offer features. Each one is resolved eagerly before
 * construction. The all-false flags mean the factory does not cache the interactor.
 */
package com.zalsavel.feature.offers.restructuring.details.domain;

import com.zalsavel.feature.offers.list.domain.OffersListRepository;
import com.zalsavel.feature.offers.refinance.details.domain.OfferRefinanceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchRestructuringInteractor__Factory implements Factory<FetchRestructuringInteractor> {
  @Override
  public FetchRestructuringInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three repositories are requested by type, so the scope's bindings decide their concrete
    // implementations and whether they are shared; this factory does not.
    RestructuringRepository restructuringRepository = targetScope.getInstance(RestructuringRepository.class);
    OfferRefinanceRepository offersRefinanceRepository = targetScope.getInstance(OfferRefinanceRepository.class);
    OffersListRepository offersListRepository = targetScope.getInstance(OffersListRepository.class);
    return new FetchRestructuringInteractor(restructuringRepository, offersRefinanceRepository, offersListRepository);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
