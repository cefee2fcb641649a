/*
 * Assembles TransferCardToCardConfirmViewModel for Toothpick from twelve collaborators resolved
 * out of one scope. They are the fragment arguments, the interactors for amount, commission,
 * stored 3DS result, 3DS2 method state, completion, polling, attached card data and result
 * storage, and the confirm navigator, analytics handler and thread scheduler. createInstance reads
 * each one with getInstance and passes them to the constructor in the same order. Because every
 * annotation flag is false, each request yields a new view model rather than a shared one.
 */
package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm;

import com.zalsavel.feature.transfercardtocard.analytics.TransferCardToCardAnalyticsHandler;
import com.zalsavel.feature.transfercardtocard.domain.Complete3DS2MethodInteractor;
import com.zalsavel.feature.transfercardtocard.domain.Get3DS2MethodStateInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetAttachCardDataInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetMoneyAmountInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetMoneyCommissionInteractor;
import com.zalsavel.feature.transfercardtocard.domain.GetStorage3DSResultInteractor;
import com.zalsavel.feature.transfercardtocard.domain.Secure3D2MethodStatePollInteractor;
import com.zalsavel.feature.transfercardtocard.domain.StoreResultInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferCardToCardConfirmViewModel__Factory implements Factory<TransferCardToCardConfirmViewModel> {
  @Override
  public TransferCardToCardConfirmViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments are read from the scope like any other dependency, so they must be
    // bound there before the view model is requested; without that binding this first lookup fails
    // and no view model is built.
    TransferCardToCardConfirmFragmentArgs transferCardToCardConfirmFragmentArgs = targetScope.getInstance(TransferCardToCardConfirmFragmentArgs.class);
    GetMoneyAmountInteractor getMoneyAmountInteractor = targetScope.getInstance(GetMoneyAmountInteractor.class);
    GetMoneyCommissionInteractor getMoneyCommissionInteractor = targetScope.getInstance(GetMoneyCommissionInteractor.class);
    GetStorage3DSResultInteractor getStorage3DSResultInteractor = targetScope.getInstance(GetStorage3DSResultInteractor.class);
    Get3DS2MethodStateInteractor get3DS2MethodStateInteractor = targetScope.getInstance(Get3DS2MethodStateInteractor.class);
    Complete3DS2MethodInteractor complete3DS2MethodInteractor = targetScope.getInstance(Complete3DS2MethodInteractor.class);
    GetAttachCardDataInteractor getAttachCardDataInteractor = targetScope.getInstance(GetAttachCardDataInteractor.class);
    StoreResultInteractor storeResultInteractor = targetScope.getInstance(StoreResultInteractor.class);
    Secure3D2MethodStatePollInteractor secure3D2MethodStatePollInteractor = targetScope.getInstance(Secure3D2MethodStatePollInteractor.class);
    LocalTransferCardToCardConfirmNavigator localTransferCardToCardConfirmNavigator = targetScope.getInstance(LocalTransferCardToCardConfirmNavigator.class);
    TransferCardToCardAnalyticsHandler transferCardToCardAnalyticsHandler = targetScope.getInstance(TransferCardToCardAnalyticsHandler.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The argument order must match the constructor's parameter list; the parameters have distinct
    // types, so a mismatch fails to compile rather than silently swapping values.
    return new TransferCardToCardConfirmViewModel(transferCardToCardConfirmFragmentArgs, getMoneyAmountInteractor, getMoneyCommissionInteractor, getStorage3DSResultInteractor, get3DS2MethodStateInteractor, complete3DS2MethodInteractor, getAttachCardDataInteractor, storeResultInteractor, secure3D2MethodStatePollInteractor, localTransferCardToCardConfirmNavigator, transferCardToCardAnalyticsHandler, threadScheduler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the given scope means all twelve lookups start from the caller's scope, so bindings
   * there, or in its parents, decide which instances are injected.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
