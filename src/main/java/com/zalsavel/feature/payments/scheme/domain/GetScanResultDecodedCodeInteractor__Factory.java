/*
 * Creates a GetScanResultDecodedCodeInteractor from a CodeScanStorage and a ThreadScheduler
 * resolved in the requesting Toothpick scope. The scope is used unchanged and every flag method
 * answers false, so no scope, singleton or releasable handling is declared for this type.
 */
package com.zalsavel.feature.payments.scheme.domain;

import com.zalsavel.feature.data.storage.codescan.CodeScanStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetScanResultDecodedCodeInteractor__Factory implements Factory<GetScanResultDecodedCodeInteractor> {
  @Override
  public GetScanResultDecodedCodeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage comes from the scope, so the interactor is given whatever CodeScanStorage
    // instance that scope binds; it is passed first, as the constructor expects.
    Object param1 = targetScope.getInstance(CodeScanStorage.class);
    Object param2 = targetScope.getInstance(ThreadScheduler.class);
    return new GetScanResultDecodedCodeInteractor((CodeScanStorage) param1, (ThreadScheduler) param2);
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
}
