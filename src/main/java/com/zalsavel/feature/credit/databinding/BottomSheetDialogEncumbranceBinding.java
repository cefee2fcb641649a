/*
 * Holds typed references to the views of the bottom_sheet_dialog_encumbrance layout, whose root is
 * a NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up each required
 * child by id in a fixed order and builds the binding only when all of them exist. A missing child
 * stops the lookup at that id and raises NullPointerException naming the resource, so a layout
 * edit that drops or renames an id fails at bind time rather than later on field access.
 */
package com.zalsavel.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.credit.R;

public final class BottomSheetDialogEncumbranceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView textDocWays;

  @NonNull
  public final MaterialTextView textDocument;

  @NonNull
  public final MaterialTextView textDocumentList;

  @NonNull
  public final MaterialTextView textDocumentOne;

  @NonNull
  public final MaterialTextView textDocumentTwo;

  @NonNull
  public final MaterialTextView textEmailIssue;

  @NonNull
  public final MaterialTextView textEmailNotIssue;

  @NonNull
  public final MaterialTextView textHeaderIssue;

  @NonNull
  public final MaterialTextView textHeaderNotIssue;

  @NonNull
  public final MaterialTextView textPhoneIssue;

  @NonNull
  public final MaterialTextView textPhoneNotIssue;

  @NonNull
  public final MaterialTextView textRosreestr;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textVisit;

  @NonNull
  public final MaterialTextView textVisitWays;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDragItem;

  /**
   * Private so that instances come only from bind, after every child has been found; all arguments
   * are stored as given.
   */
  private BottomSheetDialogEncumbranceBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView textDocWays, @NonNull MaterialTextView textDocument,
      @NonNull MaterialTextView textDocumentList, @NonNull MaterialTextView textDocumentOne,
      @NonNull MaterialTextView textDocumentTwo, @NonNull MaterialTextView textEmailIssue,
      @NonNull MaterialTextView textEmailNotIssue, @NonNull MaterialTextView textHeaderIssue,
      @NonNull MaterialTextView textHeaderNotIssue, @NonNull MaterialTextView textPhoneIssue,
      @NonNull MaterialTextView textPhoneNotIssue, @NonNull MaterialTextView textRosreestr,
      @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textVisit,
      @NonNull MaterialTextView textVisitWays, @NonNull View viewDivider,
      @NonNull View viewDragItem) {
    this.rootView = rootView;
    this.textDocWays = textDocWays;
    this.textDocument = textDocument;
    this.textDocumentList = textDocumentList;
    this.textDocumentOne = textDocumentOne;
    this.textDocumentTwo = textDocumentTwo;
    this.textEmailIssue = textEmailIssue;
    this.textEmailNotIssue = textEmailNotIssue;
    this.textHeaderIssue = textHeaderIssue;
    this.textHeaderNotIssue = textHeaderNotIssue;
    this.textPhoneIssue = textPhoneIssue;
    this.textPhoneNotIssue = textPhoneNotIssue;
    this.textRosreestr = textRosreestr;
    this.textTitle = textTitle;
    this.textVisit = textVisit;
    this.textVisitWays = textVisitWays;
    this.viewDivider = viewDivider;
    this.viewDragItem = viewDragItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; same as inflate(inflater, null, false).
   */
  @NonNull
  public static BottomSheetDialogEncumbranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogEncumbranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view; adding happens below only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_encumbrance, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seventeen children one by one; each step first stores its id in id so that, if the
   * lookup returns null, the code after the labelled block knows which view was missing. Only the
   * first missing view is reported even if several are absent.
   */
  @NonNull
  public static BottomSheetDialogEncumbranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if text_document_list is absent but the two earlier ids are found, id ends as
      // R.id.text_document_list and the message names that resource.
      id = R.id.text_doc_ways;
      MaterialTextView textDocWays = ViewBindings.findChildViewById(rootView, id);
      if (textDocWays == null) {
        break missingId;
      }

      id = R.id.text_document;
      MaterialTextView textDocument = ViewBindings.findChildViewById(rootView, id);
      if (textDocument == null) {
        break missingId;
      }

      id = R.id.text_document_list;
      MaterialTextView textDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentList == null) {
        break missingId;
      }

      id = R.id.text_document_one;
      MaterialTextView textDocumentOne = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentOne == null) {
        break missingId;
      }

      id = R.id.text_document_two;
      MaterialTextView textDocumentTwo = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentTwo == null) {
        break missingId;
      }

      id = R.id.text_email_issue;
      MaterialTextView textEmailIssue = ViewBindings.findChildViewById(rootView, id);
      if (textEmailIssue == null) {
        break missingId;
      }

      id = R.id.text_email_not_issue;
      MaterialTextView textEmailNotIssue = ViewBindings.findChildViewById(rootView, id);
      if (textEmailNotIssue == null) {
        break missingId;
      }

      id = R.id.text_header_issue;
      MaterialTextView textHeaderIssue = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderIssue == null) {
        break missingId;
      }

      id = R.id.text_header_not_issue;
      MaterialTextView textHeaderNotIssue = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderNotIssue == null) {
        break missingId;
      }

      id = R.id.text_phone_issue;
      MaterialTextView textPhoneIssue = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneIssue == null) {
        break missingId;
      }

      id = R.id.text_phone_not_issue;
      MaterialTextView textPhoneNotIssue = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNotIssue == null) {
        break missingId;
      }

      id = R.id.text_rosreestr;
      MaterialTextView textRosreestr = ViewBindings.findChildViewById(rootView, id);
      if (textRosreestr == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_visit;
      MaterialTextView textVisit = ViewBindings.findChildViewById(rootView, id);
      if (textVisit == null) {
        break missingId;
      }

      id = R.id.text_visit_ways;
      MaterialTextView textVisitWays = ViewBindings.findChildViewById(rootView, id);
      if (textVisitWays == null) {
        break missingId;
      }

      // viewDivider and viewDragItem are typed only as View, so any view class with these ids
      // satisfies the lookup.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_drag_item;
      View viewDragItem = ViewBindings.findChildViewById(rootView, id);
      if (viewDragItem == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView; a root of any other class throws ClassCastException
      // here, after all children were found.
      return new BottomSheetDialogEncumbranceBinding((NestedScrollView) rootView, textDocWays,
          textDocument, textDocumentList, textDocumentOne, textDocumentTwo, textEmailIssue,
          textEmailNotIssue, textHeaderIssue, textHeaderNotIssue, textPhoneIssue, textPhoneNotIssue,
          textRosreestr, textTitle, textVisit, textVisitWays, viewDivider, viewDragItem);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/entry,
    // so the message is readable; this point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
