/*
 * Contract for reading, observing and replacing the one current app theme.
 */
package com.zalsavel.feature.data.storage.theme

import com.zalsavel.feature.domain.theme.entity.AppTheme
import io.reactivex.Observable

interface AppThemeStorage {

  val live: Observable<AppTheme>

  fun get(): AppTheme

  fun set(theme: AppTheme)
}
