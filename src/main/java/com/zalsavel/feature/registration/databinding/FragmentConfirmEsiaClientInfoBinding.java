/*
 * Binds the fragment_confirm_esia_client_info layout, which holds a toolbar, a nested scroll view,
 * an EpoxyRecyclerView, four CheckBoxWithHtmlLinkView check boxes, a change-data text, a confirm
 * button and an ErrorView. Every instance is built through bind. The inflate overloads inflate the
 * layout and pass its root there, while callers holding an existing root call bind directly. bind
 * looks up the ten children one by one and returns a binding only when none is missing; the first
 * missing id aborts with a NullPointerException carrying that id's resource name. Fields are
 * public and final, so callers reach the views directly, and a binding never changes which views
 * it refers to.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;
import com.zalsavel.uicomponent.checkbox.CheckBoxWithHtmlLinkView;
import com.zalsavel.uicomponent.error.ErrorView;

public final class FragmentConfirmEsiaClientInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  /**
   * The four check boxes share one type and differ only by id, so each field is bound strictly by
   * its own id. bind would not notice if two of these ids were swapped in the layout.
   */
  @NonNull
  public final CheckBoxWithHtmlLinkView checkBoxConfirmEsiaProcessingPersonalData;

  @NonNull
  public final CheckBoxWithHtmlLinkView checkBoxConfirmEsiaReceivingCommercialOffers;

  @NonNull
  public final CheckBoxWithHtmlLinkView checkBoxConfirmEsiaTransferElectronicDocuments;

  @NonNull
  public final CheckBoxWithHtmlLinkView checkBoxConfirmEsiaUseElectronicSignature;

  /**
   * Declared as EpoxyRecyclerView, so the view under recycler_view_esia_data must be that class or
   * a subclass. Otherwise the assignment from the generic lookup fails with a ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerViewEsiaData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView textChangeData;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ErrorView viewError;

  /**
   * Private and called only from bind after all ten lookups succeed, which is what keeps every
   * field non-null.
   */
  private FragmentConfirmEsiaClientInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirm,
      @NonNull CheckBoxWithHtmlLinkView checkBoxConfirmEsiaProcessingPersonalData,
      @NonNull CheckBoxWithHtmlLinkView checkBoxConfirmEsiaReceivingCommercialOffers,
      @NonNull CheckBoxWithHtmlLinkView checkBoxConfirmEsiaTransferElectronicDocuments,
      @NonNull CheckBoxWithHtmlLinkView checkBoxConfirmEsiaUseElectronicSignature,
      @NonNull EpoxyRecyclerView recyclerViewEsiaData, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView textChangeData, @NonNull MaterialToolbar toolbar,
      @NonNull ErrorView viewError) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkBoxConfirmEsiaProcessingPersonalData = checkBoxConfirmEsiaProcessingPersonalData;
    this.checkBoxConfirmEsiaReceivingCommercialOffers = checkBoxConfirmEsiaReceivingCommercialOffers;
    this.checkBoxConfirmEsiaTransferElectronicDocuments = checkBoxConfirmEsiaTransferElectronicDocuments;
    this.checkBoxConfirmEsiaUseElectronicSignature = checkBoxConfirmEsiaUseElectronicSignature;
    this.recyclerViewEsiaData = recyclerViewEsiaData;
    this.scrollView = scrollView;
    this.textChangeData = textChangeData;
    this.toolbar = toolbar;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEsiaClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEsiaClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and keeps attaching out of inflate, which would
    // otherwise return the parent instead of the root. The optional attach follows as a separate
    // addView.
    View root = inflater.inflate(R.layout.fragment_confirm_esia_client_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEsiaClientInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Before each search, id is set to the id being looked up, so a break leaves it naming the
    // missing view for the throw after the block. The return at the end skips the throw when every
    // view exists.
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // The check boxes are looked up in declaration order. If processing_personal_data is missing
      // together with any later view, the break happens here and only processing_personal_data is
      // named.
      id = R.id.check_box_confirm_esia_processing_personal_data;
      CheckBoxWithHtmlLinkView checkBoxConfirmEsiaProcessingPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConfirmEsiaProcessingPersonalData == null) {
        break missingId;
      }

      id = R.id.check_box_confirm_esia_receiving_commercial_offers;
      CheckBoxWithHtmlLinkView checkBoxConfirmEsiaReceivingCommercialOffers = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConfirmEsiaReceivingCommercialOffers == null) {
        break missingId;
      }

      id = R.id.check_box_confirm_esia_transfer_electronic_documents;
      CheckBoxWithHtmlLinkView checkBoxConfirmEsiaTransferElectronicDocuments = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConfirmEsiaTransferElectronicDocuments == null) {
        break missingId;
      }

      id = R.id.check_box_confirm_esia_use_electronic_signature;
      CheckBoxWithHtmlLinkView checkBoxConfirmEsiaUseElectronicSignature = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxConfirmEsiaUseElectronicSignature == null) {
        break missingId;
      }

      id = R.id.recycler_view_esia_data;
      EpoxyRecyclerView recyclerViewEsiaData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEsiaData == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_change_data;
      MaterialTextView textChangeData = ViewBindings.findChildViewById(rootView, id);
      if (textChangeData == null) {
        break missingId;
      }

      // The toolbar is looked up under the root like every other child, so it has to be part of
      // this layout rather than of a surrounding container.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_error;
      ErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // All ten views were found; only the root's ConstraintLayout type is still assumed, through
      // this cast.
      return new FragmentConfirmEsiaClientInfoBinding((ConstraintLayout) rootView, buttonConfirm,
          checkBoxConfirmEsiaProcessingPersonalData, checkBoxConfirmEsiaReceivingCommercialOffers,
          checkBoxConfirmEsiaTransferElectronicDocuments, checkBoxConfirmEsiaUseElectronicSignature,
          recyclerViewEsiaData, scrollView, textChangeData, toolbar, viewError);
    }
    // getResourceName turns the stored numeric id into its readable resource name; for instance, a
    // missing view_error leaves id as R.id.view_error, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
