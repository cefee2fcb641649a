/*
 * Builds ReorderTemplatesInteractor instances from the requesting scope's ThreadScheduler and
 * TemplatesRepository, with no scoping, singleton or release behaviour declared.
 */
package com.zalsavel.feature.templates.list.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ReorderTemplatesInteractor__Factory implements Factory<ReorderTemplatesInteractor> {

  @Override
  public ReorderTemplatesInteractor createInstance(Scope scope) {
    ReorderTemplatesInteractor reorderTemplatesInteractor = new ReorderTemplatesInteractor(
        getTargetScope(scope).getInstance(ThreadScheduler.class),
        getTargetScope(scope).getInstance(TemplatesRepository.class)
    );
    // The reference is returned as it is and the factory keeps no copy, so the object's lifetime
    // is up to whoever receives it.
    return reorderTemplatesInteractor;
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
    return false;
  }
}
