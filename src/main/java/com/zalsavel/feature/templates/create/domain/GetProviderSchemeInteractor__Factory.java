/*
 * Builds a GetProviderSchemeInteractor for Toothpick: createInstance looks up a
 * CreateTemplateRepository and a ThreadScheduler in the caller's scope, which getTargetScope
 * returns unchanged, and passes both to the constructor. The five annotation flags return false,
 * so Toothpick gets no scope or singleton marking for the result.
 */
package com.zalsavel.feature.templates.create.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetProviderSchemeInteractor__Factory implements Factory<GetProviderSchemeInteractor> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public GetProviderSchemeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup walks the scope and its parents by type; a type with no binding there makes
    // getInstance fail, so nothing is constructed.
    Object parentImpl = (com.zalsavel.feature.templates.create.data.CreateTemplateRepository) targetScope.getInstance(com.zalsavel.feature.templates.create.data.CreateTemplateRepository.class);
    Object parentImpl_ = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    GetProviderSchemeInteractor getProviderSchemeInteractor = new GetProviderSchemeInteractor((com.zalsavel.feature.templates.create.data.CreateTemplateRepository) parentImpl, (com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl_);
    return getProviderSchemeInteractor;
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
