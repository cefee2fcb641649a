/*
 * Builds a GetScanResultDecodedCodeInteractor for Toothpick from the code scan storage and a
 * ThreadScheduler, both looked up in the requesting scope. All annotation flags report false, so a
 * new interactor is created on each request.
 */
package com.zalsavel.feature.createproviderautopayment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetScanResultDecodedCodeInteractor__Factory implements Factory<GetScanResultDecodedCodeInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetScanResultDecodedCodeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Which CodeScanStorage object is injected, and how long it lives, is decided by the scope's
    // binding.
    com.zalsavel.feature.data.storage.codescan.CodeScanStorage codeScanStorage19 = targetScope.getInstance(com.zalsavel.feature.data.storage.codescan.CodeScanStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler20 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Storage first, scheduler second, per the constructor.
    return new GetScanResultDecodedCodeInteractor(codeScanStorage19, threadScheduler20);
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
