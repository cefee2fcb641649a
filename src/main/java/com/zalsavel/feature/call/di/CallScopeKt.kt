/*
 * Gives the call feature its own name for the shared FragmentScope type.
 */
package com.zalsavel.feature.call.di

import com.zalsavel.base.presentation.di.FragmentScope

typealias OnlineCallFragmentScope = FragmentScope
