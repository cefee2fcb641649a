/*
 * Builds a RequisitesTransferViewModelJkuDelegate for the Toothpick injector. It takes the
 * fragment's RequisitesTransferFragmentArgs, a GetJkuRequisitesInteractor and a ResourceReader
 * from a Scope and passes them to the delegate's constructor. createInstance first asks
 * getTargetScope which scope to read from, and that method hands back the caller's scope
 * unchanged. The five flag methods all answer false, so the injector sees no scoping or singleton
 * annotation on the delegate.
 */
package com.zalsavel.feature.transfers.requisitestransfer.presentation.jku;

import com.zalsavel.feature.transfers.requisitestransfer.domain.jku.GetJkuRequisitesInteractor;
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesTransferViewModelJkuDelegate__Factory implements Factory<RequisitesTransferViewModelJkuDelegate> {
  @Override
  @SuppressWarnings("unchecked")
  public RequisitesTransferViewModelJkuDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups run in the constructor's parameter order. If any of them throws, the
    // exception leaves createInstance and no delegate is built.
    RequisitesTransferFragmentArgs args = (com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs.class);
    GetJkuRequisitesInteractor getJkuRequisitesInteractor = (com.zalsavel.feature.transfers.requisitestransfer.domain.jku.GetJkuRequisitesInteractor) targetScope.getInstance(com.zalsavel.feature.transfers.requisitestransfer.domain.jku.GetJkuRequisitesInteractor.class);
    ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new RequisitesTransferViewModelJkuDelegate(args, getJkuRequisitesInteractor, resourceReader);
  }

  /**
   * Returning the argument means dependencies come from the requesting scope and its parents, not
   * from a fixed scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Together with the four flags above, this false marks the delegate as carrying no annotation
    // the injector treats specially.
    return false;
  }
}
