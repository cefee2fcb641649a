/*
 * Supplies Toothpick with SaveAndCheckDocumentsInteractor objects, each built from the
 * SubscriptionsRepository and ThreadScheduler found in the requesting scope. Both dependencies are
 * fetched eagerly, before the constructor runs, so both must be bound or creatable at that moment.
 */
package com.zalsavel.feature.invoices.adddocuments.domain;

import com.zalsavel.feature.invoices.common.domain.SubscriptionsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveAndCheckDocumentsInteractor__Factory implements Factory<SaveAndCheckDocumentsInteractor> {
  @Override
  public SaveAndCheckDocumentsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SubscriptionsRepository subscriptionsRepository = targetScope.getInstance(SubscriptionsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SaveAndCheckDocumentsInteractor(subscriptionsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick treats the class as unscoped and builds a fresh
   * interactor per request instead of reusing one.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
