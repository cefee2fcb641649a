package com.zalsavel.feature.account.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of LocalAccountNavigatorImpl: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalAccountNavigatorImpl__Factory implements Factory<LocalAccountNavigatorImpl> {
  @Override
  public LocalAccountNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator param1 = targetScope.getInstance(com.zalsavel.app.productoperationdetails.ProductOperationDetailsNavigator.class);
    com.zalsavel.app.root.RootNavigator param2 = targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    com.zalsavel.app.internaltransfer.InternalTransferNavigator param3 = targetScope.getInstance(com.zalsavel.app.internaltransfer.InternalTransferNavigator.class);
    toothpick.Lazy param4 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new LocalAccountNavigatorImpl(param1, param2, param3, param4);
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
