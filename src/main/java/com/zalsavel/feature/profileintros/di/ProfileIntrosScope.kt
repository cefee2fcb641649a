/*
 * Opens Toothpick child scopes for the profile intros feature and installs the bindings its
 * objects need. The first install form gives a short-lived scope to a block and closes it when the
 * block returns. The second builds a fragment scope with the activity module, registers the view
 * model and hands the scope to the block with closeOnDestroy applied. Both forms share
 * createBindingsModule and openIntroScope.
 */
package com.zalsavel.feature.profileintros.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.profileintros.data.ProfileIntrosDataRepository
import com.zalsavel.feature.profileintros.data.network.ProfileIntrosApi
import com.zalsavel.feature.profileintros.domain.ProfileIntrosRepository
import com.zalsavel.feature.profileintros.domain.ProfileIntrosWasShownInteractor
import com.zalsavel.feature.profileintros.presentation.ProfileIntrosFragment
import com.zalsavel.feature.profileintros.presentation.ProfileIntrosFragmentArgs
import com.zalsavel.feature.profileintros.presentation.ProfileIntrosLocalNavigator
import com.zalsavel.feature.profileintros.presentation.ProfileIntrosLocalNavigatorImpl
import com.zalsavel.feature.profileintros.presentation.ProfileIntrosViewModel
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ProfileIntrosScope @Inject constructor(
    private val parentScope: Scope,
) {

    /**
     * Anything taken from the scope inside block should be used before block returns, because
     * close is called right after it.
     */
    internal fun install(block: Scope.() -> Unit) {
        val scope = openIntroScope().installModules(createBindingsModule())
        block(scope)
        scope.close()
    }

    fun install(
        fragment: ProfileIntrosFragment,
        args: ProfileIntrosFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openIntroScope(args)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingsModule()
            )
            .asFragmentScope(fragment)

        // The factory creates the internal view model from the scope; the binding below asks
        // ViewModelProvider on the internal fragment, which returns the stored instance when one
        // already exists.
        val internalViewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(ProfileIntrosViewModel::class)
        }
        scope.installViewModelBinding(ProfileIntrosViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), internalViewModelFactory)
                .get(ProfileIntrosViewModel::class.java)
        }
        block(scope.closeOnDestroy())
    }

    private fun createBindingsModule(): Module = module {
        // The API provider is held as a singleton within this scope, so one ProfileIntrosApi
        // serves every injection here.
        bind<ProfileIntrosApi>().toProvider<ProfileIntrosApiProvider>().providesSingleton()

        bind<ProfileIntrosRepository>().toClass<ProfileIntrosDataRepository>()

        bind<ProfileIntrosWasShownInteractor>()

        bind<ProfileIntrosLocalNavigator>().toClass<ProfileIntrosLocalNavigatorImpl>()
    }

    private fun openIntroScope(
        args: ProfileIntrosFragmentArgs? = null
    ): Scope =
        parentScope.openSubScope("exchange_orders_intro${args.hashCode()}")
}
