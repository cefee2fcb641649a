/*
 * Builds an InsuranceDetailsDetailDataRepository for Toothpick by fetching its single
 * InsuranceDetailsApi dependency from the scope it is asked in. All annotation flags report false,
 * so Toothpick treats the binding as unscoped.
 */
package com.zalsavel.feature.insurance.common.data;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceDetailsDetailDataRepository__Factory implements Factory<InsuranceDetailsDetailDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public InsuranceDetailsDetailDataRepository createInstance(Scope scope) {
    Scope toothpicktargetScope = getTargetScope(scope);
    // Resolution goes through the target scope, so an InsuranceDetailsApi binding must be
    // reachable from that scope or one of its parents.
    com.zalsavel.feature.insurance.common.data.network.InsuranceDetailsApi param1 = (com.zalsavel.feature.insurance.common.data.network.InsuranceDetailsApi)toothpicktargetScope.getInstance(com.zalsavel.feature.insurance.common.data.network.InsuranceDetailsApi.class);
    return new InsuranceDetailsDetailDataRepository(param1);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
