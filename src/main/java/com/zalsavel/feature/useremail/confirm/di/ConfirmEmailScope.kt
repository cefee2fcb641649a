/*
 * Receiver-lambda type for configuring an opened Toothpick scope before use.
 */
package com.zalsavel.feature.useremail.confirm.di

import toothpick.Scope

typealias InstallBlock = Scope.() -> Unit
