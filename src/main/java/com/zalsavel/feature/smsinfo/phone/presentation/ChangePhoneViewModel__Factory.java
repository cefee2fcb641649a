/*
 * Builds a ChangePhoneViewModel for Toothpick from five dependencies looked up in the requesting
 * scope: the ChangePhoneFragmentArgs, a ResourceReader, the ChangeSmsInfoStatusInteractor, a
 * LocalChangePhoneNavigator and a SmsInfoAnalyticsHandler. The interactor lookup can be served by
 * ChangeSmsInfoStatusInteractor__Factory, which in turn pulls its own four dependencies from the
 * same scope. No scope or singleton flag is set.
 */
package com.zalsavel.feature.smsinfo.phone.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePhoneViewModel__Factory implements Factory<com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneViewModel> {

  @Override
  public com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are taken from the scope like any other dependency, so the view model sees
    // whatever ChangePhoneFragmentArgs instance that scope supplies.
    com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneFragmentArgs args = (com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneFragmentArgs) targetScope.getInstance(com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneFragmentArgs.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor changeSmsInfoStatusInteractor = (com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor) targetScope.getInstance(com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor.class);
    com.zalsavel.feature.smsinfo.phone.presentation.LocalChangePhoneNavigator navigator = (com.zalsavel.feature.smsinfo.phone.presentation.LocalChangePhoneNavigator) targetScope.getInstance(com.zalsavel.feature.smsinfo.phone.presentation.LocalChangePhoneNavigator.class);
    // The handler is requested by its SmsInfoAnalyticsHandler type, so the implementation that
    // arrives depends on the scope's binding for that type.
    com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandler analyticsHandler = (com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.smsinfo.analytics.SmsInfoAnalyticsHandler.class);
    return new com.zalsavel.feature.smsinfo.phone.presentation.ChangePhoneViewModel(args, resourceReader, changeSmsInfoStatusInteractor, navigator, analyticsHandler);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
