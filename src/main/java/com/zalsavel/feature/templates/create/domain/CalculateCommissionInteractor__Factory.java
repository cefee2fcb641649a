/*
 * Builds a CalculateCommissionInteractor for Toothpick from three dependencies looked up in the
 * given scope: a CreateTemplateRepository, a CardRepository and a ThreadScheduler. They are
 * fetched in constructor order and passed straight to the constructor. The annotation flag methods
 * all return false, so Toothpick is not told to cache the interactor by scope or as a singleton.
 */
package com.zalsavel.feature.templates.create.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateCommissionInteractor__Factory implements Factory<CalculateCommissionInteractor> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public CalculateCommissionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups are by type, so the interactor receives whatever object the scope chain has
    // bound to each type; a missing binding makes getInstance fail before construction.
    Object parentImpl = (com.zalsavel.feature.templates.create.data.CreateTemplateRepository) targetScope.getInstance(com.zalsavel.feature.templates.create.data.CreateTemplateRepository.class);
    Object parentImpl_ = (com.zalsavel.feature.card.domain.CardRepository) targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    Object parentImpl__ = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    CalculateCommissionInteractor calculateCommissionInteractor = new CalculateCommissionInteractor((com.zalsavel.feature.templates.create.data.CreateTemplateRepository) parentImpl, (com.zalsavel.feature.card.domain.CardRepository) parentImpl_, (com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl__);
    return calculateCommissionInteractor;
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
