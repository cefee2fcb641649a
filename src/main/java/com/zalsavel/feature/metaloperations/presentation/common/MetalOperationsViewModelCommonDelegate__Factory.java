/*
 * Builds MetalOperationsViewModelCommonDelegate by resolving eleven objects from the scope it is
 * given: eight domain interactors covering recent and fetched sources and destinations,
 * commission, transfer data, the transfer itself and a source-contains-destination check, plus the
 * local navigator, a ResourceReader and the fragment arguments. Lookups happen one after another
 * and the results go to the constructor positionally. Every annotation flag is false, so a fresh
 * delegate is created on each request.
 */
package com.zalsavel.feature.metaloperations.presentation.common;

import com.zalsavel.feature.metaloperations.domain.FetchDestinationsInteractor;
import com.zalsavel.feature.metaloperations.domain.FetchSourcesInteractor;
import com.zalsavel.feature.metaloperations.domain.FetchTransferDataInteractor;
import com.zalsavel.feature.metaloperations.domain.GetCommissionInteractor;
import com.zalsavel.feature.metaloperations.domain.GetLastDestinationsInteractor;
import com.zalsavel.feature.metaloperations.domain.GetLastSourcesInteractor;
import com.zalsavel.feature.metaloperations.domain.GetSourceContainsDestinationInteractor;
import com.zalsavel.feature.metaloperations.domain.TransferInteractor;
import com.zalsavel.feature.metaloperations.presentation.LocalMetalOperationsNavigator;
import com.zalsavel.feature.metaloperations.presentation.MetalOperationsFragmentArgs;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsViewModelCommonDelegate__Factory implements Factory<MetalOperationsViewModelCommonDelegate> {
  @Override
  public MetalOperationsViewModelCommonDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A failure in any of these lookups stops creation before the constructor runs.
    GetLastDestinationsInteractor getLastDestinationsInteractor = targetScope.getInstance(GetLastDestinationsInteractor.class);
    FetchDestinationsInteractor fetchDestinationsInteractor = targetScope.getInstance(FetchDestinationsInteractor.class);
    GetLastSourcesInteractor getLastSourcesInteractor = targetScope.getInstance(GetLastSourcesInteractor.class);
    FetchSourcesInteractor fetchSourcesInteractor = targetScope.getInstance(FetchSourcesInteractor.class);
    GetCommissionInteractor getCommissionInteractor = targetScope.getInstance(GetCommissionInteractor.class);
    FetchTransferDataInteractor fetchTransferDataInteractor = targetScope.getInstance(FetchTransferDataInteractor.class);
    TransferInteractor transferInteractor = targetScope.getInstance(TransferInteractor.class);
    GetSourceContainsDestinationInteractor getSourceContainsDestinationInteractor = targetScope.getInstance(GetSourceContainsDestinationInteractor.class);
    // If Toothpick builds this through LocalMetalOperationsNavigator__Factory, that factory
    // resolves a MoneyOperationResultNavigator from this same scope, since its getTargetScope also
    // returns its argument.
    LocalMetalOperationsNavigator localMetalOperationsNavigator = targetScope.getInstance(LocalMetalOperationsNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    MetalOperationsFragmentArgs metalOperationsFragmentArgs = targetScope.getInstance(MetalOperationsFragmentArgs.class);
    // Eleven arguments, passed in the same order as the lookups above and as the constructor
    // declares them.
    return new MetalOperationsViewModelCommonDelegate(getLastDestinationsInteractor
    , fetchDestinationsInteractor
    , getLastSourcesInteractor
    , fetchSourcesInteractor
    , getCommissionInteractor
    , fetchTransferDataInteractor
    , transferInteractor
    , getSourceContainsDestinationInteractor
    , localMetalOperationsNavigator
    , resourceReader
    , metalOperationsFragmentArgs
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Not a singleton: two requests to the same scope yield two separate delegates.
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
