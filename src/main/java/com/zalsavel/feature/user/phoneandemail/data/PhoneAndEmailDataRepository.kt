/*
 * Serves the phone-and-email screen's data. The email lives in a local storage that fetchEmail
 * refills from the suggestions endpoint and that emailLive reads. The phone number is read
 * straight from the session's user info.
 */
package com.zalsavel.feature.user.phoneandemail.data

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.data.storage.user.UserEmailStorage
import com.zalsavel.feature.user.phoneandemail.data.network.PhoneAndEmailApi
import com.zalsavel.feature.user.phoneandemail.domain.PhoneAndEmailRepository
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class PhoneAndEmailDataRepository @Inject constructor(
  private val sessionStorage: SessionStorage,
  private val emailStorage: UserEmailStorage,
  private val api: PhoneAndEmailApi
) : PhoneAndEmailRepository {

  override fun emailLive(): Observable<Optional<String>> = emailStorage.get()

  /**
   * Converts the network result and destructures the converted response's first component, its
   * nullable email. It then writes that email into the same storage emailLive reads from.
   */
  override fun fetchEmail(): Completable = api.getEmailSuggestions()
    .convert()
    .flatMapCompletableAction { (email) ->
      emailStorage.set(email)
    }

  /**
   * The phone is read when this method is called, not on subscribe. A missing user info or phone
   * therefore throws IllegalStateException from the call itself rather than emitting an error.
   */
  override fun fetchPhoneNumber(): Single<String> = Single.just(sessionStorage.userInfo?.phone
    ?: error("expected not null phone number"))
}
