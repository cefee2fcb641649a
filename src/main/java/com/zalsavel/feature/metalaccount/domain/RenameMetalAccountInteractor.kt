/*
 * Renames a metal account through the general accounts repository and exposes the outcome as
 * LcenState events typed for MetalAccount. invoke starts the rename call, and RenameResultMapper
 * narrows each emitted state from BaseAccount to MetalAccount.
 */
package com.zalsavel.feature.metalaccount.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import io.reactivex.Observable
import javax.inject.Inject

class RenameMetalAccountInteractor @Inject constructor(
    private val accountsRepository: AccountsRepository
) {

    operator fun invoke(metalAccount: MetalAccount, newName: String): Observable<LcenState<MetalAccount>> {
        val renameRepoObservable = accountsRepository.rename(metalAccount, newName)

        return renameRepoObservable.toLcenEventObservable(RenameResultMapper)
    }

    private object RenameResultMapper : Function1<LcenState<out BaseAccount>, LcenState<MetalAccount>> {
        /**
         * None, Loading and Error are returned as they are; only Content is rebuilt with its value
         * cast, so a rename that yields a BaseAccount other than MetalAccount throws
         * ClassCastException.
         */
        override fun invoke(state: LcenState<out BaseAccount>): LcenState<MetalAccount> = when (state) {
            is LcenState.None -> state
            is LcenState.Loading -> state
            is LcenState.Error -> state
            is LcenState.Content -> LcenState.Content(state.value as MetalAccount)
        }

    }
}
