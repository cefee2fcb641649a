package com.zalsavel.feature.loyalty.plus.intro.data;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of PlusStatusDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlusStatusDataRepository__Factory implements Factory<PlusStatusDataRepository> {
  @Override
  public PlusStatusDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.loyalty.plus.intro.data.network.PlusStatusApi param1 = targetScope.getInstance(com.zalsavel.feature.loyalty.plus.intro.data.network.PlusStatusApi.class);
    return new PlusStatusDataRepository(param1);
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
