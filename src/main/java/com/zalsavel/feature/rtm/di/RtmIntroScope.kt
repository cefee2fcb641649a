/*
 * Builds the Toothpick subscope for the RTM intro screen. Both install methods open a named child
 * of the injected parent scope holding the offers bindings, a navigator and RtmApi. The fragment
 * variant adds an activity module, a FragmentScope view model binding and release on destroy
 * before running the block. The other variant runs the block on the plain scope and closes it
 * afterwards unless it was already open.
 */
package com.zalsavel.feature.rtm.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.rtm.data.network.RtmApi
import com.zalsavel.feature.rtm.presentation.intro.RtmIntroFragment
import com.zalsavel.feature.rtm.presentation.intro.RtmIntroNavigator
import com.zalsavel.feature.rtm.presentation.intro.RtmIntroNavigatorImpl
import com.zalsavel.feature.rtm.presentation.intro.RtmIntroViewModel
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope; install(block) checks Toothpick's open state by this same name, so the
 * two must match.
 */
private const val RTM_INTRO_SCOPE = "rtm_intro"

class RtmIntroScope @Inject constructor(private val parentScope: Scope) {
    private fun introNavigationModule(): Module = module {
        bind(RtmIntroNavigator::class).toClass(RtmIntroNavigatorImpl::class)
        // providesSingleton keeps the first RtmApi the provider returns and reuses it for later
        // requests in this scope.
        bind(RtmApi::class).toProvider(RtmIntroApiProvider::class).providesSingleton()
    }

    class RtmIntroApiProvider @Inject constructor(private val apiFactory: ApiFactory) : Provider<RtmApi> {
        override fun get(): RtmApi {
            return apiFactory.create(RtmApi::class, null)
        }
    }

    private fun openIntroScope(): Scope {
        return parentScope
            .openSubScope(RTM_INTRO_SCOPE)
            .installModules(
                RtmIntroCommonsModule(),
                introNavigationModule(),
            )
    }

    internal fun install(fragment: RtmIntroFragment, block: FragmentScope.() -> Unit) {
        // requireActivity throws if the fragment is not attached, so this must run only after
        // attachment.
        openIntroScope().installModules(FragmentActivityModule(fragment.requireActivity()))
            //For open [FragmentScope]
            .asFragmentScope(fragment)
            .also { fragmentScope ->
                // Provides RtmIntroViewModel through the fragment's ViewModelProvider
                val factory = fragmentScope.createViewModelFactory {
                    getInternalViewModel(RtmIntroViewModel::class)
                }
                // ViewModelProvider returns the instance already in the owner's ViewModelStore and
                // calls factory only when none exists, so repeated injections share one view
                // model.
                fragmentScope.installViewModelBinding(RtmIntroViewModel::class, null) {
                    ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(RtmIntroViewModel::class.java)
                }
            }
            //For release [FragmentScope] on [Fragment.onDestroy] if [Fragment] is don't finished
            .closeOnDestroy()
            .also(block)
    }

    /**
     * For use outside a fragment. The scope is closed as soon as block returns, unless it was
     * already open before this call, so block must not keep scoped objects.
     */
    internal fun install(block: Scope.() -> Unit) {
        // Read before openIntroScope runs, because opening the scope would make this check always
        // true.
        val alreadyOpen = Toothpick.isScopeOpen(RTM_INTRO_SCOPE)
        openIntroScope()
            .also(block)
            .also { if (!alreadyOpen) it.close() }
    }
}
