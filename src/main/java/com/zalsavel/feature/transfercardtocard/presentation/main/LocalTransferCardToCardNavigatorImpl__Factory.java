/*
 * Toothpick factory that builds LocalTransferCardToCardNavigatorImpl from the scope it is given,
 * passing its six dependencies to the constructor in order. Five are resolved at once with
 * getInstance, while NavController is wrapped in a Lazy so it is looked up only when the navigator
 * first reads it. Every annotation flag returns false, so the class is treated as neither
 * singleton, scoped nor releasable, and getTargetScope keeps the caller's scope.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator;
import com.zalsavel.app.nfc.NfcCardScanNavigator;
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocalTransferCardToCardNavigatorImpl__Factory implements Factory<LocalTransferCardToCardNavigatorImpl> {

  @Override
  public LocalTransferCardToCardNavigatorImpl createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Fragment fragment = (Fragment) scope.getInstance(androidx.fragment.app.Fragment.class);
    MoneyOperationResultNavigator moneyOperationResultNavigator = (MoneyOperationResultNavigator) scope.getInstance(com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator.class);
    NfcCardScanNavigator nfcCardScanNavigator = (NfcCardScanNavigator) scope.getInstance(com.zalsavel.app.nfc.NfcCardScanNavigator.class);
    // Lazy defers the NavController lookup until get is called, so building the navigator does not
    // require a NavController in the scope yet.
    Lazy<NavController> navController = scope.getLazy(androidx.navigation.NavController.class);
    TransferByPhoneNavigator transferByPhoneNavigator = (TransferByPhoneNavigator) scope.getInstance(com.zalsavel.app.transferbyphone.TransferByPhoneNavigator.class);
    ResourceReader resourceReader = (ResourceReader) scope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new LocalTransferCardToCardNavigatorImpl(fragment, moneyOperationResultNavigator, nfcCardScanNavigator, navController, transferByPhoneNavigator, resourceReader);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returns the requesting scope unchanged; every dependency above is resolved from it or from its
   * parent scopes.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
