/*
 * Immutable value that holds three Android resource ids: a title string, a description string and
 * an icon drawable. Equality, hashing and the text form all use all three ids, so two items built
 * from the same ids count as equal.
 */
package com.zalsavel.feature.card.salary.presentation;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class AbilityItem {

    private final @StringRes int title;

    private final @StringRes int description;

    private final @DrawableRes int iconResId;

    public AbilityItem(@StringRes int title, @StringRes int description, @DrawableRes int iconResId) {
        this.title = title;
        this.description = description;
        this.iconResId = iconResId;
    }

    public final int getDescription() {
        return description;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getTitle() {
        return title;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbilityItem)) {
            return false;
        }
        AbilityItem abilityItem = (AbilityItem) other;
        if (this.title != abilityItem.title) {
            return false;
        }
        if (this.description != abilityItem.description) {
            return false;
        }
        if (this.iconResId != abilityItem.iconResId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three ids with multiplier 31: for title=1, description=2, iconResId=3 this
        // gives (1*31+2)*31+3 = 33*31+3 = 1026. Large resource ids overflow and wrap silently, but
        // equal items still hash alike because the same arithmetic runs on the same ids.
        return (title * 31 + description) * 31 + iconResId;
    }

    @Override
    public @NotNull String toString() {
        return "AbilityItem(title=" + this.title + ", description=" + this.description + ", iconResId=" + this.iconResId + ")";
    }
}
