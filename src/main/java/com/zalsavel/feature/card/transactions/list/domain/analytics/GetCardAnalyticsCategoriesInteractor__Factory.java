/*
 * Builds a GetCardAnalyticsCategoriesInteractor from a CardAnalyticsRepository and a
 * ThreadScheduler. Both are resolved in the scope handed to createInstance and passed to the
 * constructor in that order. All marking flags return false, so each call produces a fresh
 * interactor.
 */
package com.zalsavel.feature.card.transactions.list.domain.analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetCardAnalyticsCategoriesInteractor__Factory implements Factory<GetCardAnalyticsCategoriesInteractor> {

  @Override
  public GetCardAnalyticsCategoriesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsRepository cardAnalyticsRepository = (com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsRepository)targetScope.getInstance(com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsRepository.class);
    // Although the local is called mainThreadScheduler, the lookup has no name qualifier, so it
    // resolves the same unnamed ThreadScheduler binding that the other interactor factories use.
    com.zalsavel.legacy.domain.execution.ThreadScheduler mainThreadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetCardAnalyticsCategoriesInteractor(cardAnalyticsRepository, mainThreadScheduler);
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
