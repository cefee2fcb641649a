/*
 * Creates a FetchInfoMessagesInteractor for Toothpick from the InfoMessagesRepository and
 * ThreadScheduler resolved in the requesting scope. Every annotation query returns false, so no
 * instance is shared between calls.
 */
package com.zalsavel.feature.infomessages.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchInfoMessagesInteractor__Factory implements Factory<FetchInfoMessagesInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchInfoMessagesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InfoMessagesRepository infoMessagesRepository = targetScope.getInstance(InfoMessagesRepository.class);
    // ThreadScheduler is looked up by class after the repository, so the scope's binding for that
    // type decides which scheduler the interactor gets.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchInfoMessagesInteractor(infoMessagesRepository, threadScheduler);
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
