/*
 * Three named destination values; no behaviour is attached here.
 */
package com.redmadrobot.freud.model

enum class Destination {
    EVERYWHERE,
    TRACKING,
    PRODUCT
}
