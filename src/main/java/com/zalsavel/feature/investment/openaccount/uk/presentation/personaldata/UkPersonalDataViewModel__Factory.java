/*
 * Builds a UkPersonalDataViewModel from seven dependencies taken from a single Toothpick scope.
 * These are the screen args, the UK navigator, the confirm, client-notes and name interactors, the
 * email-suggestion updater and a resource reader. The target scope is simply the caller's scope,
 * and each lookup runs in constructor order before the object is created. The flag methods all
 * report false, so no instance is shared between requests.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata;

import com.zalsavel.feature.investment.openaccount.common.domain.UpdateEmailSuggestionInteractor;
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator;
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkAccountConfirmInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkClientNotesInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkNameInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class UkPersonalDataViewModel__Factory implements Factory<UkPersonalDataViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public UkPersonalDataViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The screen args are resolved from the scope rather than built here. The view model sees
    // whatever UkPersonalDataFragmentArgs the requesting scope or its ancestors supply.
    UkPersonalDataFragmentArgs ukPersonalDataFragmentArgs0 = (UkPersonalDataFragmentArgs) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata.UkPersonalDataFragmentArgs.class);
    LocalOpenUkAccountNavigator ukNavigator1 = (LocalOpenUkAccountNavigator) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator.class);
    GetUkAccountConfirmInteractor getUkAccountConfirmInteractor2 = (GetUkAccountConfirmInteractor) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.domain.GetUkAccountConfirmInteractor.class);
    UpdateEmailSuggestionInteractor updateEmailSuggestionInteractor3 = (UpdateEmailSuggestionInteractor) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.common.domain.UpdateEmailSuggestionInteractor.class);
    ResourceReader resourceReader4 = (ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    GetUkClientNotesInteractor getUkClientNotesInteractor5 = (GetUkClientNotesInteractor) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.domain.GetUkClientNotesInteractor.class);
    GetUkNameInteractor getUkNameInteractor6 = (GetUkNameInteractor) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.domain.GetUkNameInteractor.class);
    // The argument order mirrors the constructor and differs from the import order.
    // resourceReader4 sits between the email-suggestion interactor and the client-notes
    // interactor, so keep this list aligned with the constructor when editing.
    return new UkPersonalDataViewModel(ukPersonalDataFragmentArgs0
    , ukNavigator1
    , getUkAccountConfirmInteractor2
    , updateEmailSuggestionInteractor3
    , resourceReader4
    , getUkClientNotesInteractor5
    , getUkNameInteractor6
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * With no scope annotation reported, Toothpick does not bind the created object into a
   * particular scope. Each call to createInstance produces a separate UkPersonalDataViewModel.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      
  }
}
