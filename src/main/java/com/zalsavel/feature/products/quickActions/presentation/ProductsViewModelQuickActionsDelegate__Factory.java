package com.zalsavel.feature.products.quickActions.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of ProductsViewModelQuickActionsDelegate: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsViewModelQuickActionsDelegate__Factory implements Factory<ProductsViewModelQuickActionsDelegate> {
  @Override
  public ProductsViewModelQuickActionsDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.products.quickActions.presentation.LocalQuickActionsNavigator param1 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.presentation.LocalQuickActionsNavigator.class);
    com.zalsavel.feature.products.quickActions.domain.templates.FetchTemplatesInteractor param2 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.domain.templates.FetchTemplatesInteractor.class);
    com.zalsavel.feature.products.quickActions.domain.templates.GetTemplatesLiveInteractor param3 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.domain.templates.GetTemplatesLiveInteractor.class);
    com.zalsavel.feature.products.quickActions.domain.templates.GetDetailedTemplateInteractor param4 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.domain.templates.GetDetailedTemplateInteractor.class);
    com.zalsavel.feature.products.quickActions.domain.templates.SetSchemeParamsInteractor param5 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.domain.templates.SetSchemeParamsInteractor.class);
    com.zalsavel.feature.products.quickActions.domain.invoices.FetchInvoicesInteractor param6 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.domain.invoices.FetchInvoicesInteractor.class);
    com.zalsavel.feature.products.quickActions.domain.invoices.GetInvoicesLiveInteractor param7 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.domain.invoices.GetInvoicesLiveInteractor.class);
    com.zalsavel.feature.products.quickActions.domain.invoices.GetInvoicePaymentDetailsInteractor param8 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.domain.invoices.GetInvoicePaymentDetailsInteractor.class);
    com.zalsavel.feature.products.quickActions.domain.autopayments.FetchAutopaymentsInteractor param9 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.domain.autopayments.FetchAutopaymentsInteractor.class);
    com.zalsavel.feature.products.quickActions.domain.autopayments.GetAutopaymentsLiveInteractor param10 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.domain.autopayments.GetAutopaymentsLiveInteractor.class);
    com.zalsavel.feature.products.quickActions.domain.exchanges.FetchExchangeRatesInteractor param11 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.domain.exchanges.FetchExchangeRatesInteractor.class);
    com.zalsavel.feature.products.quickActions.domain.exchanges.GetExchangeRatesLiveInteractor param12 = targetScope.getInstance(com.zalsavel.feature.products.quickActions.domain.exchanges.GetExchangeRatesLiveInteractor.class);
    return new ProductsViewModelQuickActionsDelegate(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12);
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
  public boolean hasScopeAnnotation() {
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
}
