/*
 * Keeps session credentials and user info in SessionMemory through nullable property delegates,
 * while the authorized flag lives in a BehaviorSubject taken from AppMemory. Reading or writing
 * authorizedState goes through that subject, so any subscriber to authorizedStateLive sees each
 * change. clear() wipes only the session memory and does not touch the authorized subject.
 */
package com.zalsavel.feature.data.storage.session

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.UserInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

internal class SessionInMemoryStorage @Inject constructor(
  private val memory: SessionMemory,
  appMemory: AppMemory
) : SessionStorage {

  private val _authorizedStateLive: BehaviorSubject<Boolean> by appMemory.behaviorSubject(false)

  override var sessionId: String? by memory.nullable()
  override var oldToken: String? by memory.nullable()
  override var refreshToken: String? by memory.nullable()
  override var accessToken: String? by memory.nullable()
  override var cdiId: String? by memory.nullable()
  override var userInfo: UserInfo? by memory.nullable()
  override var hashPassword: String? by memory.nullable()

  /**
   * The getter treats a subject with no value as false.
   */
  override var authorizedState: Boolean
    get() = _authorizedStateLive.value == true
    set(value) {
      _authorizedStateLive.onNext(value)
    }

  /**
   * Exposed as a plain Observable so callers can't push values; new subscribers get the latest
   * value at once.
   */
  override val authorizedStateLive: Observable<Boolean> = _authorizedStateLive

  override fun clear() {
    memory.clear()
  }
}
