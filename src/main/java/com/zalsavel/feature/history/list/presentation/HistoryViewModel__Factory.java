/*
 * Assembles a HistoryViewModel for the Toothpick injector. createInstance resolves the target
 * scope once, asks it for twenty-one dependencies one by one and passes them straight to the view
 * model's constructor. The dependencies are the fragment arguments, resource reading, a thread
 * scheduler, navigation, currency priority, several history and analytics interactors, and five
 * filter result mediators. Nothing is cached here: the five flags all report false, so every call
 * builds a fresh view model from whatever the scope currently provides.
 */
package com.zalsavel.feature.history.list.presentation;

import com.zalsavel.feature.history.LocalHistoryNavigator;
import com.zalsavel.feature.history.common.domain.GetHistoryProductsOpenDateInteractor;
import com.zalsavel.feature.history.common.domain.HistoryPaginatorParametersInteractor;
import com.zalsavel.feature.history.common.presentation.filter.category.HistoryCategoryFilterResultMediator;
import com.zalsavel.feature.history.common.presentation.filter.common.HistoryCommonFilterResultMediator;
import com.zalsavel.feature.history.common.presentation.filter.period.HistoryPeriodFilterResultMediator;
import com.zalsavel.feature.history.common.presentation.filter.products.HistoryProductsFilterResultMediator;
import com.zalsavel.feature.history.common.presentation.filter.type.HistoryTypeFilterResultMediator;
import com.zalsavel.feature.history.filter.common.domain.HistoryFiltersCacheInteractor;
import com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor;
import com.zalsavel.feature.history.list.domain.analytics.HistoryAnalyticsIntroInteractor;
import com.zalsavel.feature.history.list.domain.list.CurrencyPriorityRepository;
import com.zalsavel.feature.history.list.domain.list.FetchHistoryAnalyticsInteractor;
import com.zalsavel.feature.history.list.domain.list.GetHistoryProductsLiveInteractor;
import com.zalsavel.feature.history.list.domain.list.GetTransactionsHintInteractor;
import com.zalsavel.feature.history.list.domain.list.HistoryTransactionsInteractor;
import com.zalsavel.feature.history.list.domain.list.SetTransactionsHintShownInteractor;
import com.zalsavel.feature.history.list.domain.list.SubscriptionIntroInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryViewModel__Factory implements Factory<HistoryViewModel> {
  @Override
  public HistoryViewModel createInstance(Scope scope) {
    // The scope is resolved once and reused for every lookup. Because getTargetScope returns its
    // argument, all twenty-one types must be available from the scope passed in or from its
    // parents.
    Scope targetScope = getTargetScope(scope);
    // HistoryFragmentArgs is resolved like any other dependency, so whoever opens this scope must
    // bind the argument object into it before the view model is requested.
    HistoryFragmentArgs historyFragmentArgs = targetScope.getInstance(HistoryFragmentArgs.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The type resolved is LocalHistoryNavigator. The local variable drops the word Local, but it
    // still refers to that type.
    LocalHistoryNavigator historyNavigator = targetScope.getInstance(LocalHistoryNavigator.class);
    CurrencyPriorityRepository currencyPriorityRepository = targetScope.getInstance(CurrencyPriorityRepository.class);
    SubscriptionIntroInteractor subscriptionIntroInteractor = targetScope.getInstance(SubscriptionIntroInteractor.class);
    FetchHistoryAnalyticsInteractor fetchHistoryAnalyticsInteractor = targetScope.getInstance(FetchHistoryAnalyticsInteractor.class);
    HistoryAnalyticsIntroInteractor analyticsIntroInteractor = targetScope.getInstance(HistoryAnalyticsIntroInteractor.class);
    GetTransactionCategoriesInteractor transactionCategoriesInteractor = targetScope.getInstance(GetTransactionCategoriesInteractor.class);
    GetHistoryProductsLiveInteractor historyProductsLiveInteractor = targetScope.getInstance(GetHistoryProductsLiveInteractor.class);
    // The filter cache interactor comes from the history filter package rather than the list
    // package. It is resolved from the same scope as everything else.
    HistoryFiltersCacheInteractor filtersCacheInteractor = targetScope.getInstance(HistoryFiltersCacheInteractor.class);
    HistoryTransactionsInteractor historyTransactionsInteractor = targetScope.getInstance(HistoryTransactionsInteractor.class);
    GetHistoryProductsOpenDateInteractor historyProductsOpenDateInteractor = targetScope.getInstance(GetHistoryProductsOpenDateInteractor.class);
    HistoryPaginatorParametersInteractor historyPaginatorParametersInteractor = targetScope.getInstance(HistoryPaginatorParametersInteractor.class);
    HistoryTypeFilterResultMediator historyTypeFilterResultMediator = targetScope.getInstance(HistoryTypeFilterResultMediator.class);
    HistoryPeriodFilterResultMediator historyPeriodFilterResultMediator = targetScope.getInstance(HistoryPeriodFilterResultMediator.class);
    HistoryCommonFilterResultMediator historyCommonFilterResultMediator = targetScope.getInstance(HistoryCommonFilterResultMediator.class);
    HistoryProductsFilterResultMediator historyProductsFilterResultMediator = targetScope.getInstance(HistoryProductsFilterResultMediator.class);
    // These two interactors form a read and write pair for the transactions hint: one gets the
    // hint, the other marks it as shown.
    GetTransactionsHintInteractor getTransactionsHintInteractor = targetScope.getInstance(GetTransactionsHintInteractor.class);
    SetTransactionsHintShownInteractor setTransactionsHintShownInteractor = targetScope.getInstance(SetTransactionsHintShownInteractor.class);
    HistoryCategoryFilterResultMediator historyCategoryFilterResultMediator = targetScope.getInstance(HistoryCategoryFilterResultMediator.class);
    // Arguments follow the constructor's parameter order. Adding or removing a dependency means
    // changing a getInstance line above and the matching position in this call together.
    return new HistoryViewModel(historyFragmentArgs, resourceReader, threadScheduler, historyNavigator, currencyPriorityRepository, subscriptionIntroInteractor, fetchHistoryAnalyticsInteractor, analyticsIntroInteractor, transactionCategoriesInteractor, historyProductsLiveInteractor, filtersCacheInteractor, historyTransactionsInteractor, historyProductsOpenDateInteractor, historyPaginatorParametersInteractor, historyTypeFilterResultMediator, historyPeriodFilterResultMediator, historyCommonFilterResultMediator, historyProductsFilterResultMediator, getTransactionsHintInteractor, setTransactionsHintShownInteractor, historyCategoryFilterResultMediator);
  }

  /**
   * No scope annotation is handled, so lookups happen in the caller's scope exactly as given.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, the injector treats the view model as unscoped. Calling createInstance
   * twice gives two separate instances, each with its own freshly resolved dependencies.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
