/*
 * Assembles a VirtualCardOrderSuccessViewModel by resolving nine dependencies from the scope
 * passed in and handing them to its constructor. The dependencies are an analytics handler, four
 * interactors, the fragment arguments, a thread scheduler, a resource reader and a local
 * navigator. getTargetScope returns its input unchanged, so every lookup searches the same scope
 * chain.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation;

import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler;
import com.zalsavel.feature.cardorderv2.common.domain.GetCardOrderDataInteractor;
import com.zalsavel.feature.cardorderv2.showcase.domain.GetVirtualSalaryCardInteractor;
import com.zalsavel.feature.cardorderv2.showcase.domain.SaveVirtualSalaryCardOfferInteractor;
import com.zalsavel.feature.cardorderv2.virtualcardordersuccess.domain.GetUserIdInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class VirtualCardOrderSuccessViewModel__Factory implements Factory<VirtualCardOrderSuccessViewModel> {
  @Override
  public VirtualCardOrderSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardOrderAnalyticsHandler cardOrderAnalyticsHandler = targetScope.getInstance(CardOrderAnalyticsHandler.class);
    GetCardOrderDataInteractor getCardOrderDataInteractor = targetScope.getInstance(GetCardOrderDataInteractor.class);
    // GetUserIdInteractor can be supplied by GetUserIdInteractor__Factory, which in turn needs a
    // SessionStorage that is resolvable from this scope.
    GetUserIdInteractor getUserIdInteractor = targetScope.getInstance(GetUserIdInteractor.class);
    GetVirtualSalaryCardInteractor getVirtualSalaryCardInteractor = targetScope.getInstance(GetVirtualSalaryCardInteractor.class);
    // The success screen's fragment arguments must be bound in this scope before the view model is
    // requested, or this lookup cannot succeed.
    VirtualCardOrderSuccessFragmentArgs virtualCardOrderSuccessFragmentArgs = targetScope.getInstance(VirtualCardOrderSuccessFragmentArgs.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    SaveVirtualSalaryCardOfferInteractor saveVirtualSalaryCardOfferInteractor = targetScope.getInstance(SaveVirtualSalaryCardOfferInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    LocalVirtualCardOrderSuccessNavigator localVirtualCardOrderSuccessNavigator = targetScope.getInstance(LocalVirtualCardOrderSuccessNavigator.class);
    // Argument order matches the constructor's parameters. The nine types are all distinct, so
    // swapping two of them would fail to compile.
    return new VirtualCardOrderSuccessViewModel(cardOrderAnalyticsHandler, getCardOrderDataInteractor, getUserIdInteractor, getVirtualSalaryCardInteractor, virtualCardOrderSuccessFragmentArgs, threadScheduler, saveVirtualSalaryCardOfferInteractor, resourceReader, localVirtualCardOrderSuccessNavigator);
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

  /**
   * No flag is set, so Toothpick keeps no shared instance, and each request handled here builds a
   * new view model.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
