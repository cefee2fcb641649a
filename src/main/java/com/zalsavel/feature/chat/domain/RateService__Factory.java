/*
 * Creates a RateService for Toothpick from a RateApi, a RateStorage and the interaction id
 * storage, each resolved from the requesting scope.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.feature.chat.data.InteractionIdStorage;
import com.zalsavel.feature.chat.data.network.RateApi;

import toothpick.Factory;
import toothpick.Scope;

public final class RateService__Factory implements Factory<RateService> {
  @Override
  public RateService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RateApi rateApi = targetScope.getInstance(RateApi.class);
    RateStorage rateStorage = targetScope.getInstance(RateStorage.class);
    // The GenesysChat and HistoryService factories also request InteractionIdStorage. Whether they
    // share one instance is up to the scope's binding, since this factory sets no singleton flag.
    InteractionIdStorage interactionIdStorage = targetScope.getInstance(InteractionIdStorage.class);
    return new RateService(rateApi, rateStorage, interactionIdStorage);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
