/*
 * Holds typed references to the views of the dialog_fragment_select_family_member layout: its
 * LinearLayout root and the listMembers recycler view. The inflate methods create the layout and
 * hand its root to bind. bind finds each required child by id and either returns a binding or
 * throws, naming the first id it could not find.
 */
package com.zalsavel.feature.myfamily.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.myfamily.bonus.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

/**
 * A view binding class for the layout R.layout.dialog_fragment_select_family_member.
 */
public final class DialogFragmentSelectFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The view with the identifier {@code list_members}
   */
  @NonNull
  public final ThemedEpoxyRecyclerView listMembers;

  private DialogFragmentSelectFamilyMemberBinding(@NonNull LinearLayout root,
      @NonNull ThemedEpoxyRecyclerView listMembers) {
    this.root = root;
    this.listMembers = listMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentSelectFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is inflated detached, with no layout parameters taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_select_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectFamilyMemberBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.list_members;
      ThemedEpoxyRecyclerView listMembers = ViewBindings.findChildViewById(rootView, id);
      if (listMembers == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogFragmentSelectFamilyMemberBinding((LinearLayout) rootView, listMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
