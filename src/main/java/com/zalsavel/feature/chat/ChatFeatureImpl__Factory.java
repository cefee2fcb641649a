/*
 * Lets the Toothpick injector build a ChatFeatureImpl from three values resolved in the caller's
 * scope: a ChatScope, a ChatNotificationScope and a ThreadScheduler, passed to the constructor in
 * that order.
 */
package com.zalsavel.feature.chat;

import com.zalsavel.feature.chat.di.ChatNotificationScope;
import com.zalsavel.feature.chat.di.ChatScope;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatFeatureImpl__Factory implements Factory<ChatFeatureImpl> {
  @Override
  public ChatFeatureImpl createInstance(Scope scope) {
    // The target scope is computed once and reused for all three lookups, so every dependency
    // comes from the same scope.
    Scope targetScope = getTargetScope(scope);
    ChatScope chatScope = targetScope.getInstance(ChatScope.class);
    ChatNotificationScope chatNotificationScope = targetScope.getInstance(ChatNotificationScope.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new ChatFeatureImpl(chatScope, chatNotificationScope, threadScheduler);
  }

  /**
   * With all flags false, no annotation marks the result for caching or release.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
