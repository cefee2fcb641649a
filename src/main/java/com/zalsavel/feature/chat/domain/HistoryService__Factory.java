/*
 * Builds a HistoryService for Toothpick from the history API, a HistoryConverter, in-memory
 * session storage, interaction id storage and chat configuration. All of them are resolved from
 * the requesting scope in constructor order.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.feature.chat.data.InteractionIdStorage;
import com.zalsavel.feature.chat.data.SessionInMemoryStorage;
import com.zalsavel.feature.chat.data.network.HistoryApi;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryService__Factory implements Factory<HistoryService> {
  @Override
  public HistoryService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HistoryApi historyApi = targetScope.getInstance(HistoryApi.class);
    // HistoryConverter has its own factory in this package that reads nothing from the scope, so
    // building it adds no further lookups.
    HistoryConverter historyConverter = targetScope.getInstance(HistoryConverter.class);
    SessionInMemoryStorage sessionStorage = targetScope.getInstance(SessionInMemoryStorage.class);
    InteractionIdStorage interactionIdStorage = targetScope.getInstance(InteractionIdStorage.class);
    ChatConfiguration chatConfiguration = targetScope.getInstance(ChatConfiguration.class);
    return new HistoryService(historyApi, historyConverter, sessionStorage, interactionIdStorage, chatConfiguration);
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
