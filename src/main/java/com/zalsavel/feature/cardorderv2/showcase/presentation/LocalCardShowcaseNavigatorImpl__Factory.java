/*
 * Creates a LocalCardShowcaseNavigatorImpl from a lazily resolved NavController and a
 * CardShowcaseNavigator taken from the requesting scope.
 */
package com.zalsavel.feature.cardorderv2.showcase.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.cardshowcase.CardShowcaseNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardShowcaseNavigatorImpl__Factory implements Factory<LocalCardShowcaseNavigatorImpl> {
  @Override
  public LocalCardShowcaseNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the Lazy's get() is first called, so the
    // navigator can be built before a NavController is available in the scope. The
    // CardShowcaseNavigator on the next line, by contrast, must already be resolvable at this
    // point.
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    CardShowcaseNavigator parent = targetScope.getInstance(CardShowcaseNavigator.class);
    return new LocalCardShowcaseNavigatorImpl(navController, parent);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
