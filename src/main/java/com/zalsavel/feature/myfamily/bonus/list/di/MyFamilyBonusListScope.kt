/*
 * Opens a child Toothpick scope for the bonus list fragment, installs the activity module and this
 * feature's bindings, ties the scope to the fragment through asFragmentScope and closeOnDestroy,
 * and then runs the caller's block on it. The block is where injection happens, so the modules
 * must be installed first.
 */
package com.zalsavel.feature.myfamily.bonus.list.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.myfamily.bonus.list.presentation.MyFamilyBonusListFragment
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.module

class MyFamilyBonusListScope @Inject constructor(
    private val parentScope: Scope
) {

    fun install(fragment: MyFamilyBonusListFragment, block: FragmentScope.() -> Unit) {
        parentScope.openSubScope(SCOPE_NAME)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule()
            )
            .asFragmentScope(fragment)
            .closeOnDestroy()
            .block()
    }

    private fun createModule(): Module = module(MyFamilyBonusListScopeModule)

}

/**
 * Name of the child scope. Toothpick's openSubScope reuses an already open child that has this
 * name.
 */
private const val SCOPE_NAME = "my_family_bonus_list"
