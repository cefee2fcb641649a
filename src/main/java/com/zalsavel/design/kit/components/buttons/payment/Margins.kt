package com.zalsavel.design.kit.components.buttons.payment

/** Button margins.
 *
 * @param leftDp margin left in dp.
 * @param topDp margin top in dp.
 * @param rightDp margin right in dp.
 * @param bottomDp margin bottom in dp.
 */
data class Margins(
  val leftDp: Int,
  val topDp: Int,
  val rightDp: Int,
  val bottomDp: Int
) {
  /**
   * Applies one value to all four sides. For example, Margins(16) is 16dp on each side.
   */
  constructor(dp: Int) : this(dp, dp, dp, dp)
  companion object {
    // All four sides are zero.
    fun emptyMargins(): Margins = Margins(0)
  }
}
