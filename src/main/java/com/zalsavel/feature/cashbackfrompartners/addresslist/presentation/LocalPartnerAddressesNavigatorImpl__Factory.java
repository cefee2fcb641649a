/*
 * Builds the local partner addresses navigator, handing it a lazy handle to the NavController
 * instead of the controller itself.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalPartnerAddressesNavigatorImpl__Factory implements Factory<LocalPartnerAddressesNavigatorImpl> {

  @Override
  public LocalPartnerAddressesNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving NavController until the navigator first calls get on it, so the
    // navigator can be created before a controller is available; later calls return the same
    // resolved instance.
    toothpick.Lazy lazy = targetScope.getLazy(androidx.navigation.NavController.class);
    return new LocalPartnerAddressesNavigatorImpl(lazy);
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
