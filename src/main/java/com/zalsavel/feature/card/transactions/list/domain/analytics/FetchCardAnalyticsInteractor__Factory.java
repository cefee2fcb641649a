/*
 * Constructs a FetchCardAnalyticsInteractor from three dependencies resolved in the calling scope:
 * a CardAnalyticsRepository, a CardRepository and a ThreadScheduler, passed in that order.
 * getTargetScope returns its argument, so every lookup goes to the scope that asked for the
 * interactor. Every marking flag is false.
 */
package com.zalsavel.feature.card.transactions.list.domain.analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FetchCardAnalyticsInteractor__Factory implements Factory<FetchCardAnalyticsInteractor> {

  @Override
  public FetchCardAnalyticsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsRepository cardAnalyticsRepository = (com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsRepository)targetScope.getInstance(com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsRepository.class);
    com.zalsavel.feature.card.domain.CardRepository cardRepository = (com.zalsavel.feature.card.domain.CardRepository)targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    // The ThreadScheduler is looked up by type alone with no name, so the scope's unnamed
    // scheduler binding is what gets injected.
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchCardAnalyticsInteractor(cardAnalyticsRepository, cardRepository, scheduler);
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

  /**
   * Because the factory declares no scope annotation, resolution stays in the scope it receives
   * rather than moving to another one.
   */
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
}
