/*
 * Creates ServiceInfoBottomSheetFragment objects for the Toothpick injector by resolving a
 * ServiceInfoBottomSheetScope and passing it to the constructor. The target scope is the one
 * passed in, so that dependency must be resolvable there. Every annotation flag is false, so the
 * fragment is not marked as scoped or singleton.
 */
package com.zalsavel.feature.serviceinfo.presentation;

import com.zalsavel.feature.serviceinfo.di.ServiceInfoBottomSheetScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceInfoBottomSheetFragment__Factory implements Factory<ServiceInfoBottomSheetFragment> {

  @Override public ServiceInfoBottomSheetFragment createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // If the scope cannot supply this type, the lookup throws and no fragment is constructed.
    final ServiceInfoBottomSheetScope bottomSheetScope = targetScope.getInstance(ServiceInfoBottomSheetScope.class);
    ServiceInfoBottomSheetFragment serviceInfoBottomSheetFragment = new ServiceInfoBottomSheetFragment(bottomSheetScope);
    return serviceInfoBottomSheetFragment;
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

}
