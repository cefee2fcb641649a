/*
 * Constructs AutopaymentsViewModel for Toothpick by resolving eight collaborators from one scope
 * and passing them to the constructor in the order it declares. The collaborators are the fragment
 * arguments, the local navigator, five interactors and a resource reader. Since getTargetScope
 * returns its argument, every lookup goes to the scope the request came through. None of the
 * singleton, scope or releasable flags is raised.
 */
package com.zalsavel.feature.autopayments.list.presentation;

import com.zalsavel.feature.autopayments.list.domain.DeleteAutopaymentInteractor;
import com.zalsavel.feature.autopayments.list.domain.FetchDebtAndThresholdAutopaymentsInteractor;
import com.zalsavel.feature.autopayments.list.domain.FetchRegularAutopaymentsInteractor;
import com.zalsavel.feature.autopayments.list.domain.GetAutopaymentsInteractor;
import com.zalsavel.feature.autopayments.list.domain.ReorderAutopaymentsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AutopaymentsViewModel__Factory implements Factory<AutopaymentsViewModel> {
  @Override
  public AutopaymentsViewModel createInstance(Scope scope) {
    // Each of the eight bindings must be resolvable from the scope before the view model can be
    // built, and they are looked up in this order, one per parameter. getTargetScope is called
    // again on every line, which has no effect because it returns the same scope each time. The
    // explicit casts match the class passed to getInstance.
    AutopaymentsFragmentArgs autopaymentsFragmentArgs = (AutopaymentsFragmentArgs) getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.list.presentation.AutopaymentsFragmentArgs.class);
    LocalAutopaymentsNavigator localAutopaymentsNavigator = (LocalAutopaymentsNavigator) getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.list.presentation.LocalAutopaymentsNavigator.class);
    GetAutopaymentsInteractor getAutopaymentsInteractor = (GetAutopaymentsInteractor) getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.list.domain.GetAutopaymentsInteractor.class);
    FetchRegularAutopaymentsInteractor fetchRegularAutopaymentsInteractor = (FetchRegularAutopaymentsInteractor) getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.list.domain.FetchRegularAutopaymentsInteractor.class);
    FetchDebtAndThresholdAutopaymentsInteractor fetchDebtAndThresholdAutopaymentsInteractor = (FetchDebtAndThresholdAutopaymentsInteractor) getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.list.domain.FetchDebtAndThresholdAutopaymentsInteractor.class);
    DeleteAutopaymentInteractor deleteAutopaymentInteractor = (DeleteAutopaymentInteractor) getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.list.domain.DeleteAutopaymentInteractor.class);
    ReorderAutopaymentsInteractor reorderAutopaymentsInteractor = (ReorderAutopaymentsInteractor) getTargetScope(scope).getInstance(com.zalsavel.feature.autopayments.list.domain.ReorderAutopaymentsInteractor.class);
    ResourceReader resourceReader = (ResourceReader) getTargetScope(scope).getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // All eight parameter types differ, so a misordered argument fails to compile. Adding a
    // dependency means adding both a lookup above and an argument here.
    return new AutopaymentsViewModel(autopaymentsFragmentArgs, localAutopaymentsNavigator, getAutopaymentsInteractor, fetchRegularAutopaymentsInteractor, fetchDebtAndThresholdAutopaymentsInteractor, deleteAutopaymentInteractor, reorderAutopaymentsInteractor, resourceReader);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      }

  /**
   * Returning false from all five flags declares the binding unscoped and non-singleton. Toothpick
   * therefore has no instruction to keep the created view model in a scope.
   */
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
