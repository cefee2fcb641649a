/*
 * Keeps the current app theme in a BehaviorSubject delegated to SessionMemory, with LIGHT passed
 * as its default; set pushes a theme, get reads the latest one, and live hands out a serialized
 * view.
 */
package com.zalsavel.feature.data.storage.theme

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.feature.domain.theme.entity.AppTheme
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class AppThemeInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : AppThemeStorage {

  private val appTheme: BehaviorSubject<AppTheme> by memory.behaviorSubject(AppTheme.LIGHT)

  override val live: Observable<AppTheme>
    get() = appTheme.toSerialized()

  /**
   * The !! throws if the subject holds no value.
   */
  override fun get(): AppTheme = appTheme.value!!

  override fun set(theme: AppTheme) = appTheme.onNext(theme)
}
