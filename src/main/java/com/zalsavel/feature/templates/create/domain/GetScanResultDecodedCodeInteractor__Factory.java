/*
 * Builds a GetScanResultDecodedCodeInteractor for Toothpick from a CodeScanStorage and a
 * ThreadScheduler, both looked up by type in the scope given to createInstance and passed in that
 * order to the constructor. No annotation flag is set, so the interactor is not marked as scoped,
 * releasable or singleton.
 */
package com.zalsavel.feature.templates.create.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetScanResultDecodedCodeInteractor__Factory implements Factory<GetScanResultDecodedCodeInteractor> {
  @SuppressWarnings("CyclomaticComplexity")
  @Override
  public GetScanResultDecodedCodeInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage is fetched before the scheduler; a missing binding for either makes getInstance
    // fail before the constructor runs.
    Object parentImpl = (com.zalsavel.feature.data.storage.codescan.CodeScanStorage) targetScope.getInstance(com.zalsavel.feature.data.storage.codescan.CodeScanStorage.class);
    Object parentImpl_ = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    GetScanResultDecodedCodeInteractor getScanResultDecodedCodeInteractor = new GetScanResultDecodedCodeInteractor((com.zalsavel.feature.data.storage.codescan.CodeScanStorage) parentImpl, (com.zalsavel.legacy.domain.execution.ThreadScheduler) parentImpl_);
    return getScanResultDecodedCodeInteractor;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
