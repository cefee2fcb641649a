/*
 * Creates the settings delegate of the requisites-transfer autopayment screen through Toothpick.
 * createInstance pulls a preset-date interactor and an availability interactor from the supplied
 * scope and hands them to the constructor in that order, returning a new delegate on every call.
 * All annotation checks return false, and getTargetScope leaves the scope unchanged.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.settings;

import com.zalsavel.feature.autopayments.create.transfer.common.domain.GetAutopaymentPresetDateInteractor;
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.AutopaymentAvailabilityInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferAutopaymentSettingsDelegate__Factory implements Factory<RequisitesTransferAutopaymentSettingsDelegate> {
  @Override
  public RequisitesTransferAutopaymentSettingsDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetAutopaymentPresetDateInteractor getAutopaymentPresetDateInteractor = targetScope.getInstance(GetAutopaymentPresetDateInteractor.class);
    AutopaymentAvailabilityInteractor autopaymentAvailabilityInteractor = targetScope.getInstance(AutopaymentAvailabilityInteractor.class);
    // Unlike the common and Jku delegates, this one takes no fragment arguments or resource
    // reader, only the two interactors.
    return new RequisitesTransferAutopaymentSettingsDelegate(getAutopaymentPresetDateInteractor, autopaymentAvailabilityInteractor);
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
