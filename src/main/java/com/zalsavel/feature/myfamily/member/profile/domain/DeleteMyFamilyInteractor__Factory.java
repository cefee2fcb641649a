/*
 * Builds DeleteMyFamilyInteractor for Toothpick. It resolves a MyFamilyMemberProfileRepository and
 * then a MyFamilyFeature from the requesting scope and passes both to the constructor.
 * getTargetScope returns its argument and all annotation flags are false, so each request resolves
 * against the caller's scope. If either dependency cannot be resolved, the failure happens before
 * the constructor runs.
 */
package com.zalsavel.feature.myfamily.member.profile.domain;

import com.zalsavel.feature.api.myfamily.MyFamilyFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteMyFamilyInteractor__Factory implements Factory<DeleteMyFamilyInteractor> {

    @Override
    public DeleteMyFamilyInteractor createInstance(Scope scope) {
        scope = getTargetScope(scope);
        MyFamilyMemberProfileRepository repository = scope.getInstance(MyFamilyMemberProfileRepository.class);
        MyFamilyFeature feature = scope.getInstance(MyFamilyFeature.class);

        DeleteMyFamilyInteractor deleteMyFamilyInteractor = new DeleteMyFamilyInteractor(repository, feature);
        return deleteMyFamilyInteractor;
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
