/*
 * Builds a RequisitesTransferFeatureScope from whatever the given scope resolves for Scope.class.
 * Nothing is cached or scoped here, so each call makes a new object.
 */
package com.zalsavel.feature.transfers.requisitestransfer.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferFeatureScope__Factory
    implements Factory<RequisitesTransferFeatureScope> {
  @Override
  public RequisitesTransferFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The key is Scope.class itself, the same key RequisitesTransferScope__Factory uses, so the
    // scope this factory is called with decides which parent is injected.
    Scope appParentScope = targetScope.getInstance(Scope.class);
    return new RequisitesTransferFeatureScope(
       appParentScope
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
