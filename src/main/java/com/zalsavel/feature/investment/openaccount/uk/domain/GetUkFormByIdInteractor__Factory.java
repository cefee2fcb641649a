/*
 * Supplies GetUkFormByIdInteractor to Toothpick, taking UkFormRepository and ThreadScheduler from
 * the target scope and passing them to the constructor; each annotation query returns false.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain;

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkFormRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUkFormByIdInteractor__Factory implements Factory<GetUkFormByIdInteractor> {
  @Override
  public GetUkFormByIdInteractor createInstance(Scope scope) {
    // Lookups run in the caller's scope, because getTargetScope returns its argument.
    Scope targetScope = this.getTargetScope(scope);
    UkFormRepository formRepository = targetScope.getInstance(UkFormRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetUkFormByIdInteractor(formRepository, threadScheduler);
  }

  /**
   * These false answers mean the factory itself requests no singleton, scope or release behaviour
   * for the interactor.
   */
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
