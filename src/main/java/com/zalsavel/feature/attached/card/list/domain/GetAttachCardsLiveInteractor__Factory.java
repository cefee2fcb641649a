/*
 * Builds GetAttachCardsLiveInteractor from the same two dependency types the fetch interactor
 * takes, an AttachCardListRepository and a ThreadScheduler, both resolved from the calling scope.
 * Because the caller's scope is kept and every flag is false, each createInstance call returns a
 * distinct interactor.
 */
package com.zalsavel.feature.attached.card.list.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class GetAttachCardsLiveInteractor__Factory implements Factory<GetAttachCardsLiveInteractor> {
  @Override
  public GetAttachCardsLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup is separate from the fetch interactor's, so the two share one repository only if
    // the scope binds it as a single instance.
    AttachCardListRepository arg0 = targetScope.getInstance(AttachCardListRepository.class);
    ThreadScheduler arg1 = targetScope.getInstance(ThreadScheduler.class);
    return new GetAttachCardsLiveInteractor(arg0, arg1);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
