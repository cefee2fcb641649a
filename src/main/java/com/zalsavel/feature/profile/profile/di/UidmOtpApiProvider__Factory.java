/*
 * Builds a UidmOtpApiProvider for the Toothpick injector from the UidmApiFactory resolved in the
 * requesting scope. Every scope, singleton and releasable flag is false, so the injector keeps no
 * reference to the provider and builds a new one for each request.
 */
package com.zalsavel.feature.profile.profile.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UidmOtpApiProvider__Factory implements Factory<UidmOtpApiProvider> {
  @Override
  public UidmOtpApiProvider createInstance(Scope scope) {
    Scope toothpickInjectorTargetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.UidmApiFactory _com_zalsavel_base_data_network_UidmApiFactory =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.base.data.network.UidmApiFactory.class);
    // The factory is only handed to the constructor; this method calls nothing on it.
    return new UidmOtpApiProvider(_com_zalsavel_base_data_network_UidmApiFactory);
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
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
