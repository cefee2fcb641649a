/*
 * Declares one read-only string property, webServicesLink, for implementers to supply.
 */
package com.zalsavel.base.data.network

interface WebConstants {
    val webServicesLink: String
}
