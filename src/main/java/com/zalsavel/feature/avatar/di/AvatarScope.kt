/*
 * Builds Toothpick child scopes for the avatar feature under the injected parent scope, each
 * starting from openScope's storage, repository and files bindings. One path opens a scope just
 * long enough for a caller to fetch the interactor, then closes it. The other builds a crop-screen
 * scope tied to a fragment, adding activity, crop navigation and save bindings plus a
 * CropAvatarViewModel factory.
 */
package com.zalsavel.feature.avatar.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.avatar.data.AvatarDataRepository
import com.zalsavel.feature.avatar.data.AvatarDataStorage
import com.zalsavel.feature.avatar.data.AvatarStorage
import com.zalsavel.feature.avatar.domain.AvatarInteractor
import com.zalsavel.feature.avatar.domain.AvatarRepository
import com.zalsavel.feature.avatar.domain.SaveAvatarInteractor
import com.zalsavel.feature.avatar.presentation.CropAvatarFragment
import com.zalsavel.feature.avatar.presentation.CropAvatarViewModel
import com.zalsavel.feature.avatar.presentation.LocalCropAvatarNavigator
import com.zalsavel.feature.avatar.presentation.LocalCropAvatarNavigatorImpl
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class AvatarScope @Inject constructor(private val parentScope: Scope) {

    internal fun install(block: (Scope) -> Unit) {
        val scope = openScope("avatar_feature")
            .installModules(createInteractorModule())

        // Instances must be taken from the scope inside block, because the scope is closed as soon
        // as block returns.
        block(scope)

        scope.close()
    }

    internal fun install(fragment: CropAvatarFragment, block: FragmentScope.() -> Unit) {
        val scope = openScope("avatar")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createCropAvatarModule()
            )
            .asFragmentScope(fragment)

        // The factory pulls the view model from this scope, so its dependencies resolve against
        // the crop module installed above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(CropAvatarViewModel::class)
        }
        scope.installViewModelBinding(CropAvatarViewModel::class, null) {
            // Going through ViewModelProvider with the fragment returns the same
            // CropAvatarViewModel instance for as long as that fragment's view model store lives.
            ViewModelProvider(scope.getInternalFragment(), factory).get(CropAvatarViewModel::class.java)
        }

        // The block runs only after the view model binding is installed, so injections made inside
        // it can resolve CropAvatarViewModel.
        block(scope.closeOnDestroy())
    }

    /**
     * Both install paths install the storage and files bindings, each in its own named scope, so
     * closing the interactor's scope leaves an open crop screen's scope alone.
     */
    private fun openScope(name: String) = parentScope.openSubScope(name)
        .installModules(
            createStorageModule(),
            FilesModule()
        )

    private fun createInteractorModule() = module {
        // Binding without a target lets Toothpick build AvatarInteractor itself through its
        // injectable constructor.
        bind<AvatarInteractor>()
    }

    private fun createStorageModule() = module {
        bind<AvatarStorage>().toClass<AvatarDataStorage>()
        bind<AvatarRepository>().toClass<AvatarDataRepository>()
    }

    private fun createCropAvatarModule() = module {
        bind<LocalCropAvatarNavigator>().toClass<LocalCropAvatarNavigatorImpl>()
        bind<SaveAvatarInteractor>()
    }
}
