/*
 * Builds a LocalProfileNavigatorImpl for the Toothpick injector. It pulls a FragmentActivity,
 * twenty navigators and a lazily resolved NavController from the requesting scope, then passes all
 * twenty-two to the constructor. The FragmentActivity is resolved directly, so the requesting
 * scope or one of its parents must be able to supply an activity. Every annotation check is false,
 * so the injector keeps no instance and repeats all of these lookups each time a navigator is
 * requested.
 */
package com.zalsavel.feature.profile.profile;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalProfileNavigatorImpl__Factory implements Factory<LocalProfileNavigatorImpl> {
  @Override
  public LocalProfileNavigatorImpl createInstance(Scope scope) {
    Scope toothpickInjectorTargetScope = getTargetScope(scope);
    // Lookups run strictly in this order, so a dependency that cannot be resolved stops creation
    // at that point and the later ones are never requested.
    androidx.fragment.app.FragmentActivity _androidx_fragment_app_FragmentActivity =
        toothpickInjectorTargetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    // Each navigator takes one `getInstance` call on the same target scope; any of them that is
    // itself unscoped is built anew just for this navigator.
    com.zalsavel.app.fingerprint.FingerprintNavigator _com_zalsavel_app_fingerprint_FingerprintNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.fingerprint.FingerprintNavigator.class);
    com.zalsavel.app.smsinfo.SmsInfoNavigator _com_zalsavel_app_smsinfo_SmsInfoNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.smsinfo.SmsInfoNavigator.class);
    com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator _com_zalsavel_app_fines_subscriptions_SubscriptionsNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator.class);
    com.zalsavel.app.aboutapp.AboutAppNavigator _com_zalsavel_app_aboutapp_AboutAppNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.aboutapp.AboutAppNavigator.class);
    com.zalsavel.app.authorization.AuthorizationNavigator _com_zalsavel_app_authorization_AuthorizationNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.authorization.AuthorizationNavigator.class);
    com.zalsavel.app.avatar.AvatarNavigator _com_zalsavel_app_avatar_AvatarNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.avatar.AvatarNavigator.class);
    com.zalsavel.app.user.TariffsAndConditionsNavigator _com_zalsavel_app_user_TariffsAndConditionsNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.user.TariffsAndConditionsNavigator.class);
    com.zalsavel.app.user.PhoneAndEmailNavigator _com_zalsavel_app_user_PhoneAndEmailNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.user.PhoneAndEmailNavigator.class);
    com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator _com_zalsavel_app_premiumadvantages_PremiumAdvantagesNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.premiumadvantages.PremiumAdvantagesNavigator.class);
    com.zalsavel.app.sbp.SbpSetupNavigator _com_zalsavel_app_sbp_SbpSetupNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.sbp.SbpSetupNavigator.class);
    com.zalsavel.app.changebackground.ChangeBackgroundNavigator _com_zalsavel_app_changebackground_ChangeBackgroundNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.changebackground.ChangeBackgroundNavigator.class);
    com.zalsavel.app.confirmpin.ConfirmPinNavigator _com_zalsavel_app_confirmpin_ConfirmPinNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.confirmpin.ConfirmPinNavigator.class);
    com.zalsavel.app.allprivacyproducts.AllPrivacyProductsNavigator _com_zalsavel_app_allprivacyproducts_AllPrivacyProductsNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.allprivacyproducts.AllPrivacyProductsNavigator.class);
    com.zalsavel.app.session.ChangePinNavigator _com_zalsavel_app_session_ChangePinNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.session.ChangePinNavigator.class);
    com.zalsavel.app.internaltransfer.InternalTransferNavigator _com_zalsavel_app_internaltransfer_InternalTransferNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.internaltransfer.InternalTransferNavigator.class);
    com.zalsavel.app.contract.ContractListNavigator _com_zalsavel_app_contract_ContractListNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.contract.ContractListNavigator.class);
    // `getLazy` defers the NavController lookup until the Lazy's `get` is first called, and that
    // result is then reused. This lets the navigator be built before a NavController is available
    // in the scope.
    toothpick.Lazy<androidx.navigation.NavController> lazyAndroidxNavigationNavController = toothpickInjectorTargetScope.getLazy(androidx.navigation.NavController.class);
    com.zalsavel.app.travelPrivileges.TravelPrivilegesNavigator _com_zalsavel_app_travelPrivileges_TravelPrivilegesNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.travelPrivileges.TravelPrivilegesNavigator.class);
    com.zalsavel.app.gosuslugi.GosuslugiNavigator _com_zalsavel_app_gosuslugi_GosuslugiNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.gosuslugi.GosuslugiNavigator.class);
    com.zalsavel.app.myfamily.MyFamilyNavigator _com_zalsavel_app_myfamily_MyFamilyNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.myfamily.MyFamilyNavigator.class);
    com.zalsavel.app.webview.WebViewNavigator _com_zalsavel_app_webview_WebViewNavigator =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.app.webview.WebViewNavigator.class);
    // Arguments follow the constructor's parameter order, with the lazy NavController between the
    // contract-list and travel-privileges navigators. Because every parameter type differs, a
    // misplaced argument is a compile error rather than a silent swap.
    return new LocalProfileNavigatorImpl(_androidx_fragment_app_FragmentActivity, _com_zalsavel_app_fingerprint_FingerprintNavigator, _com_zalsavel_app_smsinfo_SmsInfoNavigator, _com_zalsavel_app_fines_subscriptions_SubscriptionsNavigator, _com_zalsavel_app_aboutapp_AboutAppNavigator, _com_zalsavel_app_authorization_AuthorizationNavigator, _com_zalsavel_app_avatar_AvatarNavigator, _com_zalsavel_app_user_TariffsAndConditionsNavigator, _com_zalsavel_app_user_PhoneAndEmailNavigator, _com_zalsavel_app_premiumadvantages_PremiumAdvantagesNavigator, _com_zalsavel_app_sbp_SbpSetupNavigator, _com_zalsavel_app_changebackground_ChangeBackgroundNavigator, _com_zalsavel_app_confirmpin_ConfirmPinNavigator, _com_zalsavel_app_allprivacyproducts_AllPrivacyProductsNavigator, _com_zalsavel_app_session_ChangePinNavigator, _com_zalsavel_app_internaltransfer_InternalTransferNavigator, _com_zalsavel_app_contract_ContractListNavigator, lazyAndroidxNavigationNavController, _com_zalsavel_app_travelPrivileges_TravelPrivilegesNavigator, _com_zalsavel_app_gosuslugi_GosuslugiNavigator, _com_zalsavel_app_myfamily_MyFamilyNavigator, _com_zalsavel_app_webview_WebViewNavigator);
  }

  /**
   * Resolving from the requesting scope ties the activity and NavController to whichever scope
   * asks. A request from a scope whose chain lacks those bindings cannot produce a navigator.
   */
  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  /**
   * None of the provides, scope, singleton or releasable flags are set, so the injector neither
   * caches this navigator nor releases it. Each holder keeps its own copy.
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
