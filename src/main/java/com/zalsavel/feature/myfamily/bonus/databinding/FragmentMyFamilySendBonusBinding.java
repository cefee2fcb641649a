/*
 * Holds typed references to the fragment_my_family_send_bonus layout: a ConstraintLayout root with
 * a send button, the listContent recycler view and a toolbar. The inflate methods produce the root
 * view and pass it to bind. bind checks the button, the list and the toolbar in that order and
 * either builds the binding from all three or throws, naming the first one not found.
 */
package com.zalsavel.feature.myfamily.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.myfamily.bonus.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

/**
 * A view binding class for the layout R.layout.fragment_my_family_send_bonus.
 */
public final class FragmentMyFamilySendBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The view with the identifier {@code button_send}
   */
  @NonNull
  public final MaterialButton buttonSend;

  /**
   * The view with the identifier {@code list_content}
   */
  @NonNull
  public final ThemedEpoxyRecyclerView listContent;

  /**
   * The view with the identifier {@code toolbar}
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMyFamilySendBonusBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton buttonSend, @NonNull ThemedEpoxyRecyclerView listContent,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.buttonSend = buttonSend;
    this.listContent = listContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyFamilySendBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFamilySendBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater lets it build layout parameters for the root without attaching
    // it. The attach follows only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_family_send_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFamilySendBonusBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // For example, with button_send and list_content found but toolbar missing, id is R.id.toolbar
    // at the break, and getResourceName turns it into the name reported in the exception.
    missingId: {
      id = R.id.button_send;
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.list_content;
      ThemedEpoxyRecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three views exist at this point, and a root that is not a ConstraintLayout makes the
      // cast throw.
      return new FragmentMyFamilySendBonusBinding((ConstraintLayout) rootView, buttonSend,
          listContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
