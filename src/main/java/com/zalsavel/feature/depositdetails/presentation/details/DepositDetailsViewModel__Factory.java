/*
 * Builds a DepositDetailsViewModel from eight dependencies resolved in the calling scope: four
 * deposit interactors, the fragment's navigation arguments, a local navigator, a resource reader
 * and the feature toggles. Each interactor lookup goes through its own unscoped factory, so the
 * view model gets fresh interactors. The repositories and schedulers inside them are whatever the
 * scope binds. No flag is set, so each request returns a new view model.
 */
package com.zalsavel.feature.depositdetails.presentation.details;

import com.zalsavel.feature.depositdetails.domain.FetchBaseDepositInteractor;
import com.zalsavel.feature.depositdetails.domain.GetDepositLiveInteractor;
import com.zalsavel.feature.depositdetails.domain.IsDepositCloseableInteractor;
import com.zalsavel.feature.depositdetails.domain.RenameDepositInteractor;
import com.zalsavel.feature.depositdetails.presentation.LocalDepositDetailsNavigator;
import com.zalsavel.featuretoggle.Features;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class DepositDetailsViewModel__Factory implements Factory<DepositDetailsViewModel> {
  @Override
  public DepositDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetDepositLiveInteractor getDepositLiveInteractor = targetScope.getInstance(GetDepositLiveInteractor.class);
    // The navigation arguments are taken from the scope, so a DepositDetailsFragmentArgs instance
    // must be available there before the view model is requested.
    DepositDetailsFragmentArgs args = targetScope.getInstance(DepositDetailsFragmentArgs.class);
    // The navigator is requested by its LocalDepositDetailsNavigator type, so the scope's binding
    // for that type decides which implementation is injected.
    LocalDepositDetailsNavigator navigator = targetScope.getInstance(LocalDepositDetailsNavigator.class);
    FetchBaseDepositInteractor fetchBaseDepositInteractor = targetScope.getInstance(FetchBaseDepositInteractor.class);
    RenameDepositInteractor renameDepositInteractor = targetScope.getInstance(RenameDepositInteractor.class);
    IsDepositCloseableInteractor isDepositCloseableInteractor = targetScope.getInstance(IsDepositCloseableInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    Features features = targetScope.getInstance(Features.class);
    // The eight arguments follow the constructor's order, not grouped by kind. The args and
    // navigator sit between the first two interactors, so any reordering must change both sides.
    return new DepositDetailsViewModel(getDepositLiveInteractor, args, navigator, fetchBaseDepositInteractor, renameDepositInteractor, isDepositCloseableInteractor, resourceReader, features);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
