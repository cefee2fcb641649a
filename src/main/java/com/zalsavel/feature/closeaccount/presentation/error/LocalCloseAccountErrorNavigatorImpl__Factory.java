/*
 * Creates a LocalCloseAccountErrorNavigatorImpl for the Toothpick injector, giving it the
 * RootNavigator resolved from the requesting scope. The close-account navigator receives a lazy
 * NavController, but this one gets its dependency immediately at construction. All five flag
 * methods return false, so no caching, release or scope binding is requested.
 */
package com.zalsavel.feature.closeaccount.presentation.error;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCloseAccountErrorNavigatorImpl__Factory implements Factory<LocalCloseAccountErrorNavigatorImpl> {
  @Override public LocalCloseAccountErrorNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    return new LocalCloseAccountErrorNavigatorImpl(rootNavigator);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
