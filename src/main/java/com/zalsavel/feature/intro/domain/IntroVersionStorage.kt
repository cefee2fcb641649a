/*
 * Holds a read-only latest version and a writable shown version, compared as plain strings.
 */
package com.zalsavel.feature.intro.domain

interface IntroVersionStorage {

    val lastVersion: String
    var shownVersion: String
}
