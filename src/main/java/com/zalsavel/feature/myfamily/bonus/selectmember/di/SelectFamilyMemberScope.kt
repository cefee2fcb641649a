/*
 * Builds the dependency scope for the select-family-member dialog and hands it to the dialog. It
 * opens a child of the injected parent scope and installs activity bindings plus this feature's
 * navigator and interactors. It then registers the dialog's ViewModel so the fragment owns it, and
 * ties the scope's lifetime to the fragment. The modules are installed before the ViewModel
 * factory can resolve anything from the scope.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.myfamily.bonus.domain.SetDestinationMemberInteractor
import com.zalsavel.feature.myfamily.bonus.selectmember.domain.GetFamilyMemberListInteractor
import com.zalsavel.feature.myfamily.bonus.selectmember.presentation.SelectFamilyMemberDialogFragment
import com.zalsavel.feature.myfamily.bonus.selectmember.presentation.SelectFamilyMemberDialogFragmentArgs
import com.zalsavel.feature.myfamily.bonus.selectmember.presentation.SelectFamilyMemberLocalNavigator
import com.zalsavel.feature.myfamily.bonus.selectmember.presentation.SelectFamilyMemberLocalNavigatorImpl
import com.zalsavel.feature.myfamily.bonus.selectmember.presentation.SelectFamilyMemberViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class SelectFamilyMemberScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Binding an interactor with no target binds the class to itself, so the scope builds it
     * through its injectable constructor.
     */
    private fun createModule() = module {
        bind<SelectFamilyMemberLocalNavigator>().toClass<SelectFamilyMemberLocalNavigatorImpl>()

        bind<SetDestinationMemberInteractor>()
        bind<GetFamilyMemberListInteractor>()
    }

    internal fun install(
        fragment: SelectFamilyMemberDialogFragment,
        arguments: SelectFamilyMemberDialogFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Child scope of parentScope, so bindings the parent scope provides also resolve here.
        val scope = parentScope.openSubScope("select_family_member")
        // requireActivity throws if the fragment is not attached, so install has to be called
        // after attachment.
        val activity = fragment.requireActivity()
        scope.installModules(FragmentActivityModule(activity), createModule())
            .asFragmentScope(fragment)
            .apply {
                // This factory resolves the ViewModel from this scope, so the ViewModel receives
                // the interactors and navigator bound above.
                val factory = createViewModelFactory {
                    getInternalViewModel(SelectFamilyMemberViewModel::class)
                }

                // Going through ViewModelProvider stores the instance in the fragment's
                // ViewModelStore, so the same ViewModel is returned again after a configuration
                // change instead of being rebuilt.
                installViewModelBinding(SelectFamilyMemberViewModel::class, arguments) {
                    ViewModelProvider(getInternalFragment(), factory).get(SelectFamilyMemberViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .let(block)
    }
}
