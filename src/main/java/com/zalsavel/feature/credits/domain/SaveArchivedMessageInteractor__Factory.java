/*
 * Supplies SaveArchivedMessageInteractor instances to Toothpick, resolving an
 * ArchiveMessageRepository and a ThreadScheduler from the target scope and passing them to the
 * constructor, repository first. It shares its dependency types with the archived-message getter
 * factory, and its annotation flags all return false, so no singleton or scope binding applies.
 */
package com.zalsavel.feature.credits.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveArchivedMessageInteractor__Factory implements Factory<SaveArchivedMessageInteractor> {
  @Override
  public SaveArchivedMessageInteractor createInstance(Scope scope) {
    Scope scope_fromGetScope = getTargetScope(scope);
    ArchiveMessageRepository repository = (ArchiveMessageRepository) scope_fromGetScope.getInstance(ArchiveMessageRepository.class);
    ThreadScheduler threadScheduler = (ThreadScheduler) scope_fromGetScope.getInstance(ThreadScheduler.class);
    return new SaveArchivedMessageInteractor(repository,threadScheduler);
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
    // Leaving the scope unchanged means the repository and scheduler come from the caller's scope.
    return scope;
  }
}
