/*
 * Produces GetCommonDetailedTemplateInteractor objects for Toothpick from a ThreadScheduler and a
 * TemplatesRepository resolved in the requesting scope. Each call builds a separate interactor.
 */
package com.zalsavel.feature.templates.list.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetCommonDetailedTemplateInteractor__Factory implements Factory<GetCommonDetailedTemplateInteractor> {

  @Override
  public GetCommonDetailedTemplateInteractor createInstance(Scope scope) {
    // The lookups must stay in the constructor's parameter order: ThreadScheduler first, then
    // TemplatesRepository.
    GetCommonDetailedTemplateInteractor getCommonDetailedTemplateInteractor = new GetCommonDetailedTemplateInteractor(
        getTargetScope(scope).getInstance(ThreadScheduler.class),
        getTargetScope(scope).getInstance(TemplatesRepository.class)
    );
    return getCommonDetailedTemplateInteractor;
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
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // The releasable flag only matters for cached singletons, and with every flag false nothing is
    // cached here.
    return false;
  }
}
