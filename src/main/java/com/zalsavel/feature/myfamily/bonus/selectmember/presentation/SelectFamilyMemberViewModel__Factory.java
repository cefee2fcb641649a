/*
 * Assembles a SelectFamilyMemberViewModel for Toothpick by resolving five collaborators from the
 * given scope and passing them to the constructor in the order it declares. The collaborators are
 * two interactors, the dialog's navigation arguments, a local navigator and a ThreadScheduler. All
 * of them must be bound in that scope or its ancestors before the view model is requested.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.presentation;

import com.zalsavel.feature.myfamily.bonus.domain.SetDestinationMemberInteractor;
import com.zalsavel.feature.myfamily.bonus.selectmember.domain.GetFamilyMemberListInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectFamilyMemberViewModel__Factory implements Factory<SelectFamilyMemberViewModel> {
  @Override
  public SelectFamilyMemberViewModel createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    GetFamilyMemberListInteractor getFamilyMemberListInteractor = parentScope.getInstance(GetFamilyMemberListInteractor.class);
    SetDestinationMemberInteractor setDestinationMemberInteractor = parentScope.getInstance(SetDestinationMemberInteractor.class);
    // The arguments are fetched as an ordinary binding, so something must bind the current
    // dialog's SelectFamilyMemberDialogFragmentArgs into this scope before the view model is
    // created.
    SelectFamilyMemberDialogFragmentArgs args = parentScope.getInstance(SelectFamilyMemberDialogFragmentArgs.class);
    // Requested by the SelectFamilyMemberLocalNavigator type, so the scope's binding for that type
    // decides which implementation the view model receives.
    SelectFamilyMemberLocalNavigator selectFamilyMemberLocalNavigator = parentScope.getInstance(SelectFamilyMemberLocalNavigator.class);
    ThreadScheduler scheduler = parentScope.getInstance(ThreadScheduler.class);
    return new SelectFamilyMemberViewModel(getFamilyMemberListInteractor, setDestinationMemberInteractor, args, selectFamilyMemberLocalNavigator, scheduler);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Returning the argument unchanged keeps all five lookups in the caller's scope. With every flag
   * false, each call builds a new view model.
   */
  @Override
  public Scope getTargetScope(Scope parentScope) {
    return parentScope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
