/*
 * Interface exposing one read-only font scale value as a Float.
 */
package com.zalsavel.library.configuration

interface ConfigurationWrapper {

    val fontScale: Float
}
