/*
 * Binds the phone-input contacts layout to typed fields: a themed recycler list, a toolbar and the
 * root LinearLayout, which is also exposed as bottomSheet. The inflate methods create the view
 * tree unattached, optionally add it to a parent and hand it to bind. bind checks the two children
 * in order and throws naming the first id it cannot find.
 */
package com.zalsavel.feature.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.contacts.R;
import com.zalsavel.uicomponent.recycler.ThemedEpoxyRecyclerView;

public final class FragmentContactsPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ThemedEpoxyRecyclerView content;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentContactsPhoneInputBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout bottomSheet, @NonNull ThemedEpoxyRecyclerView content,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.bottomSheet = bottomSheet;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentContactsPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent layout parameters apply and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching waits for addView so bind always
    // gets the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_contacts_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsPhoneInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.content;
      ThemedEpoxyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // bottomSheet is not looked up as a child: it is the root view itself, so root and
      // bottomSheet refer to the same LinearLayout.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      return new FragmentContactsPhoneInputBinding((LinearLayout) rootView, bottomSheet, content,
          toolbar);
    }
    // Only a break leads here, with id holding the failed lookup; if content is found but the
    // toolbar is not, the message carries the resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
