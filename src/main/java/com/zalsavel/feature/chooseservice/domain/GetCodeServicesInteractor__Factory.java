/*
 * Supplies Toothpick with a GetCodeServicesInteractor built from the CodeServicesStorage found in
 * the requesting scope. The flags all return false and getTargetScope returns the scope it
 * receives. As a result the storage comes from that scope, and the interactor carries no scope,
 * singleton or releasable marking.
 */
package com.zalsavel.feature.chooseservice.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCodeServicesInteractor__Factory implements Factory<GetCodeServicesInteractor> {
  @Override
  public GetCodeServicesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage is resolved again on every createInstance call; whether it is shared depends on
    // how the scope provides it.
    com.zalsavel.feature.data.storage.codescan.CodeServicesStorage codeServicesStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.codescan.CodeServicesStorage.class);
    return new GetCodeServicesInteractor(codeServicesStorage);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
