/*
 * Builds MoneyOperationsViewModel for Toothpick by resolving its twenty-five dependencies from the
 * requesting scope and passing them to the constructor in declared order. The dependencies are the
 * fragment arguments; fetch and live interactor pairs for templates, invoices and autopayments;
 * further interactors for operations, restrictions, categories, providers, documents, regions,
 * default-bank checks and SBP dialog state; the LocalMoneyOperationsNavigator; a ResourceReader;
 * and a ThreadScheduler. Where no explicit binding overrides them, Toothpick builds several of
 * these with the factories above, so one call here sets off a chain of nested constructions. Every
 * flag returns false, so the factory retains no view model.
 */
package com.zalsavel.feature.moneyoperations.list.presentation;

import com.zalsavel.feature.moneyoperations.details.domain.SetSbpDialogStateInteractor;
import com.zalsavel.feature.moneyoperations.details.domain.ShouldShowSbpDialogInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.FetchCategoriesInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.FetchCategoryProvidersInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.GetDetailedTemplateInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.GetDocumentsInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.GetInvoicePaymentDetailsInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.GetOperationsInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.GetRegionNameInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.GetRestrictionsInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.IsOpenbankDefaultSbpBankInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.IsOtkritieDefaultBankInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.ResetRegionInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.SearchProvidersInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.SetSchemeParamsInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.autopayments.FetchAutopaymentsInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.autopayments.GetAutopaymentsLiveInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.invoices.FetchInvoicesInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.invoices.GetInvoicesLiveInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.templates.FetchTemplatesInteractor;
import com.zalsavel.feature.moneyoperations.list.domain.templates.GetTemplatesLiveInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationsViewModel__Factory implements Factory<MoneyOperationsViewModel> {
  @Override
  public MoneyOperationsViewModel createInstance(Scope scope) {
    // The incoming scope is the target scope, so the view model sees exactly the bindings visible
    // from where it is requested, including the fragment arguments below.
    Scope toothpick_injectTargetScope = getTargetScope(scope);
    // The fragment's navigation arguments come from the scope, so a MoneyOperationsFragmentArgs
    // instance must be bound there before the view model is requested; otherwise this first lookup
    // throws.
    MoneyOperationsFragmentArgs moneyOperationsFragmentArgs =
        toothpick_injectTargetScope.getInstance(MoneyOperationsFragmentArgs.class);
    // Each interactor lookup may construct a new object with its own dependencies, such as the
    // repository and scheduler for the template, invoice and autopayment interactors. The order of
    // these calls is the order in which those objects are created.
    FetchTemplatesInteractor fetchTemplatesInteractor =
        toothpick_injectTargetScope.getInstance(FetchTemplatesInteractor.class);
    GetTemplatesLiveInteractor getTemplatesLiveInteractor =
        toothpick_injectTargetScope.getInstance(GetTemplatesLiveInteractor.class);
    GetDetailedTemplateInteractor getDetailedTemplateInteractor =
        toothpick_injectTargetScope.getInstance(GetDetailedTemplateInteractor.class);
    SetSchemeParamsInteractor setSchemeParamsInteractor =
        toothpick_injectTargetScope.getInstance(SetSchemeParamsInteractor.class);
    FetchInvoicesInteractor fetchInvoicesInteractor =
        toothpick_injectTargetScope.getInstance(FetchInvoicesInteractor.class);
    GetInvoicesLiveInteractor getInvoicesLiveInteractor =
        toothpick_injectTargetScope.getInstance(GetInvoicesLiveInteractor.class);
    GetInvoicePaymentDetailsInteractor getInvoicePaymentDetailsInteractor =
        toothpick_injectTargetScope.getInstance(GetInvoicePaymentDetailsInteractor.class);
    FetchAutopaymentsInteractor fetchAutopaymentsInteractor =
        toothpick_injectTargetScope.getInstance(FetchAutopaymentsInteractor.class);
    GetAutopaymentsLiveInteractor getAutopaymentsLiveInteractor =
        toothpick_injectTargetScope.getInstance(GetAutopaymentsLiveInteractor.class);
    GetOperationsInteractor getOperationsInteractor =
        toothpick_injectTargetScope.getInstance(GetOperationsInteractor.class);
    GetRestrictionsInteractor getRestrictionsInteractor =
        toothpick_injectTargetScope.getInstance(GetRestrictionsInteractor.class);
    FetchCategoriesInteractor fetchCategoriesInteractor =
        toothpick_injectTargetScope.getInstance(FetchCategoriesInteractor.class);
    FetchCategoryProvidersInteractor fetchCategoryProvidersInteractor =
        toothpick_injectTargetScope.getInstance(FetchCategoryProvidersInteractor.class);
    GetDocumentsInteractor getDocumentsInteractor =
        toothpick_injectTargetScope.getInstance(GetDocumentsInteractor.class);
    SearchProvidersInteractor searchProvidersInteractor =
        toothpick_injectTargetScope.getInstance(SearchProvidersInteractor.class);
    GetRegionNameInteractor getRegionNameInteractor =
        toothpick_injectTargetScope.getInstance(GetRegionNameInteractor.class);
    ResetRegionInteractor resetRegionInteractor =
        toothpick_injectTargetScope.getInstance(ResetRegionInteractor.class);
    IsOpenbankDefaultSbpBankInteractor isOpenbankDefaultSbpBankInteractor =
        toothpick_injectTargetScope.getInstance(IsOpenbankDefaultSbpBankInteractor.class);
    IsOtkritieDefaultBankInteractor isOtkritieDefaultBankInteractor =
        toothpick_injectTargetScope.getInstance(IsOtkritieDefaultBankInteractor.class);
    ShouldShowSbpDialogInteractor shouldShowSbpDialogInteractor =
        toothpick_injectTargetScope.getInstance(ShouldShowSbpDialogInteractor.class);
    SetSbpDialogStateInteractor setSbpDialogStateInteractor =
        toothpick_injectTargetScope.getInstance(SetSbpDialogStateInteractor.class);
    // When it goes through LocalMoneyOperationsNavigator__Factory, this lookup eagerly resolves
    // twenty-one further navigators. Its NavController stays behind a Lazy, so the controller need
    // not be available yet.
    LocalMoneyOperationsNavigator localMoneyOperationsNavigator =
        toothpick_injectTargetScope.getInstance(LocalMoneyOperationsNavigator.class);
    ResourceReader resourceReader =
        toothpick_injectTargetScope.getInstance(ResourceReader.class);
    // Several interactors also request the ThreadScheduler type; whether they share one instance
    // depends on how the scope binds it, not on this factory.
    ThreadScheduler threadScheduler =
        toothpick_injectTargetScope.getInstance(ThreadScheduler.class);
    // All twenty-five values are passed by position, and all have distinct types, so a mismatched
    // order fails to compile.
    MoneyOperationsViewModel moneyOperationsViewModel =
        new MoneyOperationsViewModel(moneyOperationsFragmentArgs, fetchTemplatesInteractor, getTemplatesLiveInteractor, getDetailedTemplateInteractor, setSchemeParamsInteractor, fetchInvoicesInteractor, getInvoicesLiveInteractor, getInvoicePaymentDetailsInteractor, fetchAutopaymentsInteractor, getAutopaymentsLiveInteractor, getOperationsInteractor, getRestrictionsInteractor, fetchCategoriesInteractor, fetchCategoryProvidersInteractor, getDocumentsInteractor, searchProvidersInteractor, getRegionNameInteractor, resetRegionInteractor, isOpenbankDefaultSbpBankInteractor, isOtkritieDefaultBankInteractor, shouldShowSbpDialogInteractor, setSbpDialogStateInteractor, localMoneyOperationsNavigator, resourceReader, threadScheduler);
    return moneyOperationsViewModel;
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
   * With no scope annotation, Toothpick creates a new view model on each request through this
   * factory instead of keeping one per scope.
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
