/*
 * Assembles a ChatPushHandler for Toothpick from five dependencies read out of the requesting
 * scope: an Android Context, a ResourceReader, the ChatInteractor, the bottom navigation state
 * storage and the NotificationController. They are fetched one after another and passed to the
 * constructor in the same order, so the order of the locals mirrors the constructor's parameter
 * list.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatPushHandler__Factory implements Factory<ChatPushHandler> {
  @Override
  public ChatPushHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Context is resolved by its Android class, so the lookup yields whatever Context instance the
    // scope has bound for that type.
    android.content.Context context = targetScope.getInstance(android.content.Context.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ChatInteractor chatInteractor = targetScope.getInstance(ChatInteractor.class);
    com.zalsavel.feature.data.storage.bottomnavigation.BottomNavigationStateStorage mainNavigationStateStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.bottomnavigation.BottomNavigationStateStorage.class);
    com.zalsavel.feature.push.NotificationController notificationController = targetScope.getInstance(com.zalsavel.feature.push.NotificationController.class);
    return new ChatPushHandler(context, resourceReader, chatInteractor, mainNavigationStateStorage, notificationController);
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
    // All five lookups above use this scope, so one handler never mixes dependencies from
    // different scopes.
    return scope;
  }
}
