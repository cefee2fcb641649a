/*
 * Creates a GetProductInteractor for Toothpick from a ThreadScheduler and an OffersRepository
 * taken from the requesting scope. All annotation checks return false, and getTargetScope hands
 * back the same scope, so both lookups run from it.
 */
package com.zalsavel.feature.offers.contract.domain;

import com.zalsavel.feature.offers.details.domain.OffersRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetProductInteractor__Factory implements Factory<GetProductInteractor> {
  @Override
  public GetProductInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    { // com.zalsavel.feature.offers.contract.domain.GetProductInteractor
      ThreadScheduler threadSchedulerInstance = targetScope.getInstance(ThreadScheduler.class);
      OffersRepository offersRepositoryInstance = targetScope.getInstance(OffersRepository.class);
      // The order matches ClearDownloadedContractInteractor, scheduler before repository, but this
      // repository is OffersRepository from the offer-details package.
      return new GetProductInteractor(threadSchedulerInstance, offersRepositoryInstance);
    }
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
