/*
 * Builds a SaveHideMessageInteractor from an ArchiveMessageRepository and a ThreadScheduler found
 * in the requesting scope. It pairs with the GetHideMessageInteractor factory, which requests the
 * same two types in the same order, so both interactors use whatever the scope binds for that
 * repository.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.feature.credits.domain.ArchiveMessageRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveHideMessageInteractor__Factory implements Factory<SaveHideMessageInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SaveHideMessageInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ArchiveMessageRepository archiveMessageRepository = targetScope.getInstance(ArchiveMessageRepository.class);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Both dependencies must be resolvable from the given scope before the constructor runs.
    return new SaveHideMessageInteractor(archiveMessageRepository, mainThreadScheduler);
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
    // False keeps the injector from treating this interactor as a singleton.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
