/*
 * Produces TransferUnauthApiProvider for Toothpick. It hands the provider the ApiFactory resolved
 * from the scope that getTargetScope returns, which is the incoming scope. All five annotation
 * flags are false, so the provider carries no scoping or singleton marking.
 */
package com.zalsavel.feature.transferunauth.data.network;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferUnauthApiProvider__Factory implements Factory<TransferUnauthApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public TransferUnauthApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ApiFactory must be resolvable from this scope or an ancestor; otherwise the lookup throws
    // and nothing is built.
    ApiFactory apiFactory = (com.zalsavel.base.data.network.ApiFactory) targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new TransferUnauthApiProvider(apiFactory);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
