/*
 * Enumerates two server flavors; GlobalBuildConfig.isProd is true only for PRODSERVER.
 */
package com.zalsavel.domain.entity.buildconfig

enum class ProductFlavor {
    DEVSERVER,
    PRODSERVER
}
