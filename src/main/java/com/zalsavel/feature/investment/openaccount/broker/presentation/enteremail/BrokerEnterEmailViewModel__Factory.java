/*
 * Toothpick factory for BrokerEnterEmailViewModel. It fetches the navigator, the suggestion-update
 * interactor, a ResourceReader and the suggestions interactor from a single scope, then calls the
 * constructor with them. Since all flags are false, the result is not retained as a singleton or
 * scoped instance.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.enteremail;

import com.zalsavel.feature.investment.openaccount.broker.domain.GetEmailSuggestionsInteractor;
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator;
import com.zalsavel.feature.investment.openaccount.common.domain.UpdateEmailSuggestionInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerEnterEmailViewModel__Factory implements Factory<BrokerEnterEmailViewModel> {
  @Override
  public BrokerEnterEmailViewModel createInstance(Scope scope) {
    // No scope switch takes place: each lookup below runs against the caller's scope, which must
    // provide all four types.
    Scope targetScope = getTargetScope(scope);
    LocalOpenBrokerAccountNavigator localOpenBrokerAccountNavigator = targetScope.getInstance(LocalOpenBrokerAccountNavigator.class);
    UpdateEmailSuggestionInteractor updateEmailSuggestionInteractor = targetScope.getInstance(UpdateEmailSuggestionInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    GetEmailSuggestionsInteractor getEmailSuggestionsInteractor = targetScope.getInstance(GetEmailSuggestionsInteractor.class);
    // Parameters are passed in constructor order (navigator, update interactor, resource reader,
    // suggestions interactor). The two interactor types differ, so swapping them would not
    // compile.
    return new BrokerEnterEmailViewModel(localOpenBrokerAccountNavigator, updateEmailSuggestionInteractor, resourceReader, getEmailSuggestionsInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four after it are all false, so the view model is created as an unscoped,
   * non-releasable instance.
   */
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
