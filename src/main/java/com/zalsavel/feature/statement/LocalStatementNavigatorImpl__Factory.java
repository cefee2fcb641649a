/*
 * Supplies Toothpick with LocalStatementNavigatorImpl instances built from the requesting scope.
 * createInstance resolves a RootNavigator right away and a NavController only as a Lazy handle,
 * then hands both to the constructor.
 */
package com.zalsavel.feature.statement;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalStatementNavigatorImpl__Factory implements Factory<LocalStatementNavigatorImpl> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LocalStatementNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    // Taking a Lazy defers resolving the NavController until get is first called on it, so it need
    // not be bound yet when this factory runs.
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    return new LocalStatementNavigatorImpl(rootNavigator, navControllerLazy);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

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
}
