/*
 * Contract for session tokens, ids and user data, plus an authorized flag readable directly or as
 * a stream; it also extends Clearable.
 */
package com.zalsavel.feature.data.storage.session

import com.zalsavel.base.data.storage.Clearable
import com.zalsavel.domain.entity.UserInfo
import io.reactivex.Observable

interface SessionStorage : Clearable {
  val authorizedStateLive: Observable<Boolean>
  var authorizedState: Boolean
  var userInfo: UserInfo?
  var accessToken: String?
  var refreshToken: String?
  var oldToken: String?
  var sessionId: String?
  var cdiId: String?
  var hashPassword: String?
}
