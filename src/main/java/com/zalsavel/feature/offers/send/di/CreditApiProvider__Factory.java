/*
 * Creates a CreditApiProvider, handing it the ApiFactory resolved from the caller's Toothpick
 * scope. The factory reports no singleton, releasable or scope annotation, and each createInstance
 * call constructs its own provider.
 */
package com.zalsavel.feature.offers.send.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditApiProvider__Factory implements Factory<CreditApiProvider> {
  @Override
  public CreditApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ApiFactory comes from whichever scope in the chain binds it, since the lookup is by type
    // only.
    com.zalsavel.base.data.network.ApiFactory apiFactory = (com.zalsavel.base.data.network.ApiFactory)targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new CreditApiProvider(apiFactory);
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
