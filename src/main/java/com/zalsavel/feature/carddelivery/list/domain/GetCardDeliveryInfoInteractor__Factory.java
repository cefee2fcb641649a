/*
 * Builds a GetCardDeliveryInfoInteractor from a CardDeliveryInfoStorage and a ThreadScheduler,
 * both resolved from the requesting scope and passed in the order the constructor takes them.
 * Every annotation flag is false, so Toothpick creates a fresh interactor per request instead of
 * sharing one.
 */
package com.zalsavel.feature.carddelivery.list.domain;

import com.zalsavel.feature.card.data.CardDeliveryInfoStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetCardDeliveryInfoInteractor__Factory implements Factory<GetCardDeliveryInfoInteractor> {
  @Override
  public GetCardDeliveryInfoInteractor createInstance(Scope scope) {
    Scope appScope = getTargetScope(scope);
    CardDeliveryInfoStorage esp__com_zalsavel_feature_card_data_CardDeliveryInfoStorage = (CardDeliveryInfoStorage) appScope.getInstance(com.zalsavel.feature.card.data.CardDeliveryInfoStorage.class);
    // The scheduler comes from the same scope as the storage, so both must be reachable from it,
    // directly or through a parent; a failed lookup throws before the constructor runs.
    ThreadScheduler esp__com_zalsavel_legacy_domain_execution_ThreadScheduler = (ThreadScheduler) appScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetCardDeliveryInfoInteractor(esp__com_zalsavel_feature_card_data_CardDeliveryInfoStorage, esp__com_zalsavel_legacy_domain_execution_ThreadScheduler);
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
  public boolean hasSingletonAnnotation() {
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
}
