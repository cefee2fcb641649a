/*
 * Opens a Toothpick sub-scope for the PDF viewer for each set of fragment args and binds the
 * navigator, interactor, repository and API. It then adds the activity and files modules and wraps
 * the scope as a fragment scope. Next it registers the view model, and only then runs the caller's
 * block. The order matters because the view model factory resolves from this fully configured
 * scope.
 */
package com.zalsavel.feature.contract.pdf.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.contract.pdf.data.ContractPdfViewerDataRepository
import com.zalsavel.feature.contract.pdf.data.network.ContractPdfViewerApi
import com.zalsavel.feature.contract.pdf.domain.ContractPdfViewerRepository
import com.zalsavel.feature.contract.pdf.domain.DownloadDocumentInteractor
import com.zalsavel.feature.contract.pdf.presentation.ContractPdfViewerFragment
import com.zalsavel.feature.contract.pdf.presentation.ContractPdfViewerFragmentArgs
import com.zalsavel.feature.contract.pdf.presentation.ContractPdfViewerViewModel
import com.zalsavel.feature.contract.pdf.presentation.LocalContractPdfViewerNavigator
import com.zalsavel.feature.contract.pdf.presentation.LocalContractPdfViewerNavigatorImpl
import com.zalsavel.feature.domain.files.FilesModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ContractPdfViewerScope @Inject constructor(
    val parentScope: Scope,
) {
    /**
     * The scope name includes args.hashCode(), so equal args give the same sub-scope name and
     * different args give separate ones.
     */
    private fun openScope(
        fragmentArgs: ContractPdfViewerFragmentArgs,
    ): Scope =
        parentScope
            .openSubScope("contract pdf viewer_${fragmentArgs.hashCode()}")
            .installModules(createModule())

    private fun createModule(): Module = module {
        bind<LocalContractPdfViewerNavigator>().toClass<LocalContractPdfViewerNavigatorImpl>()
        // Bound to its own class, so Toothpick builds it through its injected constructor.
        bind<DownloadDocumentInteractor>()
        bind<ContractPdfViewerRepository>().toClass<ContractPdfViewerDataRepository>()
        // providesSingleton keeps one API instance per sub-scope, so the factory runs once per
        // scope.
        bind<ContractPdfViewerApi>().toProvider<ContractPdfViewerApiProvider>().providesSingleton()
    }

    internal fun install(
        fragment: ContractPdfViewerFragment,
        args: ContractPdfViewerFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // The activity and files modules go on top of the feature module before the scope is
        // turned into a fragment scope.
        openScope(args)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                FilesModule(),
            ).asFragmentScope(fragment)
            .run {
                // The factory resolves the view model from this scope, so its dependencies come
                // from the bindings above.
                val viewModelFactory = createViewModelFactory {
                    getInternalViewModel(ContractPdfViewerViewModel::class)
                }
                installViewModelBinding(
                    ContractPdfViewerViewModel::class,
                    args,
                ) {
                    // A ViewModelProvider over getInternalFragment() returns the instance it
                    // already stores for that owner, or creates one through the factory.
                    ViewModelProvider(
                        @Suppress("DEPRECATION")
                        getInternalFragment(),
                        viewModelFactory,
                    ).get(ContractPdfViewerViewModel::class.java)
                }
                // The caller's block runs last, after every binding is installed, on the scope
                // returned by closeOnDestroy().
                closeOnDestroy().block()
            }
    }
}
