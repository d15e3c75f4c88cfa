/*
 * Binds the activity_note_preview layout, whose root is a ConstraintLayout, to a binding that
 * exposes a single TextView.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class ActivityNotePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView note;

  private ActivityNotePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView note) {
    this.rootView = rootView;
    this.note = note;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout's own root rather than parent. The
    // attach branch then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_note_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotePreviewBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block: a failed lookup throws at once,
    // naming R.id.note.
    int id = R.id.note;
    TextView note = ViewBindings.findChildViewById(rootView, id);
    if (note == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
    return new ActivityNotePreviewBinding((ConstraintLayout) rootView, note);
  }
}
