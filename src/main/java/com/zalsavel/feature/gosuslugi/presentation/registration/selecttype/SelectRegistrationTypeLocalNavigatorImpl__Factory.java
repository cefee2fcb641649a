/*
 * Creates SelectRegistrationTypeLocalNavigatorImpl for Toothpick, handing it a Lazy wrapper for
 * the NavController rather than the controller itself. All annotation flags are false and the
 * target scope is the caller's own.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.selecttype;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class SelectRegistrationTypeLocalNavigatorImpl__Factory implements Factory<SelectRegistrationTypeLocalNavigatorImpl> {
  @Override
  public SelectRegistrationTypeLocalNavigatorImpl createInstance(Scope scope) {
    // getLazy defers resolving the NavController until the navigator first calls get() on the
    // wrapper, so no controller has to be resolvable at the moment the navigator is built.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);
    return new SelectRegistrationTypeLocalNavigatorImpl(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
