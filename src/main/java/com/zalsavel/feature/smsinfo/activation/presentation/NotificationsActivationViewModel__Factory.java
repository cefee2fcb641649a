/*
 * Assembles NotificationsActivationViewModel for Toothpick. It first pulls the fragment arguments,
 * then the three activation interactors, the resource reader, the status-change interactor, the
 * navigator, the analytics handler and the thread scheduler from the scope it is given. The nine
 * values are passed to the constructor positionally. Because every annotation query returns false
 * and the target scope is the incoming scope, each call builds a new view model, and each
 * dependency resolves in the caller's scope.
 */
package com.zalsavel.feature.smsinfo.activation.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationsActivationViewModel__Factory implements Factory<NotificationsActivationViewModel> {

  @Override
  @SuppressWarnings("unchecked")
  public NotificationsActivationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment's navigation arguments are resolved from the scope like the other dependencies.
    // They are not handed in separately.
    com.zalsavel.feature.smsinfo.activation.presentation.NotificationsActivationFragmentArgs arguments = (com.zalsavel.feature.smsinfo.activation.presentation.NotificationsActivationFragmentArgs)targetScope.getInstance(com.zalsavel.feature.smsinfo.activation.presentation.NotificationsActivationFragmentArgs.class);
    com.zalsavel.feature.smsinfo.activation.domain.FetchCardInteractor fetchCardInteractor = (com.zalsavel.feature.smsinfo.activation.domain.FetchCardInteractor)targetScope.getInstance(com.zalsavel.feature.smsinfo.activation.domain.FetchCardInteractor.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader)targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.smsinfo.activation.domain.FetchSmsInfoInteractor fetchSmsInfoInteractor = (com.zalsavel.feature.smsinfo.activation.domain.FetchSmsInfoInteractor)targetScope.getInstance(com.zalsavel.feature.smsinfo.activation.domain.FetchSmsInfoInteractor.class);
    com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor changeSmsInfoStatusInteractor = (com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor)targetScope.getInstance(com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor.class);
    com.zalsavel.feature.smsinfo.activation.domain.GetDeliveryMethodInteractor getDeliveryMethodInteractor = (com.zalsavel.feature.smsinfo.activation.domain.GetDeliveryMethodInteractor)targetScope.getInstance(com.zalsavel.feature.smsinfo.activation.domain.GetDeliveryMethodInteractor.class);
    // The navigator is requested by its interface type, so the scope's binding decides which
    // implementation the view model gets.
    com.zalsavel.feature.smsinfo.activation.presentation.LocalNotificationsActivationNavigator navigator = (com.zalsavel.feature.smsinfo.activation.presentation.LocalNotificationsActivationNavigator)targetScope.getInstance(com.zalsavel.feature.smsinfo.activation.presentation.LocalNotificationsActivationNavigator.class);
    com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandler analyticsHandler = (com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandler)targetScope.getInstance(com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandler.class);
    // FetchCardInteractor__Factory and FetchSmsInfoInteractor__Factory also request
    // ThreadScheduler by the same type.
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // There are nine arguments in constructor order. Swapping two of the same type would still
    // compile, so the order has to be checked by hand.
    return new NotificationsActivationViewModel(arguments, fetchCardInteractor, resourceReader, fetchSmsInfoInteractor, changeSmsInfoStatusInteractor, getDeliveryMethodInteractor, navigator, analyticsHandler, threadScheduler);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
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

}
