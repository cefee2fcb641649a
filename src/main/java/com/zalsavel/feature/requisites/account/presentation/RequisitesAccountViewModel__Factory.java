/*
 * Lets Toothpick assemble RequisitesAccountViewModel from nine dependencies taken from the
 * requesting scope: the registration feature, the screen's parameters, one interactor each for
 * deposit, card, account and credit requisites, the local navigator, a resource reader and the
 * clipboard manager. The four interactors have factories of their own in this feature, so
 * resolving the view model can pull in a RequisitesRepository and a ThreadScheduler for each of
 * them. No flag is set, so a new view model is built on every request.
 */
package com.zalsavel.feature.requisites.account.presentation;

import android.content.ClipboardManager;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.requisites.account.domain.GetAccountRequisitesInteractor;
import com.zalsavel.feature.requisites.account.domain.GetCardRequisitesInteractor;
import com.zalsavel.feature.requisites.account.domain.GetCreditRequisitesInteractor;
import com.zalsavel.feature.requisites.account.domain.GetDepositRequisitesInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequisitesAccountViewModel__Factory implements Factory<RequisitesAccountViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public RequisitesAccountViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RegistrationFeature param1 = (RegistrationFeature) targetScope.getInstance(RegistrationFeature.class);
    // RequisitesAccountParameters is looked up like any other dependency, so whatever scope
    // creates the view model must be able to provide one; otherwise resolution stops here.
    RequisitesAccountViewModel.RequisitesAccountParameters param2 = (RequisitesAccountViewModel.RequisitesAccountParameters) targetScope.getInstance(RequisitesAccountViewModel.RequisitesAccountParameters.class);
    GetDepositRequisitesInteractor param3 = (GetDepositRequisitesInteractor) targetScope.getInstance(GetDepositRequisitesInteractor.class);
    GetCardRequisitesInteractor param4 = (GetCardRequisitesInteractor) targetScope.getInstance(GetCardRequisitesInteractor.class);
    GetAccountRequisitesInteractor param5 = (GetAccountRequisitesInteractor) targetScope.getInstance(GetAccountRequisitesInteractor.class);
    GetCreditRequisitesInteractor param6 = (GetCreditRequisitesInteractor) targetScope.getInstance(GetCreditRequisitesInteractor.class);
    // Requested by the LocalRequisitesAccountNavigator type, not the Impl type that
    // LocalRequisitesAccountNavigatorImpl__Factory builds, so the scope has to resolve this type
    // itself.
    LocalRequisitesAccountNavigator param7 = (LocalRequisitesAccountNavigator) targetScope.getInstance(LocalRequisitesAccountNavigator.class);
    ResourceReader param8 = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    ClipboardManager param9 = (ClipboardManager) targetScope.getInstance(ClipboardManager.class);
    return
            new RequisitesAccountViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9
            );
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
