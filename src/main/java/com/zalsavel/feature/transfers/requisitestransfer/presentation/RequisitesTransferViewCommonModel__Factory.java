/*
 * Wires the RequisitesTransferViewCommonModel, the top-level model of the requisites transfer
 * screen. It resolves seven collaborators from one scope: a state factory, the fragment arguments,
 * the common, JKU and budget delegates, an analytics handler and the local navigator. Resolving
 * the common and budget delegates in turn triggers their own lookups. That pulls in the fragment
 * arguments, interactors and navigator again, so one call here can build much of the screen's
 * object graph. All flag methods return false.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferViewCommonModel__Factory implements Factory<com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewCommonModel> {
  @Override
  public com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewCommonModel createInstance(Scope scope) {
    // Every lookup below runs in sequence against this scope. A failure in a nested lookup, for
    // example inside a delegate, stops construction before the constructor call.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferStateFactory stateFactory = (com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferStateFactory) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferStateFactory.class);
    com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs fragmentArgs = (com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs.class);
    // The common delegate fetches its own navigator and fragment arguments, separately from the
    // ones this factory fetches below.
    com.zalsavel.feature.transfers.requisitestransfer.presentation.common.RequisitesTransferViewModelCommonDelegate viewModelDelegate = (com.zalsavel.feature.transfers.requisitestransfer.presentation.common.RequisitesTransferViewModelCommonDelegate) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.presentation.common.RequisitesTransferViewModelCommonDelegate.class);
    com.zalsavel.feature.transfers.requisitestransfer.presentation.jku.RequisitesTransferViewModelJkuDelegate jkuViewModelDelegate = (com.zalsavel.feature.transfers.requisitestransfer.presentation.jku.RequisitesTransferViewModelJkuDelegate) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.presentation.jku.RequisitesTransferViewModelJkuDelegate.class);
    com.zalsavel.feature.transfers.requisitestransfer.presentation.budget.RequisitesTransferViewModelBudgetDelegate budgetViewModelDelegate = (com.zalsavel.feature.transfers.requisitestransfer.presentation.budget.RequisitesTransferViewModelBudgetDelegate) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.presentation.budget.RequisitesTransferViewModelBudgetDelegate.class);
    com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsHandler analyticsHandler = (com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.analytics.RequisitesTransferAnalyticsHandler.class);
    // The navigator is also handed to the common delegate. Whether the two references point to one
    // object depends on the scope's binding, since its factory declares no singleton.
    com.zalsavel.feature.transfers.requisitestransfer.presentation.LocalRequisitesTransferNavigator navigator = (com.zalsavel.feature.transfers.requisitestransfer.presentation.LocalRequisitesTransferNavigator) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.presentation.LocalRequisitesTransferNavigator.class);
    // The seven arguments are positional and follow the fetch order. Reordering either side
    // silently breaks the match only if two adjacent parameters share a type; otherwise
    // compilation fails.
    return new com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferViewCommonModel(
        stateFactory
        
        , fragmentArgs
        
        , viewModelDelegate
        
        , jkuViewModelDelegate
        
        , budgetViewModelDelegate
        
        , analyticsHandler
        
        , navigator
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
    /**
     * Because no singleton is declared, each request creates a fresh view model along with fresh
     * unscoped delegates.
     */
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
