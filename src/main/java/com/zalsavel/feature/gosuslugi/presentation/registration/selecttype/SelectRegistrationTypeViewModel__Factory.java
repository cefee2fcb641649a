/*
 * Assembles SelectRegistrationTypeViewModel from a local navigator and an analytics handler, both
 * taken from one scope. getTargetScope passes the caller's scope through and every annotation flag
 * is false, so Toothpick applies no scoping rules to the view model itself.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.selecttype;

import com.zalsavel.feature.gosuslugi.analytics.selecttype.SelectRegistrationTypeAnalyticsHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectRegistrationTypeViewModel__Factory implements Factory<SelectRegistrationTypeViewModel> {
  @Override
  public SelectRegistrationTypeViewModel createInstance(Scope scope) {
    // The target scope is looked up once so both dependencies come from the same scope. The
    // navigator is requested by its interface type, so the view model receives whatever that scope
    // binds to SelectRegistrationTypeLocalNavigator.
    Scope targetScope = getTargetScope(scope);
    SelectRegistrationTypeLocalNavigator selectRegistrationTypeLocalNavigator = targetScope.getInstance(SelectRegistrationTypeLocalNavigator.class);
    SelectRegistrationTypeAnalyticsHandler selectRegistrationTypeAnalyticsHandler = targetScope.getInstance(SelectRegistrationTypeAnalyticsHandler.class);
    return new SelectRegistrationTypeViewModel(selectRegistrationTypeLocalNavigator, selectRegistrationTypeAnalyticsHandler);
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
