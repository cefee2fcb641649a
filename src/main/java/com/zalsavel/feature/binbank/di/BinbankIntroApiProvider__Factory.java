/*
 * Supplies a BinbankIntroApiProvider built around an ApiFactory taken from the requesting scope;
 * no singleton, releasable or scope flag is set, so each request may yield a new provider.
 */
package com.zalsavel.feature.binbank.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class BinbankIntroApiProvider__Factory implements Factory<BinbankIntroApiProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public BinbankIntroApiProvider createInstance(Scope scope) {
    // ApiFactory has to be resolvable from the requesting scope or one it inherits from, since
    // this factory adds no binding for it.
    ApiFactory apiFactory = getTargetScope(scope).getInstance(ApiFactory.class);
    return new BinbankIntroApiProvider(apiFactory);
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
