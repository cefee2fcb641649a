/*
 * Creates DeleteTemplateInteractor objects for Toothpick from an EditCommonTemplateRepository and
 * a ThreadScheduler taken from the requesting scope.
 */
package com.zalsavel.feature.templates.edit.commontemplate.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteTemplateInteractor__Factory implements Factory<DeleteTemplateInteractor> {
  @Override
  public DeleteTemplateInteractor createInstance(Scope scope) {
    // The target scope is fetched once and reused for both lookups; it is the scope passed in,
    // since getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    EditCommonTemplateRepository repository = targetScope.getInstance(EditCommonTemplateRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Argument order must match the constructor: repository first, then scheduler.
    return new DeleteTemplateInteractor(repository, threadScheduler);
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
  public boolean hasScopeAnnotation() {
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
}
