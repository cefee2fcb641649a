/*
 * Creates a CardAnalyticsIntroInteractor holding an IntroVersionStorage resolved from the calling
 * scope under the name "intro_card_analytics". No scope, singleton or releasable marking is
 * reported, so each createInstance call constructs a new interactor.
 */
package com.zalsavel.feature.card.transactions.list.domain.analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardAnalyticsIntroInteractor__Factory implements Factory<CardAnalyticsIntroInteractor> {

  @Override
  public CardAnalyticsIntroInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name qualifier picks one IntroVersionStorage binding among possibly several of that
    // type. The subscription intro factory asks for "intro_subscription" instead, so the two
    // interactors can receive different storages.
    com.zalsavel.feature.intro.domain.IntroVersionStorage introVersionStorage = (com.zalsavel.feature.intro.domain.IntroVersionStorage)targetScope.getInstance(com.zalsavel.feature.intro.domain.IntroVersionStorage.class, "intro_card_analytics");
    return new CardAnalyticsIntroInteractor(introVersionStorage);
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
