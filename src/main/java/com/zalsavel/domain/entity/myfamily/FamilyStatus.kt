/*
 * Gives the two states a family can have, active or inactive.
 */
package com.zalsavel.domain.entity.myfamily

enum class FamilyStatus {
    ACTIVE, INACTIVE
}
