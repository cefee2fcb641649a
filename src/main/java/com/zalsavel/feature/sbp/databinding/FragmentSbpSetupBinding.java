/*
 * Holds typed references to the views of the fragment_sbp_setup layout: a LinearLayout root with
 * fifteen required children. They are three LinearLayout containers, two plain views with divider
 * ids, an error view, a product picker, three skeleton views, two switches, two text views and a
 * toolbar. The inflate overloads inflate the layout and pass its root to bind, the only place a
 * binding is constructed. bind looks each child up by id in a fixed order and throws as soon as
 * one is not found, so a returned binding always has every field set.
 */
package com.zalsavel.feature.sbp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.sbp.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.loading.SkeletonView;
import com.zalsavel.uicomponent.selector.ProductPicker;

public final class FragmentSbpSetupBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, so callers get the concrete root type
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final LinearLayout containerMakeDefault;

  @NonNull
  public final LinearLayout containerSbpSetupSwitch;

  /**
   * Typed as plain View, so any view class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Comes from the id divider_1; the underscore is dropped in the field name.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ErrorView error;

  @NonNull
  public final ProductPicker productPick;

  /**
   * skeleton1 to skeleton3 come from ids skeleton_1 to skeleton_3 in that order, and all three are
   * required.
   */
  @NonNull
  public final SkeletonView skeleton1;

  @NonNull
  public final SkeletonView skeleton2;

  @NonNull
  public final SkeletonView skeleton3;

  /**
   * switchMakeDefault and switchSbpSetup are distinct SwitchCompat views, found by the ids
   * switch_make_default and switch_sbp_setup respectively.
   */
  @NonNull
  public final SwitchCompat switchMakeDefault;

  @NonNull
  public final SwitchCompat switchSbpSetup;

  @NonNull
  public final MaterialTextView textMakeDefault;

  @NonNull
  public final MaterialTextView textProductHint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after all fifteen children have been found.
   * No field can then be null.
   */
  private FragmentSbpSetupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerContent, @NonNull LinearLayout containerMakeDefault,
      @NonNull LinearLayout containerSbpSetupSwitch, @NonNull View divider,
      @NonNull View divider1, @NonNull ErrorView error, @NonNull ProductPicker productPick,
      @NonNull SkeletonView skeleton1, @NonNull SkeletonView skeleton2,
      @NonNull SkeletonView skeleton3, @NonNull SwitchCompat switchMakeDefault,
      @NonNull SwitchCompat switchSbpSetup, @NonNull MaterialTextView textMakeDefault,
      @NonNull MaterialTextView textProductHint, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.containerMakeDefault = containerMakeDefault;
    this.containerSbpSetupSwitch = containerSbpSetupSwitch;
    this.divider = divider;
    this.divider1 = divider1;
    this.error = error;
    this.productPick = productPick;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.switchMakeDefault = switchMakeDefault;
    this.switchSbpSetup = switchSbpSetup;
    this.textMakeDefault = textMakeDefault;
    this.textProductHint = textProductHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is neither added to a container nor
    // given a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than the parent. Attaching is then done by hand, and that requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sbp_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbpSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the first child that
    // was not found. For example, if product_pick is absent, the six lookups from
    // container_content to error succeed, and the seventh finds null with id equal to
    // R.id.product_pick. The remaining lookups are skipped.
    missingId: {
      id = R.id.container_content;
      // The lookup result is assigned to the declared view type. A view that has this id but a
      // different class therefore fails with ClassCastException here rather than with the
      // missing-view error.
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_make_default;
      LinearLayout containerMakeDefault = ViewBindings.findChildViewById(rootView, id);
      if (containerMakeDefault == null) {
        break missingId;
      }

      id = R.id.container_sbp_setup_switch;
      LinearLayout containerSbpSetupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (containerSbpSetupSwitch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.product_pick;
      ProductPicker productPick = ViewBindings.findChildViewById(rootView, id);
      if (productPick == null) {
        break missingId;
      }

      id = R.id.skeleton_1;
      SkeletonView skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton_2;
      SkeletonView skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton_3;
      SkeletonView skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      id = R.id.switch_make_default;
      SwitchCompat switchMakeDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchMakeDefault == null) {
        break missingId;
      }

      id = R.id.switch_sbp_setup;
      SwitchCompat switchSbpSetup = ViewBindings.findChildViewById(rootView, id);
      if (switchSbpSetup == null) {
        break missingId;
      }

      id = R.id.text_make_default;
      MaterialTextView textMakeDefault = ViewBindings.findChildViewById(rootView, id);
      if (textMakeDefault == null) {
        break missingId;
      }

      id = R.id.text_product_hint;
      MaterialTextView textProductHint = ViewBindings.findChildViewById(rootView, id);
      if (textProductHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the inflated root to be
      // a LinearLayout, and the argument order must match the private constructor's parameter
      // list.
      return new FragmentSbpSetupBinding((LinearLayout) rootView, containerContent,
          containerMakeDefault, containerSbpSetupSwitch, divider, divider1, error, productPick,
          skeleton1, skeleton2, skeleton3, switchMakeDefault, switchSbpSetup, textMakeDefault,
          textProductHint, toolbar);
    }
    // Resolves the numeric id left by the failed step into its full resource name, which the
    // exception message appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
