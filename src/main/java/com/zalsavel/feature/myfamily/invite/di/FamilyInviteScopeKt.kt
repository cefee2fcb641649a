/*
 * Name of the family invite sub-scope opened under the parent scope.
 */
package com.zalsavel.feature.myfamily.invite.di

internal const val ScopeName = "family_invite"
