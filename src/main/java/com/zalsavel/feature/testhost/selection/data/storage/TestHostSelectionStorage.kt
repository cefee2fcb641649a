/*
 * Holds the flag that decides whether requests are redirected to the test host.
 */
package com.zalsavel.feature.testhost.selection.data.storage

interface TestHostSelectionStorage {

    var shouldSelectTestHost: Boolean
}
