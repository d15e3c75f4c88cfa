/*
 * Wraps the activity_perlu_pembinaan layout so callers reach its RecyclerView and Toolbar through
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves both child ids and throws if either is absent. bind can also be called
 * directly on a tree that already exists.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityPerluPembinaanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPerluPembinaan;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPerluPembinaanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPerluPembinaan, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerPerluPembinaan = recyclerPerluPembinaan;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerluPembinaanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned getRoot view
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerluPembinaanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that parent only supplies layout parameters. The explicit addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_perlu_pembinaan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerluPembinaanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first
    // missing view, and the code after the block names that view in the exception.
    missingId: {
      id = R.id.recyclerPerluPembinaan;
      RecyclerView recyclerPerluPembinaan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPerluPembinaan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the
      // outermost view is not a LinearLayout.
      return new ActivityPerluPembinaanBinding((LinearLayout) rootView, recyclerPerluPembinaan,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
