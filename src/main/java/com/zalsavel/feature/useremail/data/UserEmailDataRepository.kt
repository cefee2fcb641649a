/*
 * Links the email REST API to the email storage: reads of the list and the update flag come from
 * storage, while network calls push their results back into it. Fetching replaces the stored list
 * and then clears the update flag. A successful OTP validation sets that flag, so later callers of
 * emailsUpdateNeeded know to fetch again. A delete removes the entry locally only after the server
 * accepts it. Add, edit and resend only return the server's OTP details and leave storage
 * untouched.
 */
package com.zalsavel.feature.useremail.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.useremail.confirm.data.ValidateOtpRequest
import com.zalsavel.feature.useremail.data.network.UserEmailApi
import com.zalsavel.feature.useremail.domain.UserEmailRepository
import com.zalsavel.feature.useremail.domain.entity.OtpResponse
import com.zalsavel.feature.useremail.edit.data.network.UserEmailRequest
import com.zalsavel.feature.useremail.list.domain.entity.UserEmail
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class UserEmailDataRepository @Inject constructor(
    private val api: UserEmailApi,
    private val userEmailStorage: UserEmailStorage
) : UserEmailRepository {

    override fun getUserEmailsLive(): Observable<List<UserEmail>> = userEmailStorage.getUserEmailsLive()

    override fun emailsUpdateNeeded(): Boolean = userEmailStorage.emailsUpdateNeeded()

    override fun fetchUserEmails(): Completable {
        // The stale flag is cleared only once the fetched list has been stored.
        return api.getUserEmails()
            .convert()
            .flatMapCompletableAction { userEmailStorage.setUserEmails(it) }
            .doOnComplete { userEmailStorage.setEmailUpdateNeeded(false) }
    }

    override fun addUserEmail(email: String): Single<OtpResponse> =
        api.addUserEmail(UserEmailRequest(email)).convert()

    override fun editUserEmail(id: String, email: String): Single<OtpResponse> =
        api.editUserEmail(id, UserEmailRequest(email)).convert()

    override fun resendOtp(): Single<OtpResponse> =
        api.resendOtp().convert()

    /**
     * Storage is not changed here; setting the flag leaves the stored list marked stale until
     * fetchUserEmails runs and completes.
     */
    override fun validateOtp(otp: String): Completable =
        api.validateOtp(ValidateOtpRequest(otp)).convertOperationResult()
            .doOnComplete { userEmailStorage.setEmailUpdateNeeded(isNeeded = true) }

    /**
     * The local entry is removed only on completion, so a failed server delete leaves the stored
     * list as it was.
     */
    override fun deleteUserEmail(id: String): Completable =
        api.deleteUserEmail(id).convertOperationResult().doOnComplete { userEmailStorage.deleteUserEmail(id) }
}
