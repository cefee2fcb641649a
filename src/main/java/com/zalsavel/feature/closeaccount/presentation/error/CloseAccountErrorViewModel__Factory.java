/*
 * Creates a CloseAccountErrorViewModel for the Toothpick injector, resolving its only dependency,
 * a LocalCloseAccountErrorNavigator, from the requesting scope. The navigator is looked up by that
 * type, so the scope decides which implementation is supplied. All flag methods return false.
 */
package com.zalsavel.feature.closeaccount.presentation.error;

import toothpick.Factory;
import toothpick.Scope;

public final class CloseAccountErrorViewModel__Factory implements Factory<CloseAccountErrorViewModel> {
  @Override public CloseAccountErrorViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocalCloseAccountErrorNavigator navigator = targetScope.getInstance(LocalCloseAccountErrorNavigator.class);
    return new CloseAccountErrorViewModel(navigator);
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
