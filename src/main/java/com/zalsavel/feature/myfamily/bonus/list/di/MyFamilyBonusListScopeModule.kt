/*
 * Supplies the bindings for the bonus list scope as a Toothpick module initializer, which the
 * scope installer applies through module().
 */
package com.zalsavel.feature.myfamily.bonus.list.di

import com.zalsavel.feature.myfamily.bonus.list.domain.MemberInfoInteractor
import com.zalsavel.feature.myfamily.bonus.list.presentation.LocalMyFamilyBonusListNavigator
import com.zalsavel.feature.myfamily.bonus.list.presentation.LocalMyFamilyBonusListNavigatorImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal object MyFamilyBonusListScopeModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.bind<LocalMyFamilyBonusListNavigator>()
            .toClass(LocalMyFamilyBonusListNavigatorImpl::class)

        // No target is given, so the interactor is bound to its own class and built through its
        // @Inject constructor.
        module.bind<MemberInfoInteractor>()
    }

}
