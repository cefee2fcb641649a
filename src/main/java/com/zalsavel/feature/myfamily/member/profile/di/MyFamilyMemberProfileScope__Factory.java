/*
 * Creates a MyFamilyMemberProfileScope for Toothpick. Its constructor receives the Scope obtained
 * from the requesting scope, which Toothpick binds to that scope itself. All annotation flags are
 * false and getTargetScope returns its argument, so resolution happens in the caller's scope and
 * the result is unscoped.
 */
package com.zalsavel.feature.myfamily.member.profile.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyMemberProfileScope__Factory implements Factory<MyFamilyMemberProfileScope> {

    @Override
    public MyFamilyMemberProfileScope createInstance(Scope scope) {
        scope = getTargetScope(scope);
        Scope parentScope = scope.getInstance(Scope.class);

        MyFamilyMemberProfileScope myFamilyMemberProfileScope = new MyFamilyMemberProfileScope(parentScope);
        return myFamilyMemberProfileScope;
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
