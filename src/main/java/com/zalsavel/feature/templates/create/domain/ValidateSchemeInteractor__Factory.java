/*
 * Builds a ValidateSchemeInteractor for Toothpick: createInstance fetches a
 * CreateTemplateRepository and a ThreadScheduler from the caller's scope and passes them to the
 * constructor in that order. Its five annotation flags return false, so the interactor is not
 * reported as scoped, releasable or singleton.
 */
package com.zalsavel.feature.templates.create.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateSchemeInteractor__Factory implements Factory<ValidateSchemeInteractor> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public ValidateSchemeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each value is held as Object and cast back at construction; getInstance already returns the
    // requested type, and a missing binding makes it fail before the constructor runs.
    Object parentImpl = (com.zalsavel.feature.templates.create.data.CreateTemplateRepository) targetScope.getInstance(com.zalsavel.feature.templates.create.data.CreateTemplateRepository.class);
    Object parentImpl_ = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    ValidateSchemeInteractor validateSchemeInteractor = new ValidateSchemeInteractor((com.zalsavel.feature.templates.create.data.CreateTemplateRepository) parentImpl, (com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl_);
    return validateSchemeInteractor;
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
