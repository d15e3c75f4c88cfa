/*
 * Gives typed access to the avatar image and email text inside the include_drawer_header_news
 * layout, whose top view is a RelativeLayout. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child, casts the root, and returns a binding that holds
 * all three references.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class IncludeDrawerHeaderNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView email;

  private IncludeDrawerHeaderNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView email) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.email = email;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDrawerHeaderNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDrawerHeaderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching it would make inflate return the parent
    // instead of the layout's own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.include_drawer_header_news, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDrawerHeaderNewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new IncludeDrawerHeaderNewsBinding((RelativeLayout) rootView, avatar, email);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the package-qualified resource name, so a missing email view is reported as
    // the package followed by ":id/email".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
