/*
 * Builds a DisconnectWebSocketInteractor for the Toothpick injector from one WebSocketRepository
 * resolved out of the given scope. The flag methods report no scope or singleton marking, so each
 * request yields a new interactor and the injector keeps no copy.
 */
package com.zalsavel.feature.domain.websocket;

import toothpick.Factory;
import toothpick.Scope;

public final class DisconnectWebSocketInteractor__Factory implements Factory<DisconnectWebSocketInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public DisconnectWebSocketInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup uses exactly the scope the caller passed.
    Scope targetScope = getTargetScope(scope);
    WebSocketRepository webSocketRepository = targetScope.getInstance(WebSocketRepository.class);
    return new DisconnectWebSocketInteractor(webSocketRepository);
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
