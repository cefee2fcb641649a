/*
 * Supplies ServiceSelectionFragment to Toothpick by resolving a ServiceSelectionScope from the
 * given scope and passing it to the fragment's constructor. When no binding overrides it, that
 * object comes from ServiceSelectionScope__Factory, which wraps the injecting scope; since all
 * flags are false, each fragment gets its own instance.
 */
package com.zalsavel.feature.serviceselection.presentation;

import com.zalsavel.feature.serviceselection.di.ServiceSelectionScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceSelectionFragment__Factory implements Factory<ServiceSelectionFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public ServiceSelectionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup must succeed before the fragment exists, so the fragment never receives it late.
    ServiceSelectionScope serviceSelectionScope = targetScope.getInstance(/* class = */ com.zalsavel.feature.serviceselection.di.ServiceSelectionScope.class);
    return new ServiceSelectionFragment(serviceSelectionScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
