/*
 * Holds one mutable flag: whether the credits widget is expanded.
 */
package com.zalsavel.feature.credits.domain

interface CreditsWidgetStateStorage {

    var isExpanded: Boolean
}
