/*
 * Creates a ChatInteractor for Toothpick from the ChatStorage that the requesting scope provides.
 */
package com.zalsavel.feature.chat.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatInteractor__Factory implements Factory<ChatInteractor> {
  @Override
  public ChatInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChatStorage chatStorage = targetScope.getInstance(ChatStorage.class);
    return new ChatInteractor(chatStorage);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False here means the factory does not ask Toothpick to keep one shared ChatInteractor, so
   * sharing depends on how the scope binds it.
   */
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
