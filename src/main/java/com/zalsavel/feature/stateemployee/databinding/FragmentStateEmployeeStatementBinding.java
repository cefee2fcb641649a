/*
 * Binds the fragment_state_employee_statement layout, a ConstraintLayout root with twenty-two
 * required child views, to typed public final fields. Callers either inflate through one of the
 * two inflate overloads or hand an existing root to bind; both routes end in bind. bind resolves
 * each id below the root, in alphabetical order of the id names, and calls the private constructor
 * only after all twenty-two are found. A returned binding therefore never holds a null view, and
 * it keeps no state besides these references to the one inflated tree.
 */
package com.zalsavel.feature.stateemployee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.stateemployee.R;
import com.zalsavel.feature.stateemployee.presentation.statement.view.StatementDateView;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentStateEmployeeStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id additional_check must be a LinearLayout or one of
   * its subclasses. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout additionalCheck;

  @NonNull
  public final MaterialTextView additionalCheckDescription;

  @NonNull
  public final ImageView additionalCheckIcon;

  /**
   * bigDivider, dateViewDivider, toolbarDivider and viewLoadingShadow are plain View fields. Any
   * view class with the matching id passes their lookups.
   */
  @NonNull
  public final View bigDivider;

  @NonNull
  public final MaterialTextView bottomText;

  @NonNull
  public final MaterialTextView checkboxDescription;

  @NonNull
  public final MaterialTextView checkboxTitle;

  /**
   * contentGroup and downloadGroup are ConstraintLayout Group helpers. Setting their visibility
   * changes the visibility of the views they reference, not of a container.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * dateView and yearView share the StatementDateView type, so only their ids tell them apart.
   * They must keep their positions in the constructor call in bind.
   */
  @NonNull
  public final StatementDateView dateView;

  @NonNull
  public final View dateViewDivider;

  @NonNull
  public final Group downloadGroup;

  @NonNull
  public final ErrorView errorView;

  /**
   * The lookups check only that this id exists and holds a ProgressBar. Its visibility and
   * progress are left to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressFrame;

  /**
   * Descendant search also reaches views nested inside this NestedScrollView. A view placed inside
   * it is still found by lookups from rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView textLoading;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final ActionButton topButton;

  /**
   * Typed as the platform CheckBox. Its checked state is read and written directly on this field;
   * the binding keeps no copy.
   */
  @NonNull
  public final CheckBox viewCheckbox;

  @NonNull
  public final View viewLoadingShadow;

  @NonNull
  public final StatementDateView yearView;

  /**
   * Parameters mirror the fields one to one. Many share a type (five MaterialTextView, four plain
   * View, two Group, two StatementDateView), so a swapped argument still compiles and silently
   * binds the wrong view.
   */
  private FragmentStateEmployeeStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalCheck,
      @NonNull MaterialTextView additionalCheckDescription, @NonNull ImageView additionalCheckIcon,
      @NonNull View bigDivider, @NonNull MaterialTextView bottomText,
      @NonNull MaterialTextView checkboxDescription, @NonNull MaterialTextView checkboxTitle,
      @NonNull Group contentGroup, @NonNull StatementDateView dateView,
      @NonNull View dateViewDivider, @NonNull Group downloadGroup, @NonNull ErrorView errorView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressFrame,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView textLoading,
      @NonNull MaterialToolbar toolbar, @NonNull View toolbarDivider,
      @NonNull ActionButton topButton, @NonNull CheckBox viewCheckbox,
      @NonNull View viewLoadingShadow, @NonNull StatementDateView yearView) {
    this.rootView = rootView;
    this.additionalCheck = additionalCheck;
    this.additionalCheckDescription = additionalCheckDescription;
    this.additionalCheckIcon = additionalCheckIcon;
    this.bigDivider = bigDivider;
    this.bottomText = bottomText;
    this.checkboxDescription = checkboxDescription;
    this.checkboxTitle = checkboxTitle;
    this.contentGroup = contentGroup;
    this.dateView = dateView;
    this.dateViewDivider = dateViewDivider;
    this.downloadGroup = downloadGroup;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.progressFrame = progressFrame;
    this.scrollView = scrollView;
    this.textLoading = textLoading;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.topButton = topButton;
    this.viewCheckbox = viewCheckbox;
    this.viewLoadingShadow = viewLoadingShadow;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received and cast. Adding it to a window or container is left to the
    // caller.
    return rootView;
  }

  @NonNull
  public static FragmentStateEmployeeStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateEmployeeStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets a non-null parent supply layout params without attaching.
    // The addView below is the only attach, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_state_employee_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateEmployeeStatementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // Lookups search every descendant of rootView, but not rootView itself.
      // additional_check_description is therefore found whether or not it is nested inside
      // additionalCheck.
      id = R.id.additional_check;
      LinearLayout additionalCheck = ViewBindings.findChildViewById(rootView, id);
      if (additionalCheck == null) {
        break missingId;
      }

      id = R.id.additional_check_description;
      MaterialTextView additionalCheckDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalCheckDescription == null) {
        break missingId;
      }

      id = R.id.additional_check_icon;
      ImageView additionalCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (additionalCheckIcon == null) {
        break missingId;
      }

      // First plain-View lookup. Unlike the typed lookups above, this cannot fail on class, only
      // on a missing id.
      id = R.id.big_divider;
      View bigDivider = ViewBindings.findChildViewById(rootView, id);
      if (bigDivider == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      MaterialTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.checkbox_description;
      MaterialTextView checkboxDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDescription == null) {
        break missingId;
      }

      id = R.id.checkbox_title;
      MaterialTextView checkboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTitle == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // Both StatementDateView lookups use the same generic call. A view of another class under
      // date_view or year_view throws ClassCastException rather than taking the missing-id path.
      id = R.id.date_view;
      StatementDateView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.date_view_divider;
      View dateViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateViewDivider == null) {
        break missingId;
      }

      id = R.id.download_group;
      Group downloadGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_frame;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_loading;
      MaterialTextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      // The toolbar lookup is by R.id.toolbar in this module's R class. Another toolbar with a
      // different id elsewhere in the tree is ignored.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.top_button;
      ActionButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = R.id.view_checkbox;
      CheckBox viewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox == null) {
        break missingId;
      }

      id = R.id.view_loading_shadow;
      View viewLoadingShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingShadow == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below proves all twenty-two views exist.
      id = R.id.year_view;
      StatementDateView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException after all lookups have already run.
      return new FragmentStateEmployeeStatementBinding((ConstraintLayout) rootView, additionalCheck,
          additionalCheckDescription, additionalCheckIcon, bigDivider, bottomText,
          checkboxDescription, checkboxTitle, contentGroup, dateView, dateViewDivider, downloadGroup,
          errorView, progressBar, progressFrame, scrollView, textLoading, toolbar, toolbarDivider,
          topButton, viewCheckbox, viewLoadingShadow, yearView);
    }
    // Only the first missing id is reported. If progress_bar and year_view are both absent, the
    // break at progress_bar leaves id there, so the message names progress_bar and year_view is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
