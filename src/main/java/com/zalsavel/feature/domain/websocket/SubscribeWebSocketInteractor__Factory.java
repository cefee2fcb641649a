/*
 * Builds a SubscribeWebSocketInteractor for the Toothpick injector by resolving a
 * WebSocketRepository from the given scope and passing it to the constructor. No scope, singleton
 * or releasable marking is reported, so each request produces a new interactor.
 */
package com.zalsavel.feature.domain.websocket;

import toothpick.Factory;
import toothpick.Scope;

public final class SubscribeWebSocketInteractor__Factory implements Factory<SubscribeWebSocketInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public SubscribeWebSocketInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository instance comes from whatever the scope binds, so subscribers see the same
    // connection only if the scope hands out one shared repository.
    WebSocketRepository webSocketRepository = targetScope.getInstance(WebSocketRepository.class);
    return new SubscribeWebSocketInteractor(webSocketRepository);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
}
