/*
 * Builds a LocalChatNavigatorImpl for Toothpick from a deferred NavController and an
 * OnlineCallNavigator, both taken from the requesting scope. No annotation flag is set, so every
 * request makes a new navigator.
 */
package com.zalsavel.feature.chat.presentation.chat;

import androidx.navigation.NavController;

import com.zalsavel.app.call.OnlineCallNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalChatNavigatorImpl__Factory implements Factory<LocalChatNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalChatNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy returns a wrapper instead of the controller itself, so the NavController binding is
    // resolved only when get is first called on it, not when the navigator is created.
    Lazy<NavController> param1 =
        targetScope.getLazy(NavController.class);
    OnlineCallNavigator param2 =
        targetScope.getInstance(OnlineCallNavigator.class);
    return new LocalChatNavigatorImpl(param1, param2);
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
