/*
 * Supplies GetArchivedMessageInteractor instances to Toothpick by resolving an
 * ArchiveMessageRepository and a ThreadScheduler from the target scope and handing them to the
 * constructor, repository first. With all five annotation flags false, the interactor is reported
 * as unscoped and not a singleton, so no instance is tied to a scope.
 */
package com.zalsavel.feature.credits.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetArchivedMessageInteractor__Factory implements Factory<GetArchivedMessageInteractor> {
  @Override
  public GetArchivedMessageInteractor createInstance(Scope scope) {
    Scope scope_fromGetScope = getTargetScope(scope);
    ArchiveMessageRepository repository = (ArchiveMessageRepository) scope_fromGetScope.getInstance(ArchiveMessageRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) scope_fromGetScope.getInstance(ThreadScheduler.class);
    return new GetArchivedMessageInteractor(repository,threadScheduler);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope change is made here, so lookups in createInstance run against the scope passed to
    // it.
    return scope;
  }
}
