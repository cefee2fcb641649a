/*
 * Toothpick factory that builds a ProductOperationDetailsViewModel from eleven dependencies
 * resolved in the requesting scope. These are the fragment arguments, seven interactors, the local
 * navigator, a resource reader and a thread scheduler. getTargetScope returns the given scope, so
 * all lookups happen where the view model is requested. The five annotation flags all return
 * false, and the factory keeps nothing between calls, so each createInstance call builds a fresh
 * view model with whatever instances the scope hands back.
 */
package com.zalsavel.feature.productdoperationdetails.presentation;

import com.zalsavel.feature.productdoperationdetails.domain.CreateCommonTemplateInteractor;
import com.zalsavel.feature.productdoperationdetails.domain.GetBonusesInteractor;
import com.zalsavel.feature.productdoperationdetails.domain.GetCardInfoInteractor;
import com.zalsavel.feature.productdoperationdetails.domain.GetDetailedMoneyOperationInteractor;
import com.zalsavel.feature.productdoperationdetails.domain.GetMoneyOperationInteractor;
import com.zalsavel.feature.productdoperationdetails.domain.GetSubscriptionInfoInteractor;
import com.zalsavel.feature.productdoperationdetails.domain.SubscriptionDetailsIntroInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductOperationDetailsViewModel__Factory implements Factory<ProductOperationDetailsViewModel> {
  @Override
  public ProductOperationDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments are resolved like any other dependency, so the scope must already
    // hold a ProductOperationDetailsFragmentArgs binding when the view model is requested;
    // otherwise this first lookup fails and nothing else is resolved.
    ProductOperationDetailsFragmentArgs args = targetScope.getInstance(ProductOperationDetailsFragmentArgs.class);
    GetMoneyOperationInteractor interactor = targetScope.getInstance(GetMoneyOperationInteractor.class);
    GetDetailedMoneyOperationInteractor getDetailedMoneyOperationInteractor = targetScope.getInstance(GetDetailedMoneyOperationInteractor.class);
    GetSubscriptionInfoInteractor getSubscriptionInfoInteractor = targetScope.getInstance(GetSubscriptionInfoInteractor.class);
    CreateCommonTemplateInteractor createCommonTemplateInteractor = targetScope.getInstance(CreateCommonTemplateInteractor.class);
    GetBonusesInteractor getBonusesInteractor = targetScope.getInstance(GetBonusesInteractor.class);
    GetCardInfoInteractor getCardInfoInteractor = targetScope.getInstance(GetCardInfoInteractor.class);
    // The navigator is looked up in the same scope, so its own eleven navigator dependencies must
    // also be resolvable there.
    LocalProductOperationDetailsNavigator navigator = targetScope.getInstance(LocalProductOperationDetailsNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    // Resolved last and passed last; the constructor position, not the local variable name,
    // decides which parameter receives it.
    SubscriptionDetailsIntroInteractor getSubscriptionDetailsIntroInteractor = targetScope.getInstance(SubscriptionDetailsIntroInteractor.class);
    // Argument order mirrors the lookups above and must match the constructor's parameter list
    // exactly.
    return new ProductOperationDetailsViewModel(args, interactor, getDetailedMoneyOperationInteractor, getSubscriptionInfoInteractor, createCommonTemplateInteractor, getBonusesInteractor, getCardInfoInteractor, navigator, resourceReader, scheduler, getSubscriptionDetailsIntroInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope unchanged, so no lookup is redirected to a parent or named
    // scope.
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
