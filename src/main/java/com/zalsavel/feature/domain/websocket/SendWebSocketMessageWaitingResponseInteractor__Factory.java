/*
 * Builds a SendWebSocketMessageWaitingResponseInteractor for the Toothpick injector from a
 * WebSocketRepository and a ThreadScheduler taken from the given scope. The interactor is generic,
 * but the factory works with its raw type, so one factory covers every response type callers use.
 * No scope or singleton marking is reported, so each request gets a new instance.
 */
package com.zalsavel.feature.domain.websocket;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SendWebSocketMessageWaitingResponseInteractor__Factory implements Factory<SendWebSocketMessageWaitingResponseInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public SendWebSocketMessageWaitingResponseInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebSocketRepository webSocketRepository = targetScope.getInstance(WebSocketRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The diamond infers the type argument against the raw return type, so the response type is
    // not checked here and rests on the caller's own declaration.
    return new SendWebSocketMessageWaitingResponseInteractor<>(webSocketRepository, threadScheduler);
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
