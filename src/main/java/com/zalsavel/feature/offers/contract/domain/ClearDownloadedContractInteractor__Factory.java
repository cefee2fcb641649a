/*
 * Creates a ClearDownloadedContractInteractor for Toothpick by fetching a ThreadScheduler and an
 * OfferContractRepository from the requesting scope and passing them to its constructor. All five
 * annotation checks return false, so no singleton or releasable handling is requested, and
 * getTargetScope keeps the scope it was given.
 */
package com.zalsavel.feature.offers.contract.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ClearDownloadedContractInteractor__Factory implements Factory<ClearDownloadedContractInteractor> {
  @Override
  public ClearDownloadedContractInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    { // com.zalsavel.feature.offers.contract.domain.ClearDownloadedContractInteractor
      ThreadScheduler threadSchedulerInstance = targetScope.getInstance(ThreadScheduler.class);
      OfferContractRepository offerContractRepositoryInstance = targetScope.getInstance(OfferContractRepository.class);
      // Arguments follow the constructor's order with the scheduler first, the reverse of the
      // order DownloadContractInteractor__Factory uses.
      return new ClearDownloadedContractInteractor(threadSchedulerInstance, offerContractRepositoryInstance);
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
