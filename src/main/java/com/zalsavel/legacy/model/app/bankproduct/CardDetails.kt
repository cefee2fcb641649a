/*
 * Declares an interface with no members, so it can act only as a type marker.
 */
package com.zalsavel.legacy.model.app.bankproduct

interface CardDetails
