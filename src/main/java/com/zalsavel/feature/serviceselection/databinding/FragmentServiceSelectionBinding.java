/*
 * Binds the views of the fragment_service_selection layout to typed final fields, so callers can
 * reach them without their own lookups. inflate creates the layout and delegates to bind. bind
 * finds each required child by ID, stops at the first absent one and throws a NullPointerException
 * naming it. When every view is found, bind calls the private constructor, which only stores the
 * references. The layout's root must be a LinearLayout, and it is exposed twice: through getRoot()
 * and as rootContentView.
 */
package com.zalsavel.feature.serviceselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.serviceselection.R;
import com.zalsavel.uicomponent.decoration.OpaqueSpace;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.feature.serviceselection.ServiceCategoriesFeedView;

public final class FragmentServiceSelectionBinding implements ViewBinding {
  /**
   * This is the same object as rootContentView. It is kept private and handed out through getRoot
   * to satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EpoxyRecyclerView allPaymentsList;

  @NonNull
  public final RecyclerView categoryProvidersList;

  @NonNull
  public final FrameLayout categorySelectionHint;

  @NonNull
  public final MaterialTextView categorySelectionHintText;

  @NonNull
  public final ServiceCategoriesFeedView paymentCategories;

  @NonNull
  public final MaterialTextView paymentCategoriesAllLink;

  @NonNull
  public final ErrorView paymentCategoriesError;

  @NonNull
  public final MaterialTextView paymentCategoriesTitle;

  /**
   * This is not a child lookup. bind assigns the root view itself here, so this field is identical
   * to getRoot().
   */
  @NonNull
  public final LinearLayout rootContentView;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final OpaqueSpace serviceCategoriesBottomDivider;

  @NonNull
  public final View serviceCategoriesBottomDividerShadow;

  @NonNull
  public final OpaqueSpace serviceCategoriesDivider;

  @NonNull
  public final View serviceCategoriesDividerShadow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ServiceCategoriesFeedView transferCategories;

  @NonNull
  public final MaterialTextView transferCategoriesTitle;

  private FragmentServiceSelectionBinding(@NonNull LinearLayout root,
      @NonNull EpoxyRecyclerView allPaymentsList, @NonNull RecyclerView categoryProvidersList,
      @NonNull FrameLayout categorySelectionHint,
      @NonNull MaterialTextView categorySelectionHintText,
      @NonNull ServiceCategoriesFeedView paymentCategories,
      @NonNull MaterialTextView paymentCategoriesAllLink, @NonNull ErrorView paymentCategoriesError,
      @NonNull MaterialTextView paymentCategoriesTitle, @NonNull LinearLayout rootContentView,
      @NonNull NestedScrollView scrollContent,
      @NonNull OpaqueSpace serviceCategoriesBottomDivider,
      @NonNull View serviceCategoriesBottomDividerShadow,
      @NonNull OpaqueSpace serviceCategoriesDivider, @NonNull View serviceCategoriesDividerShadow,
      @NonNull Toolbar toolbar, @NonNull ServiceCategoriesFeedView transferCategories,
      @NonNull MaterialTextView transferCategoriesTitle) {
    this.root = root;
    this.allPaymentsList = allPaymentsList;
    this.categoryProvidersList = categoryProvidersList;
    this.categorySelectionHint = categorySelectionHint;
    this.categorySelectionHintText = categorySelectionHintText;
    this.paymentCategories = paymentCategories;
    this.paymentCategoriesAllLink = paymentCategoriesAllLink;
    this.paymentCategoriesError = paymentCategoriesError;
    this.paymentCategoriesTitle = paymentCategoriesTitle;
    this.rootContentView = rootContentView;
    this.scrollContent = scrollContent;
    this.serviceCategoriesBottomDivider = serviceCategoriesBottomDivider;
    this.serviceCategoriesBottomDividerShadow = serviceCategoriesBottomDividerShadow;
    this.serviceCategoriesDivider = serviceCategoriesDivider;
    this.serviceCategoriesDividerShadow = serviceCategoriesDividerShadow;
    this.toolbar = toolbar;
    this.transferCategories = transferCategories;
    this.transferCategoriesTitle = transferCategoriesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so layout attributes on the XML root have no
   * parent to build LayoutParams from. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot as false but still passes parent, so the parent's type
    // is used to build the root's LayoutParams. Attaching is then done by hand, so bind always
    // receives the inflated root rather than the parent, which is what inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_service_selection, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceSelectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up. It is set before each search so that,
    // after a break, it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The block
    // itself always ends in a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.all_payments_list;
      // findChildViewById searches the descendants of rootView for the ID and returns null if none
      // matches. The result is assigned to the declared widget type, so a view of another class
      // under that ID fails with a ClassCastException instead of the missing-view error.
      EpoxyRecyclerView allPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (allPaymentsList == null) {
        break missingId;
      }

      id = R.id.category_providers_list;
      RecyclerView categoryProvidersList = ViewBindings.findChildViewById(rootView, id);
      if (categoryProvidersList == null) {
        break missingId;
      }

      id = R.id.category_selection_hint;
      FrameLayout categorySelectionHint = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectionHint == null) {
        break missingId;
      }

      id = R.id.category_selection_hint_text;
      MaterialTextView categorySelectionHintText = ViewBindings.findChildViewById(rootView, id);
      if (categorySelectionHintText == null) {
        break missingId;
      }

      id = R.id.payment_categories;
      ServiceCategoriesFeedView paymentCategories = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategories == null) {
        break missingId;
      }

      id = R.id.payment_categories_all_link;
      MaterialTextView paymentCategoriesAllLink = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoriesAllLink == null) {
        break missingId;
      }

      id = R.id.payment_categories_error;
      ErrorView paymentCategoriesError = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoriesError == null) {
        break missingId;
      }

      id = R.id.payment_categories_title;
      MaterialTextView paymentCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoriesTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose root is not a LinearLayout
      // therefore throws ClassCastException here, but only after the first eight lookups have
      // succeeded.
      LinearLayout rootContentView = (LinearLayout) rootView;

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.service_categories_bottom_divider;
      OpaqueSpace serviceCategoriesBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoriesBottomDivider == null) {
        break missingId;
      }

      id = R.id.service_categories_bottom_divider_shadow;
      View serviceCategoriesBottomDividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoriesBottomDividerShadow == null) {
        break missingId;
      }

      id = R.id.service_categories_divider;
      OpaqueSpace serviceCategoriesDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoriesDivider == null) {
        break missingId;
      }

      id = R.id.service_categories_divider_shadow;
      View serviceCategoriesDividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (serviceCategoriesDividerShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transfer_categories;
      ServiceCategoriesFeedView transferCategories = ViewBindings.findChildViewById(rootView, id);
      if (transferCategories == null) {
        break missingId;
      }

      id = R.id.transfer_categories_title;
      MaterialTextView transferCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferCategoriesTitle == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups and the cast succeed. rootView is cast again
      // for the private root field, so root and rootContentView hold the same reference.
      return new FragmentServiceSelectionBinding((LinearLayout) rootView, allPaymentsList,
          categoryProvidersList, categorySelectionHint, categorySelectionHintText,
          paymentCategories, paymentCategoriesAllLink, paymentCategoriesError,
          paymentCategoriesTitle, rootContentView, scrollContent, serviceCategoriesBottomDivider,
          serviceCategoriesBottomDividerShadow, serviceCategoriesDivider,
          serviceCategoriesDividerShadow, toolbar, transferCategories, transferCategoriesTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing toolbar gives a message ending in id/toolbar. An ID with no resource entry would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
