/*
 * Creates a HandleChatPushMessagesInteractor for Toothpick from the push message storage, a
 * PushHandler and a ResourceReader, each resolved from the requesting scope and passed to the
 * constructor in that order.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.feature.push.PushHandler;
import com.zalsavel.feature.push.data.storage.PushMessageStorage;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class HandleChatPushMessagesInteractor__Factory implements Factory<HandleChatPushMessagesInteractor> {
  @Override
  public HandleChatPushMessagesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PushMessageStorage pushMessageStorage = targetScope.getInstance(PushMessageStorage.class);
    // PushHandler is requested by its type; which implementation arrives depends on the scope's
    // binding, not on this factory.
    PushHandler pushHandler = targetScope.getInstance(PushHandler.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    return new HandleChatPushMessagesInteractor(pushMessageStorage, pushHandler, resourceReader);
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
