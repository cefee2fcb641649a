/*
 * Builds LocalSendFormNavigatorImpl for Toothpick, handing it a deferred NavController and a
 * RootNavigator taken directly from the scope it receives. The target scope is the incoming one,
 * and all annotation flags return false.
 */
package com.zalsavel.feature.offers.send.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalSendFormNavigatorImpl__Factory implements Factory<LocalSendFormNavigatorImpl> {
  @Override
  public LocalSendFormNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy returns a Lazy wrapper without resolving NavController now, and the lookup happens
    // only when the navigator first calls get(). So a NavController binding need not exist at
    // construction time, unlike RootNavigator on the next line.
    Lazy<NavController> localNavControllerLazy = targetScope.getLazy(NavController.class);
    RootNavigator rootNavigator = (RootNavigator) targetScope.getInstance(RootNavigator.class);
    LocalSendFormNavigatorImpl localSendFormNavigatorImpl = new LocalSendFormNavigatorImpl(localNavControllerLazy, rootNavigator);
    return localSendFormNavigatorImpl;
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
