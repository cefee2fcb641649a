/*
 * Assembles the main credit view model. createInstance resolves ten dependencies from the
 * requesting scope: the screen Parameters, GetCreditLiveInteractor and GetCreditInteractor,
 * repayment info, hide-message read and save interactors, an archive interactor, the local
 * navigator, a resource reader and the Features toggles. It then passes them all to a new
 * CreditViewModel.
 */
package com.zalsavel.feature.credit.presentation.main;

import com.zalsavel.feature.credit.domain.ArchiveCreditInteractor;
import com.zalsavel.feature.credit.domain.GetCreditInteractor;
import com.zalsavel.feature.credit.domain.GetCreditLiveInteractor;
import com.zalsavel.feature.credit.domain.GetHideMessageInteractor;
import com.zalsavel.feature.credit.domain.GetRepaymentInfoInteractor;
import com.zalsavel.feature.credit.domain.SaveHideMessageInteractor;
import com.zalsavel.feature.credit.presentation.LocalCreditNavigator;
import com.zalsavel.featuretoggle.Features;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditViewModel__Factory implements Factory<CreditViewModel> {
  @Override
  public CreditViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Parameters is the view model's nested class. It is fetched by that class, so the scope needs
    // it bound before this factory runs.
    CreditViewModel.Parameters parameters = targetScope.getInstance(CreditViewModel.Parameters.class);
    GetCreditLiveInteractor getCreditLiveInteractor = targetScope.getInstance(GetCreditLiveInteractor.class);
    LocalCreditNavigator localNavigator = targetScope.getInstance(LocalCreditNavigator.class);
    GetRepaymentInfoInteractor getRepaymentInfoInteractor = targetScope.getInstance(GetRepaymentInfoInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    Features features = targetScope.getInstance(Features.class);
    GetCreditInteractor getCreditInteractor = targetScope.getInstance(GetCreditInteractor.class);
    GetHideMessageInteractor getHideMessageInteractor = targetScope.getInstance(GetHideMessageInteractor.class);
    SaveHideMessageInteractor saveHideMessageInteractor = targetScope.getInstance(SaveHideMessageInteractor.class);
    ArchiveCreditInteractor archiveCreditInteractor = targetScope.getInstance(ArchiveCreditInteractor.class);
    // Arguments go in constructor order. The hide-message getter and saver are separate types, as
    // are the two credit interactors, so reordering them breaks compilation instead of mixing them
    // up.
    return new CreditViewModel(parameters, getCreditLiveInteractor, localNavigator, getRepaymentInfoInteractor, resourceReader, features, getCreditInteractor, getHideMessageInteractor, saveHideMessageInteractor, archiveCreditInteractor);
  }

  /**
   * Every flag returns false, leaving the view model unscoped.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
