/*
 * Adds a trailing period only when missing, so "ab" becomes "ab." while "ab." stays as is.
 */
package com.zalsavel.feature.transfercardtocard.data.network.entity

import com.zalsavel.library.extensions.modifyIf

internal fun String.ensureTrailingPeriod() = modifyIf(!endsWith(".")) { this + "." }
