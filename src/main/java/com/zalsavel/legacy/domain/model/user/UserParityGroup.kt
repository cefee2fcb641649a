/*
 * Sorts a nullable user id into EVEN, UNEVEN or UNDEFINED.
 */
package com.zalsavel.legacy.domain.model.user

enum class UserParityGroup {
  EVEN, UNEVEN, UNDEFINED;

  companion object {
    fun of(id: Int?): UserParityGroup {
      return when {
          id == null -> UNDEFINED
          // Null gives UNDEFINED. For a negative odd id, such as -3 % 2 = -1, the result falls to
          // UNEVEN.
          id % 2 == 0 -> EVEN
          else -> UNEVEN
        }
    }
  }
}
