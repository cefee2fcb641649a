/*
 * Assembles a LocalRequisitesTransferNavigator from three other navigators taken from one scope:
 * money-operation result, code scan and service info. The view model factory and the common
 * delegate factory in this package both ask the scope for this navigator. Since this factory
 * declares no singleton, whether those two callers share one object depends on how the scope binds
 * it.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalRequisitesTransferNavigator__Factory implements Factory<com.zalsavel.feature.transfers.requisitestransfer.presentation.LocalRequisitesTransferNavigator> {
  @Override
  public com.zalsavel.feature.transfers.requisitestransfer.presentation.LocalRequisitesTransferNavigator createInstance(Scope scope) {
    // Each of the three getInstance calls below resolves against this scope. If any of them fails,
    // the constructor is never reached.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator moneyOperationResultNavigator = (com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator) targetScope.getInstance(com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator.class);
    com.zalsavel.app.codescan.CodeScanNavigator codeScanNavigator = (com.zalsavel.app.codescan.CodeScanNavigator) targetScope.getInstance(com.zalsavel.app.codescan.CodeScanNavigator.class);
    com.zalsavel.app.serviceinfo.ServiceInfoNavigator serviceInfoNavigator = (com.zalsavel.app.serviceinfo.ServiceInfoNavigator) targetScope.getInstance(com.zalsavel.app.serviceinfo.ServiceInfoNavigator.class);
    // The three navigators are passed in the order they were fetched, which must match the
    // constructor's parameters.
    return new com.zalsavel.feature.transfers.requisitestransfer.presentation.LocalRequisitesTransferNavigator(
        moneyOperationResultNavigator
        
        , codeScanNavigator
        
        , serviceInfoNavigator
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
     * Returning false leaves instance reuse to whatever binding the enclosing scope declares.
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
