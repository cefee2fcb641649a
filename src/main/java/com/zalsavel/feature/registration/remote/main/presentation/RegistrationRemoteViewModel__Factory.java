/*
 * Assembles a RegistrationRemoteViewModel from four dependencies resolved in the requesting scope:
 * the beta-feature flipper config, the registration navigator, the shared registration analytics
 * handler and the remote-specific one. Lookups run in constructor-argument order, and the view
 * model is constructed only after all four succeed. All annotation flags are false, so the scope
 * is not told to cache or rebind the result.
 */
package com.zalsavel.feature.registration.remote.main.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationRemoteViewModel__Factory implements Factory<com.zalsavel.feature.registration.remote.main.presentation.RegistrationRemoteViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.main.presentation.RegistrationRemoteViewModel createInstance(
      Scope scope) {
    // The target scope is computed once and reused so all four lookups hit the same scope; here it
    // is simply the argument.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig betaFeatureFlipperConfig = (com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig) targetScope.getInstance(com.zalsavel.feature.betafeatures.flipper.BetaFeatureFlipperConfig.class);
    com.zalsavel.feature.registration.common.presentation.RegistrationNavigator registrationNavigator = (com.zalsavel.feature.registration.common.presentation.RegistrationNavigator) targetScope.getInstance(com.zalsavel.feature.registration.common.presentation.RegistrationNavigator.class);
    // The two analytics handlers are resolved separately by type, so a binding for one does not
    // supply the other.
    com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler registrationAnalyticsHandler = (com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler.class);
    com.zalsavel.feature.registration.remote.main.analytics.RemoteRegistrationAnalyticsHandler remoteRegistrationAnalyticsHandler = (com.zalsavel.feature.registration.remote.main.analytics.RemoteRegistrationAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.registration.remote.main.analytics.RemoteRegistrationAnalyticsHandler.class);
    // Each argument goes to the constructor parameter of its type; reordering the lookups above
    // does not change this call, only which failed lookup surfaces first.
    return new com.zalsavel.feature.registration.remote.main.presentation.RegistrationRemoteViewModel(betaFeatureFlipperConfig, registrationNavigator, registrationAnalyticsHandler, remoteRegistrationAnalyticsHandler);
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
