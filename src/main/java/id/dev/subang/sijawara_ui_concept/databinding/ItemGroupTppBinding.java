/*
 * Binds the item_group_tpp layout: a LinearLayout root holding a name text and a nested
 * RecyclerView. inflate builds the tree detached, optionally adds it to a parent, and passes it to
 * bind. bind resolves the two children or throws naming the first one absent.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ItemGroupTppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is provided; nothing here sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvName;

  private ItemGroupTppBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMember,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvMember = rvMember;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTppBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the row's own LinearLayout; a null parent here
    // with attachToParent true would throw at addView.
    View root = inflater.inflate(R.layout.item_group_tpp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // rv_member is checked before tv_name, so if both are absent the error names rv_member.
      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemGroupTppBinding((LinearLayout) rootView, rvMember, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of the ID that failed, for example ending in
    // ":id/tv_name" when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
