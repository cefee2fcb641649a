/*
 * Builds a CreateTemplateInteractor for Toothpick from a CreateTemplateRepository and a
 * ThreadScheduler looked up in the scope passed to createInstance, which getTargetScope returns as
 * is. All five annotation flags are false, so no scope binding or singleton caching is reported
 * for the interactor.
 */
package com.zalsavel.feature.templates.create.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateTemplateInteractor__Factory implements Factory<CreateTemplateInteractor> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public CreateTemplateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is fetched before the scheduler; if either type has no binding in the scope
    // chain, getInstance fails and the constructor is never called.
    Object parentImpl = (com.zalsavel.feature.templates.create.data.CreateTemplateRepository) targetScope.getInstance(com.zalsavel.feature.templates.create.data.CreateTemplateRepository.class);
    Object parentImpl_ = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    CreateTemplateInteractor createTemplateInteractor = new CreateTemplateInteractor((com.zalsavel.feature.templates.create.data.CreateTemplateRepository) parentImpl, (com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl_);
    return createTemplateInteractor;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
