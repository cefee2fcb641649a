/*
 * Creates a ChatNotificationScope for Toothpick, using the Scope that the calling scope yields for
 * Scope.class as its parent. With all annotation flags false and the caller's scope as target,
 * nothing is reused between requests.
 */
package com.zalsavel.feature.chat.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class ChatNotificationScope__Factory implements Factory<ChatNotificationScope> {
  @Override public ChatNotificationScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(toothpick.Scope.class);
    return new ChatNotificationScope(parentScope);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * No scope annotation is reported, so the object is built in whatever scope asks for it.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
