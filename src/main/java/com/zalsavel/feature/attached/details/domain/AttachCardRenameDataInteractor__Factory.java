/*
 * Builds an AttachCardRenameDataInteractor for Toothpick. It pulls a ThreadScheduler and an
 * AttachCardRepository from the scope it is given and passes them to the constructor in that
 * order. getTargetScope returns the incoming scope unchanged, so both lookups run against the
 * caller's scope. All five annotation flags return false, which reports that the class carries no
 * singleton, releasable or scope annotation.
 */
package com.zalsavel.feature.attached.details.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "MissingJavadoc", "deprecation", "UnnecessaryLocalVariable", "UnnecessaryQualifier"})
public final class AttachCardRenameDataInteractor__Factory implements Factory<AttachCardRenameDataInteractor> {
  @Override
  public AttachCardRenameDataInteractor createInstance(Scope scope) {
    // Resolved once up front so that every dependency below comes from the same scope.
    Scope current_scope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler _threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) current_scope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.attached.card.add.domain.AttachCardRepository _attachCardRepository = (com.zalsavel.feature.attached.card.add.domain.AttachCardRepository) current_scope.getInstance(com.zalsavel.feature.attached.card.add.domain.AttachCardRepository.class);
    return new AttachCardRenameDataInteractor(_threadScheduler, _attachCardRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
