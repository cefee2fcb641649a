/*
 * Constructs GetTemplatesLiveInteractor for Toothpick by resolving the repository and the thread
 * scheduler from the incoming scope and passing them to the constructor, repository first. All
 * five flag methods return false, so Toothpick keeps no shared copy through this factory.
 */
package com.zalsavel.feature.moneyoperations.list.domain.templates;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTemplatesLiveInteractor__Factory implements Factory<GetTemplatesLiveInteractor> {
  @Override
  public GetTemplatesLiveInteractor createInstance(Scope scope) {
    Scope toothpick_injectTargetScope = getTargetScope(scope);
    // Resolution is eager: both objects are obtained now rather than through Lazy, so a missing
    // binding shows up as soon as the interactor is requested.
    MoneyOperationsRepository moneyOperationsRepository =
        toothpick_injectTargetScope.getInstance(MoneyOperationsRepository.class);
    ThreadScheduler threadScheduler =
        toothpick_injectTargetScope.getInstance(ThreadScheduler.class);
    GetTemplatesLiveInteractor getTemplatesLiveInteractor =
        new GetTemplatesLiveInteractor(moneyOperationsRepository, threadScheduler);
    return getTemplatesLiveInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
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
