/*
 * Builds the dependency scope for the member success screen. install opens a named child of the
 * injected parent scope and installs the navigator module. It then applies the fragment-scope
 * extension and registers the view-model binding with the navigation arguments. Finally it hands
 * the scope to the caller's block, where the fragment resolves its view model.
 */
package com.zalsavel.feature.myfamily.member.success.di

import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.feature.myfamily.member.success.presentation.MyFamilyMemberSuccessFragment
import com.zalsavel.feature.myfamily.member.success.presentation.MyFamilyMemberSuccessFragmentArgs
import com.zalsavel.feature.myfamily.member.success.presentation.MyFamilyMemberSuccessLocalNavigator
import com.zalsavel.feature.myfamily.member.success.presentation.MyFamilyMemberSuccessLocalNavigatorImpl
import com.zalsavel.feature.myfamily.member.success.presentation.MyFamilyMemberSuccessViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class SuccessScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * A fresh module is built on each install, so each scope binds its own navigator class.
     */
    private fun createModule() = module {
        bind<MyFamilyMemberSuccessLocalNavigator>().toClass<MyFamilyMemberSuccessLocalNavigatorImpl>()
    }

    fun install(
        fragment: MyFamilyMemberSuccessFragment,
        arguments: MyFamilyMemberSuccessFragmentArgs,
        block: Scope.() -> Unit
    ) {
        // Toothpick's openSubScope returns an existing child with this name if one is still open,
        // rather than creating a second one.
        val fragmentScope = parentScope.openSubScope("my_family_member_success")
            .installModules(createModule())
            .asFragmentScope(fragment)
        fragmentScope.run {
            // The binding must be installed before block runs, because the fragment's block looks
            // up MyFamilyMemberSuccessViewModel from this scope.
            installViewModelBinding<MyFamilyMemberSuccessViewModel>(arguments)
            // block gets the scope returned by closeOnDestroy(), so the caller's lookups run
            // against that scope.
            block(closeOnDestroy())
        }
    }
}
