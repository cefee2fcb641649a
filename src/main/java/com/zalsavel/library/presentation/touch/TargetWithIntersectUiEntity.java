/*
 * Immutable value holding three ints (a position, an intersect amount and a height), with
 * value-based equality, hashing and a readable string, so instances can be compared or used as
 * keys in hash-based collections.
 */
package com.zalsavel.library.presentation.touch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class TargetWithIntersectUiEntity {
    private final int position;
    private final int intersect;
    private final int height;

    public TargetWithIntersectUiEntity(int position, int intersect, int height) {
        this.position = position;
        this.intersect = intersect;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getIntersect() {
        return this.intersect;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity is checked first; otherwise the result is true only for another instance of
        // this class whose three fields all match.
        if (this != other) {
            if (other instanceof TargetWithIntersectUiEntity) {
                TargetWithIntersectUiEntity entity = (TargetWithIntersectUiEntity)other;
                if (this.position == entity.position && this.intersect == entity.intersect && this.height == entity.height) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in with multiplier 31: position 2, intersect 5 and height 10 give
        // (2*31+5)*31+10 = 67*31+10 = 2087.
        return (this.position * 31 + this.intersect) * 31 + this.height;
    }

    @Override
    @NotNull
    public String toString() {
        return "TargetWithIntersectUiEntity(position=" + this.position + ", intersect=" + this.intersect + ", height=" + this.height + ")";
    }
}
