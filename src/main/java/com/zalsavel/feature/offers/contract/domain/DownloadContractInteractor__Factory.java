/*
 * Creates a DownloadContractInteractor for Toothpick from an OfferContractRepository and a
 * ThreadScheduler found in the requesting scope. No annotation check returns true, so nothing
 * about singleton or releasable handling is requested, and the given scope is used unchanged.
 */
package com.zalsavel.feature.offers.contract.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class DownloadContractInteractor__Factory implements Factory<DownloadContractInteractor> {
  @Override
  public DownloadContractInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    { // com.zalsavel.feature.offers.contract.domain.DownloadContractInteractor
      OfferContractRepository offerContractRepositoryInstance = targetScope.getInstance(OfferContractRepository.class);
      ThreadScheduler threadSchedulerInstance = targetScope.getInstance(ThreadScheduler.class);
      // The repository comes first here, while ClearDownloadedContractInteractor__Factory passes
      // the scheduler first, so each must match its own constructor.
      return new DownloadContractInteractor(offerContractRepositoryInstance, threadSchedulerInstance);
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
