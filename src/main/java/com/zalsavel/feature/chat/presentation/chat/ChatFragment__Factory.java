/*
 * Builds a ChatFragment for Toothpick by resolving its ChatScope from the scope it is called with
 * and passing it to the constructor. Every annotation query returns false, so each request makes a
 * new fragment and the factory is tied to no particular scope.
 */
package com.zalsavel.feature.chat.presentation.chat;

import com.zalsavel.feature.chat.di.ChatScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatFragment__Factory implements Factory<ChatFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public ChatFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChatScope param1 = targetScope.getInstance(ChatScope.class);
    return new ChatFragment(param1);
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
