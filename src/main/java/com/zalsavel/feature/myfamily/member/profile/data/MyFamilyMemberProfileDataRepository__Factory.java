/*
 * Builds a MyFamilyMemberProfileDataRepository for Toothpick by taking the
 * MyFamilyMemberProfileApi from the requesting scope and passing it to the constructor.
 * getTargetScope returns its argument, so the lookup uses the caller's scope unchanged. Every
 * annotation flag returns false, so the repository is treated as unscoped. The API must be
 * resolvable from that scope or one of its parents.
 */
package com.zalsavel.feature.myfamily.member.profile.data;

import com.zalsavel.feature.myfamily.member.profile.data.network.MyFamilyMemberProfileApi;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyMemberProfileDataRepository__Factory implements Factory<MyFamilyMemberProfileDataRepository> {

    @Override
    public MyFamilyMemberProfileDataRepository createInstance(Scope scope) {
        scope = getTargetScope(scope);
        MyFamilyMemberProfileApi api = scope.getInstance(MyFamilyMemberProfileApi.class);

        MyFamilyMemberProfileDataRepository myFamilyMemberProfileDataRepository = new MyFamilyMemberProfileDataRepository(api);
        return myFamilyMemberProfileDataRepository;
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
