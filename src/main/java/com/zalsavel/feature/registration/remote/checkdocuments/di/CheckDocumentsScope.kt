/*
 * Builds the dependency scope for the document-check fragment. install opens a named child of the
 * injected parent scope and installs the activity, remote data, fragment, navigation and socket
 * modules into it. It then wraps the result as a fragment scope and registers how the view model
 * is obtained, keyed by the remote client id. Finally it hands the scope to the caller's block.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.registration.common.di.RemoteRegistrationDataModule
import com.zalsavel.feature.registration.common.di.WebSocketsModule
import com.zalsavel.feature.registration.common.di.registrationNavigationModule
import com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoInMemoryStorage
import com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoStorage
import com.zalsavel.feature.registration.remote.checkdocuments.analytics.CheckDocumentsAnalyticsHandler
import com.zalsavel.feature.registration.remote.checkdocuments.analytics.CheckDocumentsAnalyticsHandlerImpl
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsFragment
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsViewModel
import com.zalsavel.feature.registration.remote.esia.domain.GetEsiaClientInfoInteractor
import com.zalsavel.feature.registration.remote.sumsub.domain.GetSumSubTokenInteractor
import com.zalsavel.feature.registration.remote.sumsub.domain.SumSubWrapper

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope that install opens under the parent scope.
 */
private const val REMOTE_CHECK_DOCUMENTS_SCOPE = "check_documents"

class CheckDocumentsScope @Inject constructor(private val parentScope: Scope) {

    /**
     * Bindings that need this fragment instance; the client info storage interface is met by the
     * in-memory class.
     */
    private fun fragmentModule(fragment: Fragment): Module {
        return module {
            bind<EsiaClientInfoStorage>().toClass<EsiaClientInfoInMemoryStorage>()

            // These bindings name no target, so each class is built through its own injectable
            // constructor.
            bind<GetEsiaClientInfoInteractor>()
            bind<GetSumSubTokenInteractor>()
            bind<SumSubWrapper>()
            // Lets classes in this scope inject the host fragment as a plain Fragment.
            bind<Fragment>().toInstance(fragment)

            bind<CheckDocumentsAnalyticsHandler>().toClass<CheckDocumentsAnalyticsHandlerImpl>()
        }
    }

    fun install(fragment: CheckDocumentsFragment, remoteClientId: String, block: Scope.() -> Unit) {
        val scope = parentScope.openSubScope(REMOTE_CHECK_DOCUMENTS_SCOPE)
        val activity = fragment.requireActivity()

        val installedScope = scope.installModules(
                FragmentActivityModule(activity),
                RemoteRegistrationDataModule(),
                fragmentModule(fragment),
                registrationNavigationModule(),
                WebSocketsModule()
        )

        val fragmentScope = installedScope.asFragmentScope(fragment)

        // The factory builds the view model from the scope, and the binding below reaches it
        // through ViewModelProvider, so the fragment's existing instance is reused rather than
        // rebuilt.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(CheckDocumentsViewModel::class)
        }
        fragmentScope.installViewModelBinding(CheckDocumentsViewModel::class, remoteClientId) {
            ViewModelProvider(fragmentScope.internalFragment, viewModelFactory).get(CheckDocumentsViewModel::class.java)
        }

        // The caller's block runs last, after every module and the view model binding are
        // installed, so anything it injects can resolve them.
        block(fragmentScope.closeOnDestroy())
    }

}
