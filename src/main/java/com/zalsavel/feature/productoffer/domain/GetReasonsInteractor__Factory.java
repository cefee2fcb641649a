/*
 * Supplies GetReasonsInteractor instances, each constructed from the ProductOfferRepository and
 * ThreadScheduler that the requesting scope resolves.
 */
package com.zalsavel.feature.productoffer.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetReasonsInteractor__Factory implements Factory<com.zalsavel.feature.productoffer.domain.GetReasonsInteractor> {
  @Override
  public com.zalsavel.feature.productoffer.domain.GetReasonsInteractor createInstance(Scope scope) {
    // Because getTargetScope returns its argument unchanged, both dependencies are looked up
    // starting at the scope passed to createInstance.
    Scope targetScope = (Scope) getTargetScope(scope);
    // The ThreadScheduler type lives in the legacy domain package, so its binding must be
    // reachable from this scope or an ancestor, just like the repository's.
    com.zalsavel.feature.productoffer.domain.GetReasonsInteractor component = new com.zalsavel.feature.productoffer.domain.GetReasonsInteractor(
        targetScope.getInstance(com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository.class), 
        targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class)
    );
    return component;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
