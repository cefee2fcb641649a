/*
 * Builds GetDetectorTypeInteractor for Toothpick by resolving CodeScanRepository and passing it to
 * the constructor.
 */
package com.zalsavel.feature.codescan.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDetectorTypeInteractor__Factory implements Factory<GetDetectorTypeInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetDetectorTypeInteractor createInstance(Scope scope) {
    // The repository comes from the same scope the request was made in, because getTargetScope
    // returns that scope unchanged.
    CodeScanRepository codeScanRepository = getTargetScope(scope).getInstance(CodeScanRepository.class);
    return new GetDetectorTypeInteractor(codeScanRepository);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With every annotation flag false, the factory attaches the instance to no particular scope and
   * marks it neither singleton nor releasable.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
