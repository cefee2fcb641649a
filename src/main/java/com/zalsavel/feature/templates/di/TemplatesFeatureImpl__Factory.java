/*
 * Builds a TemplatesFeatureImpl for Toothpick and resolves its TemplatesRepository from the scope
 * that asks for it. Every annotation query answers false, so the instance is neither scoped nor a
 * singleton.
 */
package com.zalsavel.feature.templates;

import com.zalsavel.feature.templates.list.domain.TemplatesRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for TemplatesFeatureImpl (toothpick-compiler's form). Its only dependency is
 * the TemplatesRepository.
 */
public final class TemplatesFeatureImpl__Factory implements Factory<TemplatesFeatureImpl> {
  @Override
  public TemplatesFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository must already be bound in this scope or in one of its parents. Otherwise
    // getInstance fails and no feature is built.
    TemplatesRepository repository = targetScope.getInstance(TemplatesRepository.class);
    return new TemplatesFeatureImpl(repository);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
