/*
 * Builds a MetalOperationsViewModel for Toothpick by resolving nine dependencies from one scope
 * and passing them to the constructor. They are interactors for sources, destinations, the live
 * and last metal account, the exchange rate and transfers, plus a ResourceReader, the fragment's
 * arguments and a local navigator. Every annotation query returns false, so each request yields a
 * new view model rather than a cached one.
 */
package com.zalsavel.feature.metalaccount.presentation.operations;

import com.zalsavel.feature.metalaccount.domain.GetLastMetalAccountInteractor;
import com.zalsavel.feature.metalaccount.domain.GetMetalAccountLiveInteractor;
import com.zalsavel.feature.metalaccount.domain.GetMetalExchangeRateInteractor;
import com.zalsavel.feature.metalaccount.domain.operations.FetchDestinationsInteractor;
import com.zalsavel.feature.metalaccount.domain.operations.FetchSourcesInteractor;
import com.zalsavel.feature.metalaccount.domain.operations.TransferInteractor;
import com.zalsavel.feature.metalaccount.presentation.LocalMetalAccountNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class MetalOperationsViewModel__Factory implements Factory<MetalOperationsViewModel> {
  @Override
  public MetalOperationsViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so every lookup below runs in the caller's scope
    // and falls back to its parents. Each of the nine types, including
    // MetalOperationsFragmentArgs, must be resolvable there before the view model can be built.
    Scope parentScope = getTargetScope(scope);
    FetchSourcesInteractor fetchSourcesInteractor = parentScope.getInstance(FetchSourcesInteractor.class);
    FetchDestinationsInteractor fetchDestinationsInteractor = parentScope.getInstance(FetchDestinationsInteractor.class);
    GetMetalAccountLiveInteractor getMetalAccountLiveInteractor = parentScope.getInstance(GetMetalAccountLiveInteractor.class);
    GetLastMetalAccountInteractor getLastMetalAccountInteractor = parentScope.getInstance(GetLastMetalAccountInteractor.class);
    GetMetalExchangeRateInteractor getMetalExchangeRateInteractor = parentScope.getInstance(GetMetalExchangeRateInteractor.class);
    TransferInteractor transferInteractor = parentScope.getInstance(TransferInteractor.class);
    ResourceReader resourceReader = parentScope.getInstance(ResourceReader.class);
    MetalOperationsFragmentArgs metalOperationsFragmentArgs = parentScope.getInstance(MetalOperationsFragmentArgs.class);
    LocalMetalAccountNavigator localMetalAccountNavigator = parentScope.getInstance(LocalMetalAccountNavigator.class);
    // Arguments go in by position and must follow the constructor's parameter order. The lookups
    // above can run in any order, since none depends on another.
    return new MetalOperationsViewModel(fetchSourcesInteractor, fetchDestinationsInteractor, getMetalAccountLiveInteractor, getLastMetalAccountInteractor, getMetalExchangeRateInteractor, transferInteractor, resourceReader, metalOperationsFragmentArgs, localMetalAccountNavigator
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
}
