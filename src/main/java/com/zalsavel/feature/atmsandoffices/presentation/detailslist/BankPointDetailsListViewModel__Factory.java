/*
 * Creates a BankPointDetailsListViewModel for Toothpick by resolving its ten constructor
 * dependencies from the given scope and passing them to a new instance on each createInstance
 * call. The dependencies are the screen's Parameters, a resource reader, interactors for user
 * location, sorted bank points, recently viewed points, choosing an office for reissue and
 * authorization, a local navigator, the enrollment feature and an enrollment analytics sender.
 * Every annotation flag returns false, so the factory declares no scoping, singleton or releasable
 * behaviour.
 */
package com.zalsavel.feature.atmsandoffices.presentation.detailslist;

import com.zalsavel.feature.api.enrollment.EnrollmentFeature;
import com.zalsavel.feature.atmsandoffices.domain.AddRecentViewedBankPointInteractor;
import com.zalsavel.feature.atmsandoffices.domain.GetSortedByPriorityBankPointsInteractor;
import com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor;
import com.zalsavel.feature.atmsandoffices.domain.IsAuthorizedInteractor;
import com.zalsavel.feature.atmsandoffices.domain.SelectOfficeForReissueInteractor;
import com.zalsavel.feature.atmsandoffices.presentation.LocalAtmsAndOfficesNavigator;
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class BankPointDetailsListViewModel__Factory implements Factory<BankPointDetailsListViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public BankPointDetailsListViewModel createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The per-screen Parameters are looked up like any other dependency, so the scope passed in
    // must be able to supply them.
    BankPointDetailsListViewModel.Parameters parameters = (parentScope.getInstance(BankPointDetailsListViewModel.Parameters.class));
    ResourceReader resourceReader = (parentScope.getInstance(ResourceReader.class));
    GetUserLocationInteractor getUserLocationInteractor = (parentScope.getInstance(GetUserLocationInteractor.class));
    EnrollmentAnalyticsSender enrollmentAnalyticsSender = (parentScope.getInstance(EnrollmentAnalyticsSender.class));
    GetSortedByPriorityBankPointsInteractor getSortedByPriorityBankPointsInteractor = (parentScope.getInstance(GetSortedByPriorityBankPointsInteractor.class));
    AddRecentViewedBankPointInteractor addRecentViewedBankPointInteractor = (parentScope.getInstance(AddRecentViewedBankPointInteractor.class));
    SelectOfficeForReissueInteractor selectOfficeForReissueInteractor = (parentScope.getInstance(SelectOfficeForReissueInteractor.class));
    LocalAtmsAndOfficesNavigator localAtmsAndOfficesNavigator = (parentScope.getInstance(LocalAtmsAndOfficesNavigator.class));
    EnrollmentFeature enrollmentFeature = (parentScope.getInstance(EnrollmentFeature.class));
    IsAuthorizedInteractor isAuthorizedInteractor = (parentScope.getInstance(IsAuthorizedInteractor.class));
    // All lookups finish before construction, so one failing lookup stops the view model from
    // being built; the argument order must match the constructor's parameter list.
    return new BankPointDetailsListViewModel(parameters, resourceReader, getUserLocationInteractor, enrollmentAnalyticsSender, getSortedByPriorityBankPointsInteractor, addRecentViewedBankPointInteractor, selectOfficeForReissueInteractor, localAtmsAndOfficesNavigator, enrollmentFeature, isAuthorizedInteractor);
  }

  /**
   * Dependencies resolve from the same scope that requested the view model, not from a parent or
   * root scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
