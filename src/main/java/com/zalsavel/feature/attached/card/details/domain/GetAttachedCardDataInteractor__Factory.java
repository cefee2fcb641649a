/*
 * Supplies toothpick with GetAttachedCardDataInteractor instances built from the attach-card
 * repository and a thread scheduler, both resolved from the scope passed to createInstance.
 * getTargetScope returns that same scope, and all five annotation flags return false.
 */
package com.zalsavel.feature.attached.card.details.domain;

import com.zalsavel.feature.attached.card.add.domain.AttachCardRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAttachedCardDataInteractor__Factory implements Factory<GetAttachedCardDataInteractor> {
  @Override
  public GetAttachedCardDataInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AttachCardRepository attachCardRepository = targetScope.getInstance(com.zalsavel.feature.attached.card.add.domain.AttachCardRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The repository comes first here, unlike AttachCardDetailsDataInteractor, whose constructor
    // takes the scheduler first. Keep each call in its own constructor's order.
    return new GetAttachedCardDataInteractor(attachCardRepository, threadScheduler);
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
