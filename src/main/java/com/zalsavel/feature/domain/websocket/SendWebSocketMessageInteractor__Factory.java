/*
 * Builds a SendWebSocketMessageInteractor for the Toothpick injector by looking up a
 * WebSocketRepository and a ThreadScheduler in the given scope and handing them to the
 * constructor. All flag methods return false, so the interactor is neither cached nor tied to a
 * scope, and each request creates one anew.
 */
package com.zalsavel.feature.domain.websocket;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SendWebSocketMessageInteractor__Factory implements Factory<SendWebSocketMessageInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public SendWebSocketMessageInteractor createInstance(Scope scope) {
    // Lookups happen in the scope passed in, since getTargetScope below returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    WebSocketRepository webSocketRepository = targetScope.getInstance(WebSocketRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new SendWebSocketMessageInteractor(webSocketRepository, threadScheduler);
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
