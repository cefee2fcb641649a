/*
 * Assembles an NfcCardScanViewModel from a LocalCardScanNavigator and two interactors, all looked
 * up eagerly in the requesting scope in constructor-argument order.
 */
package com.zalsavel.feature.nfc.presentation;

import com.zalsavel.feature.nfc.LocalCardScanNavigator;
import com.zalsavel.feature.nfc.domain.NfcCardInteractor;
import com.zalsavel.feature.nfc.domain.SaveNfcScanResultInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class NfcCardScanViewModel__Factory implements Factory<NfcCardScanViewModel> {
  @Override
  public NfcCardScanViewModel createInstance(Scope scope) {
    // Each dependency comes from the same scope; when built by the factories in this document, the
    // navigator holds only a lazy NavController, NfcCardInteractor pulls a ThreadScheduler and
    // RxNfc, and SaveNfcScanResultInteractor pulls an NfcScanResultStorage.
    Scope targetScope = getTargetScope(scope);
    LocalCardScanNavigator localCardScanNavigator = targetScope.getInstance(LocalCardScanNavigator.class);
    NfcCardInteractor nfcCardInteractor = targetScope.getInstance(NfcCardInteractor.class);
    SaveNfcScanResultInteractor saveNfcScanResultInteractor = targetScope.getInstance(SaveNfcScanResultInteractor.class);
    return new NfcCardScanViewModel(localCardScanNavigator, nfcCardInteractor, saveNfcScanResultInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Returning false here declares no singleton, so each createInstance call builds a new view
    // model.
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
}
