/*
 * Builds a LocalOnlineCallNavigator for Toothpick, giving it a Lazy for NavController rather than
 * the controller itself.
 */
package com.zalsavel.feature.call.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOnlineCallNavigator__Factory implements Factory<LocalOnlineCallNavigator> {
  @Override public LocalOnlineCallNavigator createInstance(Scope scope) {
    // getLazy resolves nothing yet; the NavController is looked up at the first get on the Lazy,
    // so the navigator can be built before a controller is bound in the scope.
    Lazy lazy = getTargetScope(scope).getLazy(NavController.class);
    return new LocalOnlineCallNavigator(lazy);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
