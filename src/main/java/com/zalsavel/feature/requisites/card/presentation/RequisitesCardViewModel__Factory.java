/*
 * Builds a RequisitesCardViewModel for Toothpick by resolving nine dependencies from the
 * requesting scope and passing them to the constructor in order. They are five card-requisite
 * interactors, a RegistrationFeature, a RequisitesCardParameters value, an Android
 * ClipboardManager and a ResourceReader. Each lookup must succeed for the constructor to run, so
 * every one of these types needs a binding reachable from the scope. getTargetScope returns its
 * argument unchanged, and all annotation flags are false.
 */
package com.zalsavel.feature.requisites.card.presentation;

import android.content.ClipboardManager;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.requisites.card.domain.CardSecureLogRequisitesInteractor;
import com.zalsavel.feature.requisites.card.domain.CardSecureRequisitesInteractor;
import com.zalsavel.feature.requisites.card.domain.FetchCardInteractor;
import com.zalsavel.feature.requisites.card.domain.HideAlertRequisitesInteractor;
import com.zalsavel.feature.requisites.card.domain.IsShowAlertRequisitesInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class RequisitesCardViewModel__Factory implements Factory<RequisitesCardViewModel> {
  @Override
  public RequisitesCardViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each interactor lookup runs that interactor's own factory rule, so the repositories and
    // schedulers they need must be resolvable from this same scope as well.
    HideAlertRequisitesInteractor hideAlertRequisitesInteractor = targetScope.getInstance(HideAlertRequisitesInteractor.class);
    IsShowAlertRequisitesInteractor isShowAlertRequisitesInteractor = targetScope.getInstance(IsShowAlertRequisitesInteractor.class);
    FetchCardInteractor fetchCardInteractor = targetScope.getInstance(FetchCardInteractor.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    // RequisitesCardParameters is a nested type of the view model, so the scope must hold a
    // binding for it, usually installed by whoever opens the screen; without it resolution fails
    // here.
    RequisitesCardViewModel.RequisitesCardParameters requisitesCardParameters = targetScope.getInstance(RequisitesCardViewModel.RequisitesCardParameters.class);
    CardSecureRequisitesInteractor cardSecureRequisitesInteractor = targetScope.getInstance(CardSecureRequisitesInteractor.class);
    CardSecureLogRequisitesInteractor cardSecureLogRequisitesInteractor = targetScope.getInstance(CardSecureLogRequisitesInteractor.class);
    // ClipboardManager is an Android framework type, so it is available only if the scope binds it
    // explicitly.
    ClipboardManager clipboardManager = targetScope.getInstance(ClipboardManager.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The argument order must match the constructor's parameter order exactly, since several
    // parameters are interactors of distinct types but the call is positional.
    return new RequisitesCardViewModel(hideAlertRequisitesInteractor, isShowAlertRequisitesInteractor, fetchCardInteractor, registrationFeature, requisitesCardParameters, cardSecureRequisitesInteractor, cardSecureLogRequisitesInteractor, clipboardManager, resourceReader);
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
  public boolean hasScopeAnnotation() {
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
}
