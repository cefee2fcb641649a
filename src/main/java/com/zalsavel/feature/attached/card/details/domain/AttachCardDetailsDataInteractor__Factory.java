/*
 * Supplies toothpick with AttachCardDetailsDataInteractor instances. createInstance resolves a
 * thread scheduler, the attach-card repository and a money-operations paginator from the calling
 * scope, then passes them to the constructor in that order. getTargetScope returns its argument,
 * so the lookups run against the scope that requested the interactor, and all five annotation
 * flags return false.
 */
package com.zalsavel.feature.attached.card.details.domain;

import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository;
import com.zalsavel.feature.domain.moneyoperations.paginator.MoneyOperationsPaginator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachCardDetailsDataInteractor__Factory implements Factory<AttachCardDetailsDataInteractor> {
  @Override
  public AttachCardDetailsDataInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Types are resolved one at a time, so if any getInstance call throws, the later calls and the
    // constructor are never reached.
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    AttachCardRepository attachCardRepository = targetScope.getInstance(com.zalsavel.feature.attached.card.add.domain.AttachCardRepository.class);
    MoneyOperationsPaginator moneyOperationsPaginator = targetScope.getInstance(com.zalsavel.feature.domain.moneyoperations.paginator.MoneyOperationsPaginator.class);
    return new AttachCardDetailsDataInteractor(threadScheduler, attachCardRepository, moneyOperationsPaginator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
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
