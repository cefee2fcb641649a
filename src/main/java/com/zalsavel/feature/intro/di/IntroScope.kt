/*
 * Builds the Toothpick sub-scope named "intro" under an injected parent scope. Both install
 * overloads go through openScope, which adds the shared interactor and storage bindings. The
 * fragment overload also installs activity and fragment modules, the ShowIntroApi provider and a
 * ViewModel binding. The other overload exposes the scope only while its block runs.
 */
package com.zalsavel.feature.intro.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.intro.data.IntroSessionInMemoryStorage
import com.zalsavel.feature.intro.data.IntroSlidesDataStorage
import com.zalsavel.feature.intro.data.IntroVersionPreferencesStorage
import com.zalsavel.feature.intro.data.network.ShowIntroApi
import com.zalsavel.feature.intro.domain.IntroSessionStorage
import com.zalsavel.feature.intro.domain.IntroSlidesStorage
import com.zalsavel.feature.intro.domain.IntroVersionStorage
import com.zalsavel.feature.intro.presentation.IntroFragment
import com.zalsavel.feature.intro.presentation.IntroNavigator
import com.zalsavel.feature.intro.presentation.IntroNavigatorImpl
import com.zalsavel.feature.intro.presentation.IntroViewModel
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.feature.rootalert.domain.IsShowRootAlertInteractor
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class IntroScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * requireActivity throws if the fragment is not attached to an activity, so call this only
     * after attachment.
     */
    internal fun install(
        fragment: IntroFragment,
        block: FragmentScope.() -> Unit
    ) {
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                fragmentModule()
            ).asFragmentScope(fragment).apply {
                // ViewModelProvider reuses an instance already stored for the owner, so this
                // factory, which resolves IntroViewModel from the scope, runs only when no
                // instance exists yet.
                val factory = createViewModelFactory { getInternalViewModel(IntroViewModel::class) }
                installViewModelBinding(IntroViewModel::class, null) {
                    ViewModelProvider(getInternalFragment(), factory).get(IntroViewModel::class.java)
                }
            }
        block(fragmentScope.closeOnDestroy())
    }

    /**
     * Opens the intro scope, passes it to [block] and closes it afterwards.
     */
    internal fun install(block: Scope.() -> Unit) {
        val scope = openScope()
        // Callers must not keep the scope beyond block, because it is closed as soon as block
        // returns.
        block(scope)
        scope.close()
    }


    private fun openScope(): Scope {
        // Each call opens the sub-scope under parentScope with the common module and the storage
        // bindings, so both install paths get the same wiring.
        return parentScope.openSubScope("intro")
            .installModules(
                IntroCommonsModule(),
                module {

                    bind(IsShowRootAlertInteractor::class)

                    bind(IntroSessionStorage::class)
                        .toClass(IntroSessionInMemoryStorage::class)

                    bind(IntroSlidesStorage::class)
                        .toClass(IntroSlidesDataStorage::class)

                    bind(IntroVersionStorage::class)
                        .toClass(IntroVersionPreferencesStorage::class)

                    bind(RegistrationStorage::class)
                        .toClass(RegistrationDataStorage::class)
                }
            )
    }

    private fun fragmentModule(): Module {
        return module {
            // These bindings are added only on the fragment path; the block-only install does not
            // receive them.
            bind(IntroNavigator::class).toClass(IntroNavigatorImpl::class)
            // With providesSingleton, Toothpick calls IntroApiProvider once per scope and reuses
            // the resulting ShowIntroApi.
            bind(ShowIntroApi::class)
                .toProvider(IntroApiProvider::class)
                .providesSingleton()
        }
    }

    /**
     * Builds ShowIntroApi through ApiFactory; Toothpick creates this provider through
     * IntroScope$IntroApiProvider__Factory.
     */
    class IntroApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
        Provider<ShowIntroApi> {

        override fun get(): ShowIntroApi = apiFactory.create(ShowIntroApi::class, null)
    }

    companion object

}
