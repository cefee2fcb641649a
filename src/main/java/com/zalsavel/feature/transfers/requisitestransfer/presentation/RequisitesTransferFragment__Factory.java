/*
 * Creates a RequisitesTransferFragment through Toothpick, handing it a RequisitesTransferScope
 * object that it looks up in the scope it is given. The fragment takes no other constructor
 * dependency here. Every annotation flag returns false.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferFragment__Factory implements Factory<com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragment> {
  @Override
  public com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragment createInstance(Scope scope) {
    // The RequisitesTransferScope must already be available from this scope before the fragment
    // can be constructed.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.feature.transfers.requisitestransfer.di.RequisitesTransferScope requisitesTransferScope = (com.zalsavel.feature.transfers.requisitestransfer.di.RequisitesTransferScope) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.di.RequisitesTransferScope.class);
    // The fragment holds the scope object itself, not the individual services that the other
    // factories resolve.
    return new com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragment(
        requisitesTransferScope
        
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
    @Override
    public boolean hasSingletonAnnotation() {
      return false;
    }
    /**
     * No provider-level singleton behaviour is declared.
     */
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
