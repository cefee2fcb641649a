/*
 * Builds the Toothpick scope for the family member profile screen and gives it to the fragment.
 * install opens a named child of the parent scope and installs the activity module and this
 * screen's bindings. It then turns the child into a fragment scope, registers a view model binding
 * built with the fragment arguments, and finally runs the caller's block. The navigator and
 * repository are bound to their implementations, and the API comes from a provider as one instance
 * per scope.
 */
package com.zalsavel.feature.myfamily.member.profile.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.myfamily.member.profile.domain.DeleteMyFamilyInteractor
import com.zalsavel.feature.myfamily.member.profile.domain.MemberInteractor
import com.zalsavel.feature.myfamily.member.profile.domain.MyFamilyMemberProfileRepository
import com.zalsavel.feature.myfamily.member.profile.data.MyFamilyMemberProfileDataRepository
import com.zalsavel.feature.myfamily.member.profile.data.network.MyFamilyMemberProfileApi
import com.zalsavel.feature.myfamily.member.profile.presentation.LocalMyFamilyProfileNavigator
import com.zalsavel.feature.myfamily.member.profile.presentation.LocalMyFamilyProfileNavigatorImpl
import com.zalsavel.feature.myfamily.member.profile.presentation.MyFamilyMemberProfileFragment
import com.zalsavel.feature.myfamily.member.profile.presentation.MyFamilyMemberProfileFragmentArgs
import com.zalsavel.feature.myfamily.member.profile.presentation.MyFamilyMemberProfileViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class MyFamilyMemberProfileScope @Inject constructor(
        private val parentScope: Scope
) {

    private fun createModule(): Module = module {
        bind(LocalMyFamilyProfileNavigator::class)
                .toClass(LocalMyFamilyProfileNavigatorImpl::class)
        // These interactors are bound without a target, so Toothpick builds the classes
        // themselves.
        bind(MemberInteractor::class)
        bind(DeleteMyFamilyInteractor::class)
        bind(MyFamilyMemberProfileRepository::class)
                .toClass(MyFamilyMemberProfileDataRepository::class)
        // With providesSingleton, MyFamilyProfileApiProvider runs at most once for this scope, and
        // every consumer shares that API instance.
        bind(MyFamilyMemberProfileApi::class)
                .toProvider(MyFamilyProfileApiProvider::class)
                .providesSingleton()
    }

    fun install(
            fragment: MyFamilyMemberProfileFragment,
            arguments: MyFamilyMemberProfileFragmentArgs,
            block: FragmentScope.() -> Unit
    ) {
        // Any binding not declared in the modules below is looked up in the parent scope.
        val scopeByTag = parentScope.openSubScope("my_family_profile")

        scopeByTag.installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule()
        ).asFragmentScope(fragment).run {
            // The factory resolves the view model from this scope, so its dependencies come from
            // the bindings installed above.
            val factory = createViewModelFactory {
                getInternalViewModel(MyFamilyMemberProfileViewModel::class)
            }
            installViewModelBinding(
                    MyFamilyMemberProfileViewModel::class,
                    arguments
            ) {
                // ViewModelProvider ties the instance to the fragment's ViewModelStore, so the
                // same view model is returned after a configuration change instead of being
                // rebuilt.
                ViewModelProvider(getInternalFragment(), factory)
                        .get(MyFamilyMemberProfileViewModel::class.java)
            }

            // The block runs last, after every binding is installed, so it can resolve the view
            // model. It receives the scope as returned by closeOnDestroy.
            block.invoke(closeOnDestroy())
        }
    }
}
