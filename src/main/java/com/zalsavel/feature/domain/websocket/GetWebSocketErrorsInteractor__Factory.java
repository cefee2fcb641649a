/*
 * Builds a GetWebSocketErrorsInteractor for the Toothpick injector from a WebSocketRepository and
 * a ThreadScheduler, both looked up in the given scope and passed to the constructor in that
 * order. No scope or singleton marking is reported, so the injector creates a new interactor on
 * each request.
 */
package com.zalsavel.feature.domain.websocket;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetWebSocketErrorsInteractor__Factory implements Factory<GetWebSocketErrorsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetWebSocketErrorsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebSocketRepository webSocketRepository = targetScope.getInstance(WebSocketRepository.class);
    // Toothpick also searches parent scopes on lookup, so the scheduler may be bound higher up
    // than the repository and still be found here.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetWebSocketErrorsInteractor(webSocketRepository, threadScheduler);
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
