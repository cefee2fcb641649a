/*
 * A LinkedList that keeps at most maxSize elements by dropping the oldest on add(T); with maxSize
 * 3, adding d to [a,b,c] gives [b,c,d].
 */
package com.elvevan.android.push_lite.utils;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.RestrictTo;

import java.util.LinkedList;

@RestrictTo(LIBRARY_GROUP)
public final class SizedLinkedList<T> extends LinkedList<T> {

    private final int maxSize;

    public SizedLinkedList(int maxSize) {
        super();
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(T t) {
        // With a maxSize of 0 or less, this loop calls remove(0) on an empty list, which throws.
        while (size() >= maxSize) {
            remove(0);
        }
        return super.add(t);
    }
}
