package com.zalsavel.feature.products.quickActions.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of LocalQuickActionsNavigatorImpl: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalQuickActionsNavigatorImpl__Factory implements Factory<LocalQuickActionsNavigatorImpl> {
  @Override
  public LocalQuickActionsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.internaltransfer.InternalTransferNavigator param1 = targetScope.getInstance(com.zalsavel.app.internaltransfer.InternalTransferNavigator.class);
    com.zalsavel.app.payments.PaymentsNavigator param2 = targetScope.getInstance(com.zalsavel.app.payments.PaymentsNavigator.class);
    com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator param3 = targetScope.getInstance(com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator.class);
    com.zalsavel.app.transferbyphone.TransferByPhoneNavigator param4 = targetScope.getInstance(com.zalsavel.app.transferbyphone.TransferByPhoneNavigator.class);
    com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator param5 = targetScope.getInstance(com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator.class);
    com.zalsavel.app.serviceselection.ServiceSelectionNavigator param6 = targetScope.getInstance(com.zalsavel.app.serviceselection.ServiceSelectionNavigator.class);
    com.zalsavel.app.templates.TemplatesNavigator param7 = targetScope.getInstance(com.zalsavel.app.templates.TemplatesNavigator.class);
    com.zalsavel.app.fines.invoices.AllInvoicesNavigator param8 = targetScope.getInstance(com.zalsavel.app.fines.invoices.AllInvoicesNavigator.class);
    com.zalsavel.app.autopayments.EditAutopaymentNavigator param9 = targetScope.getInstance(com.zalsavel.app.autopayments.EditAutopaymentNavigator.class);
    com.zalsavel.app.autopayments.AutopaymentsNavigator param10 = targetScope.getInstance(com.zalsavel.app.autopayments.AutopaymentsNavigator.class);
    com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator param11 = targetScope.getInstance(com.zalsavel.app.currencyexchangeorders.CurrencyExchangeOrdersNavigator.class);
    return new LocalQuickActionsNavigatorImpl(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11);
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
