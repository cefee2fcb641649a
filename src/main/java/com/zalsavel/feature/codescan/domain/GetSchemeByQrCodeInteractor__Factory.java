/*
 * Builds GetSchemeByQrCodeInteractor for Toothpick by resolving CodeScanRepository and passing it
 * to the constructor.
 */
package com.zalsavel.feature.codescan.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSchemeByQrCodeInteractor__Factory implements Factory<GetSchemeByQrCodeInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetSchemeByQrCodeInteractor createInstance(Scope scope) {
    // The lookup uses the caller's scope, so whichever CodeScanRepository that scope chain binds
    // is the one this interactor receives.
    CodeScanRepository codeScanRepository = getTargetScope(scope).getInstance(CodeScanRepository.class);
    return new GetSchemeByQrCodeInteractor(codeScanRepository);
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
   * The flags all return false, so the factory imposes no scope, singleton or releasable behaviour
   * on the result.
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
