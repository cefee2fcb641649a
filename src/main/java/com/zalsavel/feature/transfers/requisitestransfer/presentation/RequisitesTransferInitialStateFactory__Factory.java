/*
 * Produces a RequisitesTransferInitialStateFactory whose only dependency is a ResourceReader drawn
 * from the supplied scope. The same reader type is also requested by the budget delegate and the
 * common delegate factories. All flag methods return false.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferInitialStateFactory__Factory implements Factory<com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferInitialStateFactory> {
  @Override
  public com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferInitialStateFactory createInstance(Scope scope) {
    // The ResourceReader lookup uses the scope returned here, which is the same scope the caller
    // passed in.
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // A single argument means the constructor takes exactly one ResourceReader.
    return new com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferInitialStateFactory(
        resourceReader
        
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
     * False means a new instance is built on each request unless the scope binds it otherwise.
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
