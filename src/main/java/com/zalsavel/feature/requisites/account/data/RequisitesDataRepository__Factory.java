package com.zalsavel.feature.requisites.account.data;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of RequisitesDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequisitesDataRepository__Factory implements Factory<RequisitesDataRepository> {
  @Override
  public RequisitesDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.requisites.account.data.network.RequisitesApi param1 = targetScope.getInstance(com.zalsavel.feature.requisites.account.data.network.RequisitesApi.class);
    return new RequisitesDataRepository(param1);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
