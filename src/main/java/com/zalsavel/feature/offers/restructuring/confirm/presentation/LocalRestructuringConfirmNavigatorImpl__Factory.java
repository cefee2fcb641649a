/*
 * Creates a LocalRestructuringConfirmNavigatorImpl from the FragmentActivity bound in the
 * requesting scope and a lazy handle to its NavController. With every flag false, Toothpick builds
 * a fresh navigator for each injection.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.zalsavel.feature.offers.restructuring.confirm.presentation.LocalRestructuringConfirmNavigatorImpl}. */
@SuppressWarnings("unchecked")
public final class LocalRestructuringConfirmNavigatorImpl__Factory implements Factory<LocalRestructuringConfirmNavigatorImpl> {
  @Override
  public LocalRestructuringConfirmNavigatorImpl createInstance(Scope scope) {
    // getLazy defers the NavController lookup until the navigator calls get on the handle, so the
    // controller need not be resolvable while this runs. The activity, by contrast, is fetched at
    // once.
    return new LocalRestructuringConfirmNavigatorImpl(getTargetScope(scope).getInstance(androidx.fragment.app.FragmentActivity.class), getTargetScope(scope).getLazy(androidx.navigation.NavController.class));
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
