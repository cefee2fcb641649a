/*
 * Builds HistoryAnalyticsIntroInteractor with the IntroVersionStorage bound under
 * "history_intro_analytics". SubscriptionIntroInteractor asks for the same type under
 * "intro_subscription", so the name alone selects which binding each interactor gets. No caching
 * is requested here.
 */
package com.zalsavel.feature.history.list.domain.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryAnalyticsIntroInteractor__Factory implements Factory<com.zalsavel.feature.history.list.domain.analytics.HistoryAnalyticsIntroInteractor> {
  @Override
  public com.zalsavel.feature.history.list.domain.analytics.HistoryAnalyticsIntroInteractor createInstance(Scope scope) {
    // A missing binding for this exact name makes the lookup fail instead of falling back to the
    // other name.
    com.zalsavel.feature.intro.domain.IntroVersionStorage param1 = getTargetScope(scope).getInstance(com.zalsavel.feature.intro.domain.IntroVersionStorage.class, "history_intro_analytics");
    return new com.zalsavel.feature.history.list.domain.analytics.HistoryAnalyticsIntroInteractor(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
