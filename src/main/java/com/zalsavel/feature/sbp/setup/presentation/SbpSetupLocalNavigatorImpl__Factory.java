package com.zalsavel.feature.sbp.setup.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

/**
 * Creates SbpSetupLocalNavigatorImpl with a Lazy handle to NavController rather than the
 * controller itself.
 */
public final class SbpSetupLocalNavigatorImpl__Factory implements Factory<SbpSetupLocalNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SbpSetupLocalNavigatorImpl createInstance(Scope scope) {
    Scope toothpickRegistryScope = getTargetScope(scope);
    // getLazy resolves NavController only on the first get(), so the navigator can be built before
    // a NavController is available. Calling get() before the scope can supply one fails at that
    // point.
    Lazy<NavController> lazyNavController = toothpickRegistryScope.getLazy(NavController.class);
    return new SbpSetupLocalNavigatorImpl(lazyNavController);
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
  public boolean hasScopeAnnotation() {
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
}
