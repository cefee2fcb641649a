/*
 * Creates a GetInfoMessagesInteractor for Toothpick, handing it the InfoMessagesRepository and
 * ThreadScheduler that the requesting scope resolves. With every annotation query false, each call
 * constructs a separate interactor.
 */
package com.zalsavel.feature.infomessages.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetInfoMessagesInteractor__Factory implements Factory<GetInfoMessagesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetInfoMessagesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InfoMessagesRepository infoMessagesRepository = targetScope.getInstance(InfoMessagesRepository.class);
    // Both dependencies come from the same target scope; if the scheduler lookup throws, the
    // repository already fetched is simply dropped.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetInfoMessagesInteractor(infoMessagesRepository, threadScheduler);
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
  public boolean hasSingletonAnnotation() {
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
}
