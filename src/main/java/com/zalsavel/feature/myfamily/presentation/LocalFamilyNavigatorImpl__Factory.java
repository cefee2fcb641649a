/*
 * Creates a LocalFamilyNavigatorImpl for Toothpick by resolving four navigators from the
 * requesting scope, for card ordering, family invites, member profiles and the family bonus, and
 * passing them to its constructor. Each annotation query returns false, so no scope, singleton or
 * releasable handling applies.
 */
package com.zalsavel.feature.myfamily.presentation;

import com.zalsavel.app.cardorder.CardOrderNavigator;
import com.zalsavel.app.myfamilybonus.MyFamilyBonusNavigator;
import com.zalsavel.app.myfamilyinvite.FamilyInviteNavigator;
import com.zalsavel.app.myfamilyprofile.MyFamilyMemberProfileNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ALL", "SpellCheckingInspection"})
public final class LocalFamilyNavigatorImpl__Factory implements Factory<LocalFamilyNavigatorImpl> {
  @Override
  public LocalFamilyNavigatorImpl createInstance(Scope scope) {
    // All four lookups share this scope, which is the one passed in because getTargetScope returns
    // its argument unchanged.
    Scope targetScope = getTargetScope(scope);
    CardOrderNavigator cardOrderNavigator = targetScope.getInstance(CardOrderNavigator.class);
    FamilyInviteNavigator familyInviteNavigator = targetScope.getInstance(FamilyInviteNavigator.class);
    MyFamilyMemberProfileNavigator memberProfileNavigator = targetScope.getInstance(MyFamilyMemberProfileNavigator.class);
    MyFamilyBonusNavigator myFamilyBonusNavigator = targetScope.getInstance(MyFamilyBonusNavigator.class);
    // Arguments are passed in the constructor's order: card order, invite, member profile, bonus.
    return new LocalFamilyNavigatorImpl(cardOrderNavigator, familyInviteNavigator, memberProfileNavigator, myFamilyBonusNavigator);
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

  @Override
  public Scope getTargetScope(Scope targetScope) {
    return targetScope;
  }
}
