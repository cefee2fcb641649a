/*
 * Assembles InternalTransferViewModel from seven scope lookups: a state factory, the common,
 * amount and SBP delegates, an analytics handler, the fragment arguments and the local navigator.
 * All lookups go through the same scope, so the delegate lookups can in turn run their own
 * factories, which fetch further objects such as the args and the navigator from that scope.
 */
package com.zalsavel.feature.internaltransfer.presentation;

import com.zalsavel.feature.internaltransfer.analytics.InternalTransferAnalyticsHandler;
import com.zalsavel.feature.internaltransfer.presentation.amount.InternalTransferViewModelAmountDelegate;
import com.zalsavel.feature.internaltransfer.presentation.common.InternalTransferViewModelCommonDelegate;
import com.zalsavel.feature.internaltransfer.presentation.sbp.InternalTransferViewModelSbpDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferViewModel__Factory implements Factory<InternalTransferViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public InternalTransferViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run one after another in the order written, and the constructor is called only after
    // all seven succeed, so a failure anywhere in a delegate's dependency chain leaves no view
    // model built.
    InternalTransferStateFactory stateFactory = targetScope.getInstance(InternalTransferStateFactory.class);
    InternalTransferViewModelCommonDelegate commonDelegate = targetScope.getInstance(InternalTransferViewModelCommonDelegate.class);
    InternalTransferViewModelAmountDelegate amountDelegate = targetScope.getInstance(InternalTransferViewModelAmountDelegate.class);
    InternalTransferViewModelSbpDelegate sbpDelegate = targetScope.getInstance(InternalTransferViewModelSbpDelegate.class);
    InternalTransferAnalyticsHandler analyticsHandler = targetScope.getInstance(InternalTransferAnalyticsHandler.class);
    InternalTransferFragmentArgs args = targetScope.getInstance(InternalTransferFragmentArgs.class);
    LocalInternalTransferNavigator navigator = targetScope.getInstance(LocalInternalTransferNavigator.class);
    InternalTransferViewModel ps = 
        new InternalTransferViewModel(stateFactory, commonDelegate, amountDelegate, sbpDelegate, analyticsHandler, args, navigator
    );
    return ps;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope unchanged means the view model's dependencies come from
    // whichever scope requested it.
    return scope;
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
}
