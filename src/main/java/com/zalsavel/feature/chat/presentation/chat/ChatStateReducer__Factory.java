/*
 * Lets Toothpick create a ChatStateReducer through its no-argument constructor, ignoring the scope
 * because nothing is injected. All annotation flags are false, so each request yields a new
 * reducer rather than one shared by a scope.
 */
package com.zalsavel.feature.chat.presentation.chat;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatStateReducer__Factory implements Factory<ChatStateReducer> {
  @Override
  @SuppressWarnings("unchecked")
  public ChatStateReducer createInstance(Scope scope) {
    return new ChatStateReducer();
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
