/*
 * Assembles an OfferConfirmByEfrViewModel for Toothpick by resolving thirteen dependencies from
 * one scope and passing them to the constructor positionally. They are the screen's fragment
 * arguments, a thread scheduler, a resource reader, the navigator, and nine interactor types.
 * Every lookup goes to the scope handed in, and since all annotation flags are false, each call
 * builds a fresh view model instead of reusing one.
 */
package com.zalsavel.feature.offers.confirm.presentation;

import com.zalsavel.feature.offers.confirm.domain.CheckStatusOfferInteractor;
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor;
import com.zalsavel.feature.offers.confirm.domain.GetConfirmDataByEfrInteractor;
import com.zalsavel.feature.offers.confirm.domain.GetNewProductsAfterUpdateInteractor;
import com.zalsavel.feature.offers.confirm.domain.GetStatusInteractor;
import com.zalsavel.feature.offers.confirm.domain.SaveChangesConfirmInteractor;
import com.zalsavel.feature.offers.confirm.domain.SetStatusLongAcceptedOfferInteractor;
import com.zalsavel.feature.offers.details.domain.GetSchemesInteractor;
import com.zalsavel.feature.offers.details.domain.GetSourcesInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferConfirmByEfrViewModel__Factory implements Factory<OfferConfirmByEfrViewModel> {
  @Override
  public OfferConfirmByEfrViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetConfirmDataByEfrInteractor getConfirmDataByEfrInteractor = targetScope.getInstance(GetConfirmDataByEfrInteractor.class);
    // The fragment arguments are taken from the scope like any other dependency, so whatever
    // instance the scope supplies for OfferConfirmByEfrFragmentArgs is exactly what the view model
    // reads.
    OfferConfirmByEfrFragmentArgs args = targetScope.getInstance(OfferConfirmByEfrFragmentArgs.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    ResourceReader resources = targetScope.getInstance(ResourceReader.class);
    GetStatusInteractor getStatusInteractor = targetScope.getInstance(GetStatusInteractor.class);
    GetSourcesInteractor getSourcesInteractor = targetScope.getInstance(GetSourcesInteractor.class);
    GetSchemesInteractor getSchemesInteractor = targetScope.getInstance(GetSchemesInteractor.class);
    DeclineOfferInteractor declineOfferInteractor = targetScope.getInstance(DeclineOfferInteractor.class);
    // The navigator is requested by its interface, so which implementation the view model drives
    // depends on the scope's binding for LocalOfferConfirmNavigator.
    LocalOfferConfirmNavigator navigator = targetScope.getInstance(LocalOfferConfirmNavigator.class);
    CheckStatusOfferInteractor checkStatusOfferInteractor = targetScope.getInstance(CheckStatusOfferInteractor.class);
    SaveChangesConfirmInteractor saveChangesConfirmInteractor = targetScope.getInstance(SaveChangesConfirmInteractor.class);
    GetNewProductsAfterUpdateInteractor getNewProductsAfterUpdateInteractor = targetScope.getInstance(GetNewProductsAfterUpdateInteractor.class);
    SetStatusLongAcceptedOfferInteractor setStatusLongAcceptedOfferInteractor = targetScope.getInstance(SetStatusLongAcceptedOfferInteractor.class);
    // Arguments are passed in the constructor's parameter order, so adding or removing a
    // dependency means changing both a lookup above and its matching slot here.
    return new OfferConfirmByEfrViewModel(getConfirmDataByEfrInteractor,  args,  threadScheduler,  resources,  getStatusInteractor,  getSourcesInteractor,  getSchemesInteractor,  declineOfferInteractor,  navigator,  checkStatusOfferInteractor,  saveChangesConfirmInteractor,  getNewProductsAfterUpdateInteractor,  setStatusLongAcceptedOfferInteractor);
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
