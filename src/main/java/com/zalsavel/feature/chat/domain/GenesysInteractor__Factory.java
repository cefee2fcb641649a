/*
 * Builds a GenesysInteractor for Toothpick from a ThreadScheduler, chat session storage, the auth
 * data and push token interactors and a GenesysChat, each resolved from the requesting scope in
 * constructor order.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GenesysInteractor__Factory implements Factory<GenesysInteractor> {
  @Override
  public GenesysInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    ChatSessionStorage chatSessionStorage = targetScope.getInstance(ChatSessionStorage.class);
    AuthDataInteractor authDataInteractor = targetScope.getInstance(AuthDataInteractor.class);
    GetPushTokenInteractor getPushTokenInteractor = targetScope.getInstance(GetPushTokenInteractor.class);
    // GenesysChat is resolved last; with no caching flag set here, each interactor can receive a
    // freshly built chat and its collaborators unless the scope binds them otherwise.
    GenesysChat genesysChat = targetScope.getInstance(GenesysChat.class);
    return new GenesysInteractor(threadScheduler, chatSessionStorage, authDataInteractor, getPushTokenInteractor, genesysChat);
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
