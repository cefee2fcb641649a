/*
 * Holds typed references to the views of the repeat-settings layout, so callers reach each control
 * through a field instead of looking it up by ID. Both inflate overloads build the tree from
 * R.layout.view_repeat_settings and pass its root to bind. bind finds each of the 21 required
 * child views in a fixed order and builds the binding through the private constructor. Every field
 * is final and set once, so a binding always reflects the tree it was bound to. Because bind
 * throws as soon as any view is missing, a returned binding never holds a null field.
 */
package com.zalsavel.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.uicomponent.R;

/**
 * Implements ViewBinding so that generic code can accept this binding and call getRoot without
 * knowing which layout it wraps.
 */
public final class ViewRepeatSettingsBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the top view to that class. getRoot returns this
   * narrower type, which a covariant override permits.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each public field below is the view that bind found under the matching R.id constant. Its
   * declared type is enforced when the generic lookup result is assigned, so a view of another
   * class raises ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatCheckedTextView repeatSettingsDailyButton;

  @NonNull
  public final AppCompatCheckedTextView repeatSettingsEndlessRepeat;

  @NonNull
  public final AppCompatCheckedTextView repeatSettingsMonthlyButton;

  @NonNull
  public final FrameLayout repeatSettingsMonthlyParams;

  @NonNull
  public final MaterialTextView repeatSettingsMonthlyRepeatDate;

  /**
   * Bound as a ConstraintLayout, while the add, subtract and count views are bound as separate
   * fields. All of them are searched from the root, not from inside this layout.
   */
  @NonNull
  public final ConstraintLayout repeatSettingsNumberOfTimes;

  @NonNull
  public final ImageView repeatSettingsNumberOfTimesAdd;

  @NonNull
  public final MaterialTextView repeatSettingsNumberOfTimesCount;

  @NonNull
  public final AppCompatCheckedTextView repeatSettingsNumberOfTimesRepeat;

  @NonNull
  public final ImageView repeatSettingsNumberOfTimesSubtract;

  @NonNull
  public final LinearLayout repeatSettingsRepeatRulesLayout;

  @NonNull
  public final AppCompatCheckedTextView repeatSettingsSingleButton;

  @NonNull
  public final FrameLayout repeatSettingsSingleParams;

  @NonNull
  public final MaterialTextView repeatSettingsSingleRepeatDate;

  @NonNull
  public final MaterialTextView repeatSettingsUnsupportedDescription;

  @NonNull
  public final FrameLayout repeatSettingsUntilDate;

  @NonNull
  public final AppCompatCheckedTextView repeatSettingsUntilDateRepeat;

  @NonNull
  public final MaterialTextView repeatSettingsUntilDateRepeatDate;

  @NonNull
  public final AppCompatCheckedTextView repeatSettingsWeeklyButton;

  @NonNull
  public final FrameLayout repeatSettingsWeeklyParams;

  @NonNull
  public final MaterialTextView repeatSettingsWeeklyRepeatDay;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Many parameters share a type, so a swapped pair in the call from bind would still
   * compile but would wire the wrong view to a field.
   */
  private ViewRepeatSettingsBinding(@NonNull LinearLayout root,
      @NonNull AppCompatCheckedTextView repeatSettingsDailyButton,
      @NonNull AppCompatCheckedTextView repeatSettingsEndlessRepeat,
      @NonNull AppCompatCheckedTextView repeatSettingsMonthlyButton,
      @NonNull FrameLayout repeatSettingsMonthlyParams,
      @NonNull MaterialTextView repeatSettingsMonthlyRepeatDate,
      @NonNull ConstraintLayout repeatSettingsNumberOfTimes,
      @NonNull ImageView repeatSettingsNumberOfTimesAdd,
      @NonNull MaterialTextView repeatSettingsNumberOfTimesCount,
      @NonNull AppCompatCheckedTextView repeatSettingsNumberOfTimesRepeat,
      @NonNull ImageView repeatSettingsNumberOfTimesSubtract,
      @NonNull LinearLayout repeatSettingsRepeatRulesLayout,
      @NonNull AppCompatCheckedTextView repeatSettingsSingleButton,
      @NonNull FrameLayout repeatSettingsSingleParams,
      @NonNull MaterialTextView repeatSettingsSingleRepeatDate,
      @NonNull MaterialTextView repeatSettingsUnsupportedDescription,
      @NonNull FrameLayout repeatSettingsUntilDate,
      @NonNull AppCompatCheckedTextView repeatSettingsUntilDateRepeat,
      @NonNull MaterialTextView repeatSettingsUntilDateRepeatDate,
      @NonNull AppCompatCheckedTextView repeatSettingsWeeklyButton,
      @NonNull FrameLayout repeatSettingsWeeklyParams,
      @NonNull MaterialTextView repeatSettingsWeeklyRepeatDay) {
    this.root = root;
    this.repeatSettingsDailyButton = repeatSettingsDailyButton;
    this.repeatSettingsEndlessRepeat = repeatSettingsEndlessRepeat;
    this.repeatSettingsMonthlyButton = repeatSettingsMonthlyButton;
    this.repeatSettingsMonthlyParams = repeatSettingsMonthlyParams;
    this.repeatSettingsMonthlyRepeatDate = repeatSettingsMonthlyRepeatDate;
    this.repeatSettingsNumberOfTimes = repeatSettingsNumberOfTimes;
    this.repeatSettingsNumberOfTimesAdd = repeatSettingsNumberOfTimesAdd;
    this.repeatSettingsNumberOfTimesCount = repeatSettingsNumberOfTimesCount;
    this.repeatSettingsNumberOfTimesRepeat = repeatSettingsNumberOfTimesRepeat;
    this.repeatSettingsNumberOfTimesSubtract = repeatSettingsNumberOfTimesSubtract;
    this.repeatSettingsRepeatRulesLayout = repeatSettingsRepeatRulesLayout;
    this.repeatSettingsSingleButton = repeatSettingsSingleButton;
    this.repeatSettingsSingleParams = repeatSettingsSingleParams;
    this.repeatSettingsSingleRepeatDate = repeatSettingsSingleRepeatDate;
    this.repeatSettingsUnsupportedDescription = repeatSettingsUnsupportedDescription;
    this.repeatSettingsUntilDate = repeatSettingsUntilDate;
    this.repeatSettingsUntilDateRepeat = repeatSettingsUntilDateRepeat;
    this.repeatSettingsUntilDateRepeatDate = repeatSettingsUntilDateRepeatDate;
    this.repeatSettingsWeeklyButton = repeatSettingsWeeklyButton;
    this.repeatSettingsWeeklyParams = repeatSettingsWeeklyParams;
    this.repeatSettingsWeeklyRepeatDay = repeatSettingsWeeklyRepeatDay;
  }

  /**
   * Returns the same LinearLayout that bind received. The binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container.
   * The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ViewRepeatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent. A non-null parent is used only to build matching LayoutParams for that root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_repeat_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewRepeatSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and then searches for the view. The first null breaks out of the
    // block and skips every later lookup, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.repeat_settings_daily_button;
      // ViewBindings.findChildViewById searches the descendants of rootView, so a match on
      // rootView's own ID does not count.
      AppCompatCheckedTextView repeatSettingsDailyButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsDailyButton == null) {
        break missingId;
      }

      id = R.id.repeat_settings_endless_repeat;
      AppCompatCheckedTextView repeatSettingsEndlessRepeat = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsEndlessRepeat == null) {
        break missingId;
      }

      id = R.id.repeat_settings_monthly_button;
      AppCompatCheckedTextView repeatSettingsMonthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsMonthlyButton == null) {
        break missingId;
      }

      id = R.id.repeat_settings_monthly_params;
      FrameLayout repeatSettingsMonthlyParams = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsMonthlyParams == null) {
        break missingId;
      }

      id = R.id.repeat_settings_monthly_repeat_date;
      MaterialTextView repeatSettingsMonthlyRepeatDate = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsMonthlyRepeatDate == null) {
        break missingId;
      }

      id = R.id.repeat_settings_number_of_times;
      ConstraintLayout repeatSettingsNumberOfTimes = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsNumberOfTimes == null) {
        break missingId;
      }

      id = R.id.repeat_settings_number_of_times_add;
      ImageView repeatSettingsNumberOfTimesAdd = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsNumberOfTimesAdd == null) {
        break missingId;
      }

      id = R.id.repeat_settings_number_of_times_count;
      MaterialTextView repeatSettingsNumberOfTimesCount = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsNumberOfTimesCount == null) {
        break missingId;
      }

      id = R.id.repeat_settings_number_of_times_repeat;
      AppCompatCheckedTextView repeatSettingsNumberOfTimesRepeat = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsNumberOfTimesRepeat == null) {
        break missingId;
      }

      id = R.id.repeat_settings_number_of_times_subtract;
      ImageView repeatSettingsNumberOfTimesSubtract = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsNumberOfTimesSubtract == null) {
        break missingId;
      }

      id = R.id.repeat_settings_repeat_rules_layout;
      LinearLayout repeatSettingsRepeatRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsRepeatRulesLayout == null) {
        break missingId;
      }

      id = R.id.repeat_settings_single_button;
      AppCompatCheckedTextView repeatSettingsSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsSingleButton == null) {
        break missingId;
      }

      id = R.id.repeat_settings_single_params;
      FrameLayout repeatSettingsSingleParams = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsSingleParams == null) {
        break missingId;
      }

      id = R.id.repeat_settings_single_repeat_date;
      MaterialTextView repeatSettingsSingleRepeatDate = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsSingleRepeatDate == null) {
        break missingId;
      }

      id = R.id.repeat_settings_unsupported_description;
      MaterialTextView repeatSettingsUnsupportedDescription = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsUnsupportedDescription == null) {
        break missingId;
      }

      id = R.id.repeat_settings_until_date;
      FrameLayout repeatSettingsUntilDate = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsUntilDate == null) {
        break missingId;
      }

      id = R.id.repeat_settings_until_date_repeat;
      AppCompatCheckedTextView repeatSettingsUntilDateRepeat = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsUntilDateRepeat == null) {
        break missingId;
      }

      id = R.id.repeat_settings_until_date_repeat_date;
      MaterialTextView repeatSettingsUntilDateRepeatDate = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsUntilDateRepeatDate == null) {
        break missingId;
      }

      id = R.id.repeat_settings_weekly_button;
      AppCompatCheckedTextView repeatSettingsWeeklyButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsWeeklyButton == null) {
        break missingId;
      }

      id = R.id.repeat_settings_weekly_params;
      FrameLayout repeatSettingsWeeklyParams = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsWeeklyParams == null) {
        break missingId;
      }

      id = R.id.repeat_settings_weekly_repeat_day;
      MaterialTextView repeatSettingsWeeklyRepeatDay = ViewBindings.findChildViewById(rootView, id);
      if (repeatSettingsWeeklyRepeatDay == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout; otherwise ClassCastException is thrown even though every child was found.
      return new ViewRepeatSettingsBinding((LinearLayout) rootView, repeatSettingsDailyButton,
          repeatSettingsEndlessRepeat, repeatSettingsMonthlyButton, repeatSettingsMonthlyParams,
          repeatSettingsMonthlyRepeatDate, repeatSettingsNumberOfTimes,
          repeatSettingsNumberOfTimesAdd, repeatSettingsNumberOfTimesCount,
          repeatSettingsNumberOfTimesRepeat, repeatSettingsNumberOfTimesSubtract,
          repeatSettingsRepeatRulesLayout, repeatSettingsSingleButton, repeatSettingsSingleParams,
          repeatSettingsSingleRepeatDate, repeatSettingsUnsupportedDescription,
          repeatSettingsUntilDate, repeatSettingsUntilDateRepeat,
          repeatSettingsUntilDateRepeatDate, repeatSettingsWeeklyButton,
          repeatSettingsWeeklyParams, repeatSettingsWeeklyRepeatDay);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if the
    // first 12 views exist but repeat_settings_single_params does not, id was last set at that
    // lookup, and the message ends with that entry under id/.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned; the missing view is signalled only through
    // this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
