/*
 * Builds a GetWebSocketLifecycleInteractor for the Toothpick injector by pulling a
 * WebSocketRepository and a ThreadScheduler from the given scope and passing both to the
 * constructor. With every flag method returning false, the injector treats the class as unscoped
 * and builds a fresh interactor per request.
 */
package com.zalsavel.feature.domain.websocket;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetWebSocketLifecycleInteractor__Factory implements Factory<GetWebSocketLifecycleInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetWebSocketLifecycleInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebSocketRepository webSocketRepository = targetScope.getInstance(WebSocketRepository.class);
    // Both lookups run before the constructor, so a missing binding for either stops creation
    // before any interactor exists.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetWebSocketLifecycleInteractor(webSocketRepository, threadScheduler);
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
