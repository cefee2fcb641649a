/*
 * Lets Toothpick build a GetPaymentSchemeInteractor by resolving its single dependency, a
 * CodeScanRepository, and passing it to the constructor. getTargetScope hands back the caller's
 * scope unchanged, and all five flags are false, so the factory pins no scope and keeps no
 * singleton.
 */
package com.zalsavel.feature.products.domain;

import com.zalsavel.feature.codescan.domain.CodeScanRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPaymentSchemeInteractor__Factory implements Factory<GetPaymentSchemeInteractor> {
  @Override
  public GetPaymentSchemeInteractor createInstance(Scope scope) {
    // The repository comes from the scope returned by getTargetScope, which here is the requesting
    // scope, so a CodeScanRepository must be resolvable there.
    CodeScanRepository paramCodeScanRepository = getTargetScope(scope).getInstance(com.zalsavel.feature.codescan.domain.CodeScanRepository.class);
    return new GetPaymentSchemeInteractor(paramCodeScanRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
