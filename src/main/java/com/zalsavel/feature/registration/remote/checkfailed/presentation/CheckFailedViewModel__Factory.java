/*
 * Lets Toothpick build a CheckFailedViewModel from four values taken from the requesting scope:
 * the fragment arguments, an analytics handler, the registration navigator and a resource reader.
 * All four lookups run against the same scope, in constructor order, before the constructor is
 * called. The five flag methods return false, so each request yields a new view model.
 */
package com.zalsavel.feature.registration.remote.checkfailed.presentation;

import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator;
import com.zalsavel.feature.registration.remote.checkfailed.analytics.CheckFailedAnalyticsHandler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CheckFailedViewModel__Factory implements Factory<CheckFailedViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CheckFailedViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // CheckFailedFragmentArgs must be bound in this scope or be resolvable by Toothpick; a lookup
    // that cannot be satisfied throws before the constructor runs.
    CheckFailedFragmentArgs param1 = (CheckFailedFragmentArgs) targetScope.getInstance(CheckFailedFragmentArgs.class);
    CheckFailedAnalyticsHandler param2 = (CheckFailedAnalyticsHandler) targetScope.getInstance(CheckFailedAnalyticsHandler.class);
    RegistrationNavigator param3 = (RegistrationNavigator) targetScope.getInstance(RegistrationNavigator.class);
    ResourceReader param4 = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    return new CheckFailedViewModel(param1
    ,param2
    ,param3
    ,param4
    );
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
