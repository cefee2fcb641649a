/*
 * Builds a ProfileStatementListViewModel from a GetProfileStatementListInteractor and a
 * LocalProfileStatementNavigator, both taken from the calling scope. Both are resolved eagerly, in
 * the order the constructor expects them, before the view model is created.
 */
package com.zalsavel.feature.profile.statement.presentation;

import com.zalsavel.feature.profile.statement.LocalProfileStatementNavigator;
import com.zalsavel.feature.profile.statement.domain.GetProfileStatementListInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProfileStatementListViewModel__Factory implements Factory<ProfileStatementListViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileStatementListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The interactor is requested by its concrete class.
    GetProfileStatementListInteractor getProfileStatementListInteractor = targetScope.getInstance(GetProfileStatementListInteractor.class);
    // The navigator is requested by the LocalProfileStatementNavigator type, so the scope's
    // binding for that type decides which object the view model navigates through.
    LocalProfileStatementNavigator localProfileStatementNavigator = targetScope.getInstance(LocalProfileStatementNavigator.class);
    return new ProfileStatementListViewModel(getProfileStatementListInteractor, localProfileStatementNavigator);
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
