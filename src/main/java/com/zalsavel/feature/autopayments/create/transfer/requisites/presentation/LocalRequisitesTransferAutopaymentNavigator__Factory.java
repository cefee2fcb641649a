/*
 * Creates a LocalRequisitesTransferAutopaymentNavigator from four collaborators in the requesting
 * scope: navigators for code scanning, the create-autopayment success screen and service info,
 * plus a ResourceReader. No annotation flag is set, so each call builds a separate navigator
 * instead of handing back a shared one.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies of type 'com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.LocalRequisitesTransferAutopaymentNavigator'.
 * <p/> This class is not supposed to be instantiated manually.
 */
@SuppressWarnings("unused")
public final class LocalRequisitesTransferAutopaymentNavigator__Factory implements Factory<LocalRequisitesTransferAutopaymentNavigator> {

  @Override public LocalRequisitesTransferAutopaymentNavigator createInstance(Scope scope) {

    // The four lookups follow constructor order, with the ResourceReader second, between the
    // code-scan and success navigators; a change to the constructor's parameters must be matched
    // here.
    com.zalsavel.app.codescan.CodeScanNavigator codeScanNavigator = getTargetScope(scope).getInstance(com.zalsavel.app.codescan.CodeScanNavigator.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = getTargetScope(scope).getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator createAutopaymentSuccessNavigator = getTargetScope(scope).getInstance(com.zalsavel.app.autopayments.CreateAutopaymentSuccessNavigator.class);
    com.zalsavel.app.serviceinfo.ServiceInfoNavigator serviceInfoNavigator = getTargetScope(scope).getInstance(com.zalsavel.app.serviceinfo.ServiceInfoNavigator.class);
    return new LocalRequisitesTransferAutopaymentNavigator(codeScanNavigator, resourceReader, createAutopaymentSuccessNavigator, serviceInfoNavigator);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The scope is returned as given, so all four collaborators come from the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
