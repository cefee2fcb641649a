/*
 * Provides GetUkIndividualAccountByIdInteractor to Toothpick: createInstance resolves
 * UkIndividualAccountRepository and ThreadScheduler from the target scope, in that order, and
 * passes them to the constructor. The annotation queries all return false.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkIndividualAccountRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkIndividualAccountByIdInteractor__Factory implements Factory<GetUkIndividualAccountByIdInteractor> {
  @Override
  public GetUkIndividualAccountByIdInteractor createInstance(Scope scope) {
    // Since getTargetScope returns the given scope, the repository and the scheduler come from the
    // scope that requested the interactor.
    Scope targetScope = this.getTargetScope(scope);
    UkIndividualAccountRepository individualAccountRepository = targetScope.getInstance(UkIndividualAccountRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // If either getInstance call throws, that exception leaves this method and no interactor is
    // returned.
    return new GetUkIndividualAccountByIdInteractor(individualAccountRepository, threadScheduler);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
