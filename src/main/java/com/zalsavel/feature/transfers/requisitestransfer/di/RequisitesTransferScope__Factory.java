/*
 * Builds a RequisitesTransferScope whose constructor takes the Scope instance resolved for
 * Scope.class from the given scope. Every annotation flag is false, so each call constructs a new
 * object.
 */
package com.zalsavel.feature.transfers.requisitestransfer.di;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferScope__Factory
    implements Factory<RequisitesTransferScope> {
  @Override
  public RequisitesTransferScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Despite the local name, the lookup key is plain Scope.class, the same as in the
    // feature-scope factory, so the result depends only on the scope passed in.
    Scope requisitesTransferFeatureScope = targetScope.getInstance(Scope.class);
    return new RequisitesTransferScope(
       requisitesTransferFeatureScope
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
