/*
 * Builds a MemberInteractor for Toothpick from a MyFamilyMemberProfileRepository and a
 * MyFamilyFeature, both looked up in the requesting scope in that order. getTargetScope leaves the
 * scope unchanged and all annotation flags are false, so Toothpick treats the interactor as
 * unscoped. Both dependencies must be resolvable from the caller's scope before an instance can be
 * built.
 */
package com.zalsavel.feature.myfamily.member.profile.domain;

import com.zalsavel.feature.api.myfamily.MyFamilyFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class MemberInteractor__Factory implements Factory<MemberInteractor> {

    @Override
    public MemberInteractor createInstance(Scope scope) {
        scope = getTargetScope(scope);
        MyFamilyMemberProfileRepository repository = scope.getInstance(MyFamilyMemberProfileRepository.class);
        MyFamilyFeature feature = scope.getInstance(MyFamilyFeature.class);

        MemberInteractor memberInteractor = new MemberInteractor(repository, feature);
        return memberInteractor;
    }

    @Override
    public boolean hasReleasableAnnotation() { return false; }

    @Override
    public boolean hasProvidesSingletonAnnotation() { return false; }

    @Override
    public boolean hasProvidesReleasableAnnotation() { return false; }

    @Override
    public boolean hasSingletonAnnotation() {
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

}
