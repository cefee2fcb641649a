/*
 * A Toothpick factory that builds a RequisitesTransferFeatureImpl by resolving its
 * RequisitesTransferFeatureScope dependency from the scope it is given. It resolves in that same
 * scope, and all its annotation flags are false, so Toothpick treats the type as having no scope,
 * singleton or releasable annotation.
 */
package com.zalsavel.feature.transfers.requisitestransfer;

import com.zalsavel.feature.transfers.requisitestransfer.di.RequisitesTransferFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferFeatureImpl__Factory implements Factory<RequisitesTransferFeatureImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public RequisitesTransferFeatureImpl createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the dependency is resolved from the
    // caller's scope and its parents.
    RequisitesTransferFeatureScope requisitesTransferFeatureScope = ((Scope) getTargetScope(scope)).getInstance(RequisitesTransferFeatureScope.class);
    return (RequisitesTransferFeatureImpl) new RequisitesTransferFeatureImpl(requisitesTransferFeatureScope);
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
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
