/*
 * Showcase card types, each carrying an integer code; NO_CARD uses -1 and the others run from 0 to
 * 2.
 */
package com.zalsavel.app.cardorder

enum class ShowcaseCardType(val cardType: Int) {
    NO_CARD(-1),
    VIRTUAL_CARD(0),
    PHYSICAL_CARD(1),
    VIRTUAL_SALARY_CARD(2)
}
