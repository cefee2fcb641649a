/*
 * Builds ServiceInfoBottomSheetScope objects for the Toothpick injector, handing each one whatever
 * the requesting scope supplies for the Scope type. Each call constructs a new object, and every
 * annotation flag reports false, so no singleton, scope or releasable rule is declared.
 */
package com.zalsavel.feature.serviceinfo.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceInfoBottomSheetScope__Factory implements Factory<ServiceInfoBottomSheetScope> {

  @Override public ServiceInfoBottomSheetScope createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The target scope is always the scope passed in, so the wrapped Scope comes from the scope
    // the request was made on.
    final Scope instance = targetScope.getInstance(Scope.class);
    ServiceInfoBottomSheetScope serviceInfoBottomSheetScope = new ServiceInfoBottomSheetScope(instance);
    return serviceInfoBottomSheetScope;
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
