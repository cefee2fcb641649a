/*
 * Builds BinBankIntroFeatureImpl for the Toothpick injector: createInstance takes a
 * GetBinBankIntroDataInteractor from the scope it resolves to and passes it to the constructor.
 * Every annotation flag reports false, so the injector gives this class no singleton, releasable
 * or scope-bound handling.
 */
package com.zalsavel.feature.binbank;

import com.zalsavel.feature.binbank.domain.GetBinBankIntroDataInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "UnnecessaryLocalVariable", "DuplicateThrows", "RedundantSuppression"})
public final class BinBankIntroFeatureImpl__Factory implements Factory<BinBankIntroFeatureImpl> {
  @Override
  public BinBankIntroFeatureImpl createInstance(Scope scope) {
    // The interactor is resolved in the caller's own scope, because getTargetScope returns that
    // scope unchanged.
    Scope targetScope = getTargetScope(scope);
    GetBinBankIntroDataInteractor interactor = (GetBinBankIntroDataInteractor)targetScope.getInstance(GetBinBankIntroDataInteractor.class);
    return new BinBankIntroFeatureImpl(interactor
    );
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
}
