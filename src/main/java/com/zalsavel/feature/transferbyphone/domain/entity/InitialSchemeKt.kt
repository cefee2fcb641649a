/*
 * True only when requisites, sources, limits and banks are all in the content state.
 */
@file:JvmName("InitialSchemeKt")

package com.zalsavel.feature.transferbyphone.domain.entity

import com.zalsavel.domain.entity.lcen.isContent

val InitialScheme.isContent: Boolean
    get() = requisites.isContent && sources.isContent &&
        limits.isContent && banks.isContent
