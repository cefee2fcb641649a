/*
 * Builds HistoryChangeCategoryViewModel from seven dependencies resolved from one scope: resource
 * and scheduling helpers, the local history navigator, the fragment's arguments, and three
 * interactors for changing a category, loading a transaction and loading the category list.
 * getTargetScope passes the caller's scope through and every annotation flag is false.
 */
package com.zalsavel.feature.history.changecategory.presentation;

import com.zalsavel.feature.history.LocalHistoryNavigator;
import com.zalsavel.feature.history.changecategory.domain.HistoryChangeCategoryInteractor;
import com.zalsavel.feature.history.list.domain.analytics.GetTransactionCategoriesInteractor;
import com.zalsavel.feature.history.list.domain.list.GetHistoryTransactionInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryChangeCategoryViewModel__Factory implements Factory<HistoryChangeCategoryViewModel> {
  @Override
  public HistoryChangeCategoryViewModel createInstance(Scope scope) {
    // Resolving the target scope once and reusing it makes all seven lookups below hit the same
    // scope.
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The navigator is requested by its interface type, so the binding for LocalHistoryNavigator
    // in this scope decides which implementation the view model navigates with.
    LocalHistoryNavigator localNavigator = targetScope.getInstance(LocalHistoryNavigator.class);
    // The fragment arguments come from the scope rather than being read here, so the view model
    // receives whatever HistoryChangeCategoryFragmentArgs instance that scope provides.
    HistoryChangeCategoryFragmentArgs args = targetScope.getInstance(HistoryChangeCategoryFragmentArgs.class);
    HistoryChangeCategoryInteractor historyChangeCategoryInteractor = targetScope.getInstance(HistoryChangeCategoryInteractor.class);
    GetHistoryTransactionInteractor historyTransactionInteractor = targetScope.getInstance(GetHistoryTransactionInteractor.class);
    GetTransactionCategoriesInteractor transactionCategoryInteractor = targetScope.getInstance(GetTransactionCategoriesInteractor.class);
    // The argument order must match the constructor: resources, scheduler, navigator, args, then
    // the change-category, transaction and categories interactors.
    return new HistoryChangeCategoryViewModel(resourceReader, threadScheduler, localNavigator, args, historyChangeCategoryInteractor, historyTransactionInteractor, transactionCategoryInteractor);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
