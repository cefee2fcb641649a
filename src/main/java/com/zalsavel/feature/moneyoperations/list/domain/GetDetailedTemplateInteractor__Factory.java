/*
 * Creates a GetDetailedTemplateInteractor for Toothpick by reading a ThreadScheduler and a
 * MoneyOperationsRepository from the incoming scope. The scope is used as is, and no singleton,
 * releasable or scope annotation is reported, so the factory declares no caching.
 */
package com.zalsavel.feature.moneyoperations.list.domain;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDetailedTemplateInteractor__Factory implements Factory<GetDetailedTemplateInteractor> {
  @Override
  public GetDetailedTemplateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    MoneyOperationsRepository repository = targetScope.getInstance(MoneyOperationsRepository.class);
    // The scheduler comes first and the repository second here, unlike several sibling factories,
    // to follow this constructor's parameter order.
    return new GetDetailedTemplateInteractor(threadScheduler, repository);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
