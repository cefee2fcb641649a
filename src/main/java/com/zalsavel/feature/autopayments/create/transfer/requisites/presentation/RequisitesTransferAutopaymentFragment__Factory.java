/*
 * Produces a RequisitesTransferAutopaymentFragment whose only constructor argument is a
 * RequisitesTransferAutopaymentScope resolved from the requesting scope.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate dependencies of type 'com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragment'. <p/>
 * This class is not supposed to be instantiated manually.
 */
@SuppressWarnings("unused")
public final class RequisitesTransferAutopaymentFragment__Factory implements Factory<RequisitesTransferAutopaymentFragment> {

  @Override public RequisitesTransferAutopaymentFragment createInstance(Scope scope) {

    // The variable is named scope2 because the parameter already uses scope; one is the Toothpick
    // Scope being searched, the other the RequisitesTransferAutopaymentScope instance found in it.
    com.zalsavel.feature.autopayments.create.transfer.requisites.di.RequisitesTransferAutopaymentScope scope2 = getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.create.transfer.requisites.di.RequisitesTransferAutopaymentScope.class);
    return new RequisitesTransferAutopaymentFragment(scope2);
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

  /**
   * No scope annotation is reported, so a new fragment is built on every request.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
