/*
 * Builds an OrganizationAutoCompleteViewModel for Toothpick. createInstance resolves six
 * dependencies from the scope it receives, in constructor-argument order, and passes them directly
 * to the constructor. Only the search and selected-item update interactors are
 * organization-specific. Every annotation flag returns false, so Toothpick treats the view model
 * as unscoped.
 */
package com.zalsavel.feature.offers.form.presentation.autocomplete;

import com.zalsavel.feature.offers.form.domain.SearchOrganizationInteractor;
import com.zalsavel.feature.offers.form.domain.UpdateSelectedOrganizationInteractor;
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel;
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class OrganizationAutoCompleteViewModel__Factory implements Factory<OrganizationAutoCompleteViewModel> {
  @Override
  public OrganizationAutoCompleteViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument, all lookups run in the caller's scope and the
    // parents Toothpick walks from it.
    Scope targetScope = getTargetScope(scope);
    // If any lookup throws, the exception leaves createInstance and no view model is constructed.
    ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    AutoCompleteViewModel.Parameters parameters = targetScope.getInstance(com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel.Parameters.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    LocalAutoCompleteNavigator localNavigator = targetScope.getInstance(com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator.class);
    // SearchOrganizationInteractor goes into the interactor slot and
    // UpdateSelectedOrganizationInteractor into updateSelectedItemUsecase, so the constructor call
    // must keep this order.
    SearchOrganizationInteractor interactor = targetScope.getInstance(com.zalsavel.feature.offers.form.domain.SearchOrganizationInteractor.class);
    UpdateSelectedOrganizationInteractor updateSelectedItemUsecase = targetScope.getInstance(com.zalsavel.feature.offers.form.domain.UpdateSelectedOrganizationInteractor.class);
    return new OrganizationAutoCompleteViewModel(resourceReader,parameters,threadScheduler,localNavigator,interactor,updateSelectedItemUsecase);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
