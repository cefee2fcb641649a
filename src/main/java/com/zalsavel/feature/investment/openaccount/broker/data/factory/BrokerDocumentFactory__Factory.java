package com.zalsavel.feature.investment.openaccount.broker.data.factory;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of BrokerDocumentFactory: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrokerDocumentFactory__Factory implements Factory<BrokerDocumentFactory> {
  @Override
  public BrokerDocumentFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.library.resources.ResourceReader param1 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new BrokerDocumentFactory(param1);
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
