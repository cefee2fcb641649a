/*
 * Builds the Toothpick scope for the family fragment: a "my_family" subscope with activity,
 * interactor and data bindings plus a ViewModel binding, which is then handed to the caller's
 * block. install needs a fragment attached to an activity, since requireActivity() throws
 * otherwise.
 */
package com.zalsavel.feature.myfamily.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.myfamily.domain.MyFamilyInteractor
import com.zalsavel.feature.myfamily.domain.MyFamilyInvitesInteractor
import com.zalsavel.feature.myfamily.presentation.LocalFamilyNavigator
import com.zalsavel.feature.myfamily.presentation.LocalFamilyNavigatorImpl
import com.zalsavel.feature.myfamily.presentation.MyFamilyFragment
import com.zalsavel.feature.myfamily.presentation.MyFamilyViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val SCOPE_NAME = "my_family"

class MyFamilyScope @Inject constructor(
    private val parentScope: Scope
) {

    /**
     * Interactors bound without a target are bound to their own class, so Toothpick builds them
     * from their injectable constructors.
     */
    private fun interactorModule() = module {
        bind<LocalFamilyNavigator>().toClass<LocalFamilyNavigatorImpl>()
        bind<MyFamilyInteractor>()
        bind<MyFamilyInvitesInteractor>()
    }

    fun install(fragment: MyFamilyFragment, block: FragmentScope.() -> Unit) {
        // The block runs only after the modules and the ViewModel binding are installed, so
        // anything it resolves can see them.
        block(
            parentScope
                .openSubScope(SCOPE_NAME)
                .installModules(
                    FragmentActivityModule(fragment.requireActivity()),
                    interactorModule(),
                    MyFamilyDataModule()
                )
                .asFragmentScope(fragment)
                .apply {
                    // The factory resolves MyFamilyViewModel from this scope, so its dependencies
                    // come from the modules installed above.
                    val factory = createViewModelFactory {
                        getInternalViewModel(MyFamilyViewModel::class)
                    }

                    // ViewModelProvider returns the ViewModel already stored for the owner and
                    // calls the factory only when none exists, so a recreated fragment keeps its
                    // ViewModel.
                    installViewModelBinding(MyFamilyViewModel::class, null) {
                        ViewModelProvider(getInternalFragment(), factory)
                            .get(MyFamilyViewModel::class.java)
                    }
                }
                .closeOnDestroy()
        )
    }
}
