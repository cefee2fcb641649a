/*
 * Contract for reading, observing, setting and toggling the app theme.
 */
package com.zalsavel.feature.domain.theme

import com.zalsavel.feature.domain.theme.entity.AppTheme
import io.reactivex.Observable

interface AppThemeModel {

    fun appThemeLive(): Observable<AppTheme>

    fun get(): AppTheme

    fun set(theme: AppTheme)

    fun toggle()
}
