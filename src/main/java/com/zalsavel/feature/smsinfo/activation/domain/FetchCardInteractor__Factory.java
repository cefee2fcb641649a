/*
 * Builds a new FetchCardInteractor for Toothpick each time one is requested. createInstance takes
 * a CardRepository and a ThreadScheduler from the scope it is handed and passes them to the
 * constructor. Every annotation query returns false and getTargetScope returns its argument, so no
 * scope binding or singleton caching applies.
 */
package com.zalsavel.feature.smsinfo.activation.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCardInteractor__Factory implements Factory<FetchCardInteractor> {

  @Override
  @SuppressWarnings("unchecked")
  public FetchCardInteractor createInstance(Scope scope) {
    // Lookups go straight to the scope passed in, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.CardRepository cardRepository = (com.zalsavel.feature.card.domain.CardRepository)targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchCardInteractor(cardRepository, threadScheduler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
