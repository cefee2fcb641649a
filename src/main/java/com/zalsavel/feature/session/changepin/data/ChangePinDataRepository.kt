/*
 * Changes the account password by posting the stored current password together with the new one.
 * The new value is then written back into session storage, so the next change sends it as the
 * current password.
 */
package com.zalsavel.feature.session.changepin.data

import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.session.changepin.data.network.ChangePinApi
import com.zalsavel.feature.session.changepin.data.network.entity.ChangePasswordRequest
import com.zalsavel.feature.session.changepin.domain.ChangePinRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import io.reactivex.Completable
import javax.inject.Inject

class ChangePinDataRepository @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val api: ChangePinApi
) : ChangePinRepository {

    override fun changePassword(
        newPassword: String,
        superToken: String?
    ): Completable {
        return api.changePassword(
            superToken = superToken?.let(NetworkConstants::superToken),
            request = ChangePasswordRequest(
                currentPassword = checkNotNull(sessionStorage.hashPassword) { "expected not null password" },
                password = newPassword
            )
        ).andThenAction {
            // once the password is changed, store the new one
            sessionStorage.hashPassword = newPassword
        }
    }
}
