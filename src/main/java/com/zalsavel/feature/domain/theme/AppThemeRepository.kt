/*
 * Storage contract for the current theme and a stream of its changes.
 */
package com.zalsavel.feature.domain.theme

import com.zalsavel.feature.domain.theme.entity.AppTheme
import io.reactivex.Observable

interface AppThemeRepository {

    fun appThemeLive(): Observable<AppTheme>

    fun get(): AppTheme

    fun set(theme: AppTheme)
}
