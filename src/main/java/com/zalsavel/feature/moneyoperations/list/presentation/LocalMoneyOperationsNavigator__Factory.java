/*
 * Assembles a LocalMoneyOperationsNavigator for Toothpick from a lazily resolved NavController, a
 * ResourceReader and a long list of navigators for other app features such as transfers, payments,
 * invoices, autopayments, templates and currency exchange. createInstance resolves every
 * dependency from the requesting scope in the same order as the constructor's parameters, then
 * calls the constructor once. Only the NavController is deferred; every other collaborator must be
 * resolvable at the moment the navigator is created. The factory reports no scope or singleton
 * annotation, so it does not retain the navigator.
 */
package com.zalsavel.feature.moneyoperations.list.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.autopayments.AutopaymentsNavigator;
import com.zalsavel.app.autopayments.EditAutopaymentNavigator;
import com.zalsavel.app.codescan.CodeScanNavigator;
import com.zalsavel.app.currencyexchange.CurrencyExchangeNavigator;
import com.zalsavel.app.fines.invoices.AllInvoicesNavigator;
import com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator;
import com.zalsavel.app.internaltransfer.InternalTransferNavigator;
import com.zalsavel.app.investment.InvestmentTransferRefillNavigator;
import com.zalsavel.app.invoices.AddDocumentsNavigator;
import com.zalsavel.app.invoices.ServiceInvoicesNavigator;
import com.zalsavel.app.moneyoperationdetails.MoneyOperationDetailsNavigator;
import com.zalsavel.app.openbankdefaultsbp.OpenBankDefaultSbpDialogNavigator;
import com.zalsavel.app.payments.PaymentOperationsNavigator;
import com.zalsavel.app.payments.PaymentsNavigator;
import com.zalsavel.app.regionSelection.RegionSelectionNavigator;
import com.zalsavel.app.requisitestransfer.RequisitesTransferNavigator;
import com.zalsavel.app.serviceselection.ServiceSelectionNavigator;
import com.zalsavel.app.templates.TemplatesNavigator;
import com.zalsavel.app.transferbyphone.TransferByPhoneNavigator;
import com.zalsavel.app.transfercardtocard.TransferCardToCardNavigator;
import com.zalsavel.app.westernunion.WorldwideTransferNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalMoneyOperationsNavigator__Factory implements Factory<LocalMoneyOperationsNavigator> {
  @Override
  public LocalMoneyOperationsNavigator createInstance(Scope scope) {
    // The target scope is the caller's scope, so each lookup below is answered first from that
    // scope and then from its parents.
    Scope toothpick_injectTargetScope = getTargetScope(scope);
    // getLazy returns a Lazy wrapper instead of the controller. The NavController is looked up
    // only on the first get() call inside the navigator, and Toothpick's Lazy returns that same
    // instance on later calls. The navigator can therefore be created while no NavController is
    // yet available in the scope, as long as one is present before it navigates.
    Lazy<NavController> navController =
        toothpick_injectTargetScope.getLazy(NavController.class);
    // The remaining lookups are eager and run in sequence. If any one has no binding or factory,
    // getInstance throws and the navigator is not built, so every constructor parameter added
    // needs a binding for its type somewhere in this scope chain.
    InternalTransferNavigator internalTransferNavigator =
        toothpick_injectTargetScope.getInstance(InternalTransferNavigator.class);
    TransferByPhoneNavigator transferByPhoneNavigator =
        toothpick_injectTargetScope.getInstance(TransferByPhoneNavigator.class);
    AutopaymentsNavigator autopaymentsNavigator =
        toothpick_injectTargetScope.getInstance(AutopaymentsNavigator.class);
    TransferCardToCardNavigator transferCardToCardNavigator =
        toothpick_injectTargetScope.getInstance(TransferCardToCardNavigator.class);
    // ResourceReader is not a navigator, but it is resolved here in sixth place to match the
    // constructor's parameter order.
    ResourceReader resourceReader =
        toothpick_injectTargetScope.getInstance(ResourceReader.class);
    MoneyOperationDetailsNavigator moneyOperationDetailsNavigator =
        toothpick_injectTargetScope.getInstance(MoneyOperationDetailsNavigator.class);
    RequisitesTransferNavigator requisitesTransferNavigator =
        toothpick_injectTargetScope.getInstance(RequisitesTransferNavigator.class);
    WorldwideTransferNavigator worldwideTransferNavigator =
        toothpick_injectTargetScope.getInstance(WorldwideTransferNavigator.class);
    TemplatesNavigator templatesNavigator =
        toothpick_injectTargetScope.getInstance(TemplatesNavigator.class);
    CodeScanNavigator codeScanNavigator =
        toothpick_injectTargetScope.getInstance(CodeScanNavigator.class);
    ServiceSelectionNavigator serviceSelectionNavigator =
        toothpick_injectTargetScope.getInstance(ServiceSelectionNavigator.class);
    PaymentsNavigator paymentsNavigator =
        toothpick_injectTargetScope.getInstance(PaymentsNavigator.class);
    AllInvoicesNavigator allInvoicesNavigator =
        toothpick_injectTargetScope.getInstance(AllInvoicesNavigator.class);
    AddDocumentsNavigator addDocumentsNavigator =
        toothpick_injectTargetScope.getInstance(AddDocumentsNavigator.class);
    ServiceInvoicesNavigator serviceInvoicesNavigator =
        toothpick_injectTargetScope.getInstance(ServiceInvoicesNavigator.class);
    EditAutopaymentNavigator editAutopaymentNavigator =
        toothpick_injectTargetScope.getInstance(EditAutopaymentNavigator.class);
    RegionSelectionNavigator regionSelectionNavigator =
        toothpick_injectTargetScope.getInstance(RegionSelectionNavigator.class);
    PaymentOperationsNavigator paymentOperationsNavigator =
        toothpick_injectTargetScope.getInstance(PaymentOperationsNavigator.class);
    CurrencyExchangeNavigator currencyExchangeNavigator =
        toothpick_injectTargetScope.getInstance(CurrencyExchangeNavigator.class);
    InvestmentTransferRefillNavigator investmentTransferRefillNavigator =
        toothpick_injectTargetScope.getInstance(InvestmentTransferRefillNavigator.class);
    SubscriptionsNavigator subscriptionsNavigator =
        toothpick_injectTargetScope.getInstance(SubscriptionsNavigator.class);
    OpenBankDefaultSbpDialogNavigator openBankDefaultSbpDialogNavigator =
        toothpick_injectTargetScope.getInstance(OpenBankDefaultSbpDialogNavigator.class);
    // Twenty-three arguments are passed by position. Each has a distinct type, so if the
    // constructor's parameters are reordered without updating this call, compilation fails rather
    // than values being silently swapped.
    LocalMoneyOperationsNavigator localMoneyOperationsNavigator =
        new LocalMoneyOperationsNavigator(navController, internalTransferNavigator, transferByPhoneNavigator, autopaymentsNavigator, transferCardToCardNavigator, resourceReader, moneyOperationDetailsNavigator, requisitesTransferNavigator, worldwideTransferNavigator, templatesNavigator, codeScanNavigator, serviceSelectionNavigator, paymentsNavigator, allInvoicesNavigator, addDocumentsNavigator, serviceInvoicesNavigator, editAutopaymentNavigator, regionSelectionNavigator, paymentOperationsNavigator, currencyExchangeNavigator, investmentTransferRefillNavigator, subscriptionsNavigator, openBankDefaultSbpDialogNavigator);
    return localMoneyOperationsNavigator;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Without a scope annotation, the navigator is not bound to one scope, so each injection through
   * this factory creates another navigator with its own Lazy.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
