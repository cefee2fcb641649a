/*
 * Builds the dependency scope for the about-app screen. install opens a named child of the
 * injected parent scope and loads activity, navigation, log-file, file and report-letter bindings
 * into it. It then registers a view-model binding backed by a ViewModelProvider factory. The
 * caller's block runs last, on the scope returned by closeOnDestroy, so every binding is already
 * in place.
 */
package com.zalsavel.feature.aboutapp.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.aboutapp.domain.GetLogFileInteractor
import com.zalsavel.feature.aboutapp.presentation.AboutAppFragment
import com.zalsavel.feature.aboutapp.presentation.AboutAppViewModel
import com.zalsavel.feature.aboutapp.presentation.LocalAboutAppNavigator
import com.zalsavel.feature.aboutapp.presentation.LocalAboutAppNavigatorImpl
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.domain.logger.LogEventsDataRepository
import com.zalsavel.feature.domain.logger.LogEventsRepository
import com.zalsavel.feature.domain.reportletter.di.ReportLetterModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.binding.toClass

/**
 * Toothpick injects the enclosing scope, and install hangs its sub-scope under it.
 */
class AboutAppScope @Inject constructor(
    val parentScope: Scope
){

    // region Modules

    private fun aboutAppModule() : Module {
        return module {
            // Requests for the navigator interface resolve to LocalAboutAppNavigatorImpl.
            bind<LocalAboutAppNavigator>().toClass<LocalAboutAppNavigatorImpl>()
            bind<LogEventsRepository>().toClass<LogEventsDataRepository>()
            // Binds the interactor to itself, so Toothpick constructs it through its own
            // injectable constructor.
            bind<GetLogFileInteractor>()
        }
    }

    // endregion

    // region Installation

    /**
     *  Installs the Toothpick modules to a sub-scope of the current [parentScope] and closes
     *  the opened scope on the [Lifecycle.Event.ON_DESTROY] lifecycle event.
     *
     *  @param fragment The target fragment to open the scope for it.
     *  @param block An action to perform on the opened sub-scope.
     *
     *  @see FragmentScope
     */
    internal fun install(fragment: AboutAppFragment, block: FragmentScope.() -> Unit) {
        // Toothpick returns the already open child named about_app if there is one, so repeated
        // installs reuse it until it is closed.
        val subScope = parentScope.openSubScope("about_app")

        // installModules returns the same scope, so these modules are installed before the view
        // model is resolved below.
        subScope.installModules(
            FragmentActivityModule(fragment.requireActivity()),
            aboutAppModule(),
            FilesModule(),
            ReportLetterModule()
        ).asFragmentScope(fragment).run {
            // The lambda runs only when the factory is asked for a model, after the bindings above
            // exist.
            val viewModelFactory = createViewModelFactory {
                getInternalViewModel(AboutAppViewModel::class)
            }
            // ViewModelProvider hands back the instance it already holds for the fragment owner,
            // so the factory builds a model only when none is stored.
            installViewModelBinding(AboutAppViewModel::class, null) {
                ViewModelProvider(getInternalFragment(), viewModelFactory)
                    .get(AboutAppViewModel::class.java)
            }
            closeOnDestroy().run(block)
        }
    }

    // endregion
}
