/*
 * Backs the email change domain. It reads the last stored email, and it sends a new email to the
 * server, then saves that email locally as the step after the request.
 */
package com.zalsavel.feature.user.change.email.data

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.feature.data.storage.user.UserEmailStorage
import com.zalsavel.feature.user.change.email.data.network.ChangeEmailApi
import com.zalsavel.feature.user.change.email.data.network.entity.UpdateEmailRequest
import com.zalsavel.feature.user.change.email.domain.ChangeEmailRepository
import com.zalsavel.legacy.data.utils.convertOperationResult

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class ChangeEmailDataRepository @Inject constructor(
    private val emailStorage: UserEmailStorage,
    private val api: ChangeEmailApi
) : ChangeEmailRepository {

    override fun getLastEmail(): Single<Optional<String>> {
        // Takes only the first value the storage emits. If storage completes without emitting, the
        // Single fails with NoSuchElementException.
        return emailStorage.get().firstOrError()
    }

    override fun updateEmail(newEmail: String): Completable =
        api.updateEmail(UpdateEmailRequest(email = newEmail))
            .convertOperationResult()
            .andThenAction {
                // Runs as the step chained after the converted server result, so the email is
                // stored after the request step in the chain.
                emailStorage.set(newEmail)
            }
}
