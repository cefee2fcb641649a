/*
 * Builds a ConnectWebSocketInteractor for the Toothpick injector by resolving a
 * WebSocketRepository from the given scope and passing it to the constructor. No scope, singleton
 * or releasable marking is reported, so a new interactor is built on each request.
 */
package com.zalsavel.feature.domain.websocket;

import toothpick.Factory;
import toothpick.Scope;

public final class ConnectWebSocketInteractor__Factory implements Factory<ConnectWebSocketInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public ConnectWebSocketInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whether this repository is shared with the other socket interactors depends on how the scope
    // binds it, not on this factory.
    WebSocketRepository webSocketRepository = targetScope.getInstance(WebSocketRepository.class);
    return new ConnectWebSocketInteractor(webSocketRepository);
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
