/*
 * Builds a GetWebSocketMessagesInteractor for the Toothpick injector from a WebSocketRepository
 * and a ThreadScheduler resolved in the given scope. The factory is declared over the raw
 * interactor type, so one factory serves every message type a caller expects. No scope or
 * singleton marking is reported, so each request builds a new instance.
 */
package com.zalsavel.feature.domain.websocket;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetWebSocketMessagesInteractor__Factory implements Factory<GetWebSocketMessagesInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetWebSocketMessagesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebSocketRepository webSocketRepository = targetScope.getInstance(WebSocketRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The diamond leaves the interactor's type argument to inference against the raw return type;
    // any element type the caller assumes is unchecked at this point.
    return new GetWebSocketMessagesInteractor<>(webSocketRepository, threadScheduler);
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
