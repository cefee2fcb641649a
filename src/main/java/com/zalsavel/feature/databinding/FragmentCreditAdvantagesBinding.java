/*
 * Gives typed access to eight views of the fragment_credit_advantages layout, among them a Group,
 * a SkeletonView, an ErrorView and a MaterialButton. inflate builds the layout and passes its root
 * to bind. bind fetches each view by ID in declaration order and constructs the binding only if
 * every lookup succeeds; a failure throws NullPointerException naming the first absent ID.
 * Instances are immutable holders of references into that one view tree.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductAdvantageView;
import com.zalsavel.uicomponent.loading.SkeletonView;

public final class FragmentCreditAdvantagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ErrorView errorView;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by ID like the others. It has no
   * children of its own and refers to other views by their IDs.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final SkeletonView skeletonView;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final BankProductAdvantageView viewAdvantagePercent;

  private FragmentCreditAdvantagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull ErrorView errorView,
      @NonNull Group groupContent, @NonNull ScrollView scrollContent,
      @NonNull SkeletonView skeletonView, @NonNull MaterialTextView textSubtitle,
      @NonNull MaterialToolbar toolbar, @NonNull BankProductAdvantageView viewAdvantagePercent) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.errorView = errorView;
    this.groupContent = groupContent;
    this.scrollContent = scrollContent;
    this.skeletonView = skeletonView;
    this.textSubtitle = textSubtitle;
    this.toolbar = toolbar;
    this.viewAdvantagePercent = viewAdvantagePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no parent, and the caller must
    // add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment, when requested, is done by the explicit
    // addView below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_credit_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditAdvantagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with a
    // single break. Lookups run in the listed order, so if both error_view and toolbar are
    // missing, id ends as R.id.error_view and only that one is reported.
    missingId: {
      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.skeleton_view;
      SkeletonView skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_advantage_percent;
      BankProductAdvantageView viewAdvantagePercent = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvantagePercent == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast throws ClassCastException if the root is
      // some other layout type.
      return new FragmentCreditAdvantagesBinding((ConstraintLayout) rootView, buttonNext, errorView,
          groupContent, scrollContent, skeletonView, textSubtitle, toolbar, viewAdvantagePercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
