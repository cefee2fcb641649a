/*
 * Supplies MyFamilyProfileApiProvider instances to Toothpick: createInstance reads the ApiFactory
 * from the requesting scope and hands it to the provider's constructor. getTargetScope returns the
 * scope it is given and every annotation check is false, so nothing is scoped or released here.
 * ApiFactory must be resolvable from the requesting scope.
 */
package com.zalsavel.feature.myfamily.member.profile.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyProfileApiProvider__Factory implements Factory<MyFamilyProfileApiProvider> {

    @Override
    public MyFamilyProfileApiProvider createInstance(Scope scope) {
        scope = getTargetScope(scope);
        ApiFactory factory = scope.getInstance(ApiFactory.class);

        MyFamilyProfileApiProvider myFamilyProfileApiProvider = new MyFamilyProfileApiProvider(factory);
        return myFamilyProfileApiProvider;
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
