/*
 * Renames an account through AccountsRepository and reports progress and the result as LcenState
 * events typed to Account.
 */
package com.zalsavel.feature.account.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import io.reactivex.Observable
import javax.inject.Inject

class RenameAccountInteractor @Inject constructor(
    private val accountsRepository: AccountsRepository
) {

    /**
     * The None, Loading and Error states are passed on unchanged. Only Content is rebuilt, with
     * its value cast to Account, and that cast throws if the repository returns a different type.
     */
    operator fun invoke(account: Account, newName: String): Observable<LcenState<Account>> =
        accountsRepository.rename(account, newName)
            .toLcenEventObservable { state ->
                when (state) {
                    is LcenState.None -> state
                    is LcenState.Loading -> state
                    is LcenState.Error -> state
                    is LcenState.Content -> LcenState.Content(state.value as Account)
                }
            }

}
