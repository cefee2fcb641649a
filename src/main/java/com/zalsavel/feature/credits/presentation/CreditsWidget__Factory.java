/*
 * Builds a CreditsWidget for the Toothpick injection library by fetching ten dependencies from the
 * given scope and passing them to the constructor. The lookups come from the same scope that
 * createInstance receives, since getTargetScope returns that scope unchanged. Each annotation
 * query returns false, so the widget is reported as neither scoped, singleton nor releasable, and
 * every createInstance call constructs a new widget.
 */
package com.zalsavel.feature.credits.presentation;

import com.zalsavel.feature.credits.domain.FetchCreditsInteractor;
import com.zalsavel.feature.credits.domain.GetArchivedMessageInteractor;
import com.zalsavel.feature.credits.domain.GetCreditsLiveInteractor;
import com.zalsavel.feature.credits.domain.IsAddAvailableInteractor;
import com.zalsavel.feature.credits.domain.IsCreditsWidgetExpandedInteractor;
import com.zalsavel.feature.credits.domain.SaveArchivedMessageInteractor;
import com.zalsavel.feature.credits.domain.SaveClosedInsuranceInteractor;
import com.zalsavel.feature.credits.domain.SaveCreditsWidgetStateInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditsWidget__Factory implements Factory<CreditsWidget> {

  @Override
  public CreditsWidget createInstance(Scope scope) {
    // All ten lookups below go to this scope, which is the one passed in.
    Scope targetScope = getTargetScope(scope);
    // Any type that this scope cannot supply makes the scope lookup fail before the widget is
    // constructed.
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    GetCreditsLiveInteractor getCreditsLiveInteractor = targetScope.getInstance(GetCreditsLiveInteractor.class);
    FetchCreditsInteractor fetchCreditsInteractor = targetScope.getInstance(FetchCreditsInteractor.class);
    LocalCreditsWidgetNavigator navigator = targetScope.getInstance(LocalCreditsWidgetNavigator.class);
    IsAddAvailableInteractor isAddAvailableInteractor = targetScope.getInstance(IsAddAvailableInteractor.class);
    SaveCreditsWidgetStateInteractor saveCreditsWidgetStateInteractor = targetScope.getInstance(SaveCreditsWidgetStateInteractor.class);
    IsCreditsWidgetExpandedInteractor isCreditsWidgetExpandedInteractor = targetScope.getInstance(IsCreditsWidgetExpandedInteractor.class);
    GetArchivedMessageInteractor archivedMessageInteractor = targetScope.getInstance(GetArchivedMessageInteractor.class);
    SaveArchivedMessageInteractor saveArchivedMessageInteractor = targetScope.getInstance(SaveArchivedMessageInteractor.class);
    SaveClosedInsuranceInteractor saveClosedInsuranceInteractor = targetScope.getInstance(SaveClosedInsuranceInteractor.class);
    // The arguments follow the constructor's parameter order, so adding or reordering a dependency
    // means changing both this call and the lookups above.
    return new CreditsWidget(resourceReader, getCreditsLiveInteractor, fetchCreditsInteractor, navigator, isAddAvailableInteractor, saveCreditsWidgetStateInteractor, isCreditsWidgetExpandedInteractor, archivedMessageInteractor, saveArchivedMessageInteractor, saveClosedInsuranceInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of these five flags is set, so the scope keeps no cached widget or releasable instance.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
