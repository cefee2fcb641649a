/*
 * Produces FetchAttachCardsInteractor from an AttachCardListRepository and a ThreadScheduler
 * resolved in the scope handed to createInstance. No scope, singleton or releasable annotation is
 * reported, so Toothpick gets a new interactor per request, while the two dependencies are shared
 * or not according to their own bindings.
 */
package com.zalsavel.feature.attached.card.list.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class FetchAttachCardsInteractor__Factory implements Factory<FetchAttachCardsInteractor> {
  @Override
  public FetchAttachCardsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AttachCardListRepository arg0 = targetScope.getInstance(AttachCardListRepository.class);
    ThreadScheduler arg1 = targetScope.getInstance(ThreadScheduler.class);
    // Repository first, then scheduler, matching the constructor.
    return new FetchAttachCardsInteractor(arg0, arg1);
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
