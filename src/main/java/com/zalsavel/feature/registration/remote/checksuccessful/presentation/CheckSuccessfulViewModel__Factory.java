/*
 * Lets Toothpick build a CheckSuccessfulViewModel from five values read from the requesting scope:
 * a String, the remote registration interactor, the navigator, an analytics handler and a resource
 * reader. The lookups run in constructor order against one scope. All flag methods return false,
 * so each request yields a new view model built from whatever those bindings supply.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.presentation;

import com.zalsavel.feature.registration.common.presentation.RegistrationNavigator;
import com.zalsavel.feature.registration.remote.checksuccessful.analytics.CheckSuccessfulAnalyticsHandler;
import com.zalsavel.feature.registration.remote.checksuccessful.domain.RegisterRemoteInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CheckSuccessfulViewModel__Factory implements Factory<CheckSuccessfulViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CheckSuccessfulViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The String is resolved by type with no name, so the scope must bind an unnamed String for
    // this lookup to yield the intended value.
    String param1 = (String) targetScope.getInstance(String.class);
    RegisterRemoteInteractor param2 = (RegisterRemoteInteractor) targetScope.getInstance(RegisterRemoteInteractor.class);
    RegistrationNavigator param3 = (RegistrationNavigator) targetScope.getInstance(RegistrationNavigator.class);
    CheckSuccessfulAnalyticsHandler param4 = (CheckSuccessfulAnalyticsHandler) targetScope.getInstance(CheckSuccessfulAnalyticsHandler.class);
    ResourceReader param5 = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    return new CheckSuccessfulViewModel(param1
    ,param2
    ,param3
    ,param4
    ,param5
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
