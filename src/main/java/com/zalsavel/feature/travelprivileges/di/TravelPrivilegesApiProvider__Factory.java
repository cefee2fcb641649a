/*
 * Supplies TravelPrivilegesApiProvider instances to Toothpick by resolving a single ApiFactory
 * from the requesting scope and handing it to the constructor.
 */
package com.zalsavel.feature.travelprivileges.di;

import toothpick.Factory;
import toothpick.Scope;

public final class TravelPrivilegesApiProvider__Factory implements Factory<TravelPrivilegesApiProvider> {

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public TravelPrivilegesApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must supply ApiFactory, which is a different type from the PublicApiFactory that
    // SsoAuthApiProvider takes.
    com.zalsavel.base.data.network.ApiFactory parameter = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new TravelPrivilegesApiProvider(parameter);
  }

  @Override
  @SuppressWarnings({"CheckReturnValue"})
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so Toothpick treats the provider as unscoped and builds a new one on each
   * request instead of caching it.
   */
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
