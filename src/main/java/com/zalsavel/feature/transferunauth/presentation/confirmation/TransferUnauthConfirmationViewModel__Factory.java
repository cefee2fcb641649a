/*
 * Builds TransferUnauthConfirmationViewModel for Toothpick from six dependencies in the requesting
 * scope: the local navigator, TransferUnauthConfirmationWebChromeClient,
 * TransferUnauthConfirmationWebViewClient, Get3DSResultInteractor, SetTransferResultInteractor and
 * a ThreadScheduler. The scope is resolved once, each dependency is looked up in constructor
 * order, and all are passed positionally. With every scoping flag false, each request yields a new
 * view model.
 */
package com.zalsavel.feature.transferunauth.presentation.confirmation;

import com.zalsavel.feature.transferunauth.domain.Get3DSResultInteractor;
import com.zalsavel.feature.transferunauth.domain.SetTransferResultInteractor;
import com.zalsavel.feature.transferunauth.presentation.LocalTransferUnauthNavigator;
import com.zalsavel.feature.transferunauth.presentation.confirmation.util.TransferUnauthConfirmationWebChromeClient;
import com.zalsavel.feature.transferunauth.presentation.confirmation.util.TransferUnauthConfirmationWebViewClient;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for Toothpick to create TransferUnauthConfirmationViewModel instances.
 */
public final class TransferUnauthConfirmationViewModel__Factory implements Factory<TransferUnauthConfirmationViewModel> {

  @Override
  public TransferUnauthConfirmationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocalTransferUnauthNavigator localTransferUnauthNavigator = targetScope.getInstance(LocalTransferUnauthNavigator.class);
    TransferUnauthConfirmationWebChromeClient transferUnauthConfirmationWebChromeClient = targetScope.getInstance(TransferUnauthConfirmationWebChromeClient.class);
    TransferUnauthConfirmationWebViewClient transferUnauthConfirmationWebViewClient = targetScope.getInstance(TransferUnauthConfirmationWebViewClient.class);
    Get3DSResultInteractor get3DSResultInteractor = targetScope.getInstance(Get3DSResultInteractor.class);
    // When SetTransferResultInteractor__Factory builds this dependency, it asks the same scope for
    // a ThreadScheduler and a TransferUnauthRepository, so both bindings must be reachable from
    // here too.
    SetTransferResultInteractor setTransferResultInteractor = targetScope.getInstance(SetTransferResultInteractor.class);
    // This scheduler is resolved separately from the one the result interactor receives. The two
    // are the same object only if the scope binds a single scheduler.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new TransferUnauthConfirmationViewModel(localTransferUnauthNavigator, transferUnauthConfirmationWebChromeClient, transferUnauthConfirmationWebViewClient, get3DSResultInteractor, setTransferResultInteractor, threadScheduler);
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
