/*
 * Builds a RequisitesTransferApiProvider by resolving an ApiFactory from the given scope and
 * passing it to the constructor. The scope is used as-is and every flag reports no scope,
 * singleton or releasable annotation, so each createInstance call constructs a fresh provider.
 */
package com.zalsavel.feature.transfers.requisitestransfer.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferApiProvider__Factory
    implements Factory<RequisitesTransferApiProvider> {
  @Override
  public RequisitesTransferApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Nothing here catches a failed lookup, so the error surfaces to whoever asked for the
    // provider.
    com.zalsavel.base.data.network.ApiFactory apiFactory = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new RequisitesTransferApiProvider(
       apiFactory
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
