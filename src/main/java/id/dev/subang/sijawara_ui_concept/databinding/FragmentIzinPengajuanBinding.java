/*
 * Binds the fragment_izin_pengajuan layout, a RelativeLayout root with one required RecyclerView.
 * inflate builds the tree and hands it to bind. bind constructs the binding only when the
 * RecyclerView is found and otherwise throws with its resource name.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.dev.subang.sijawara_ui_concept.R;

public final class FragmentIzinPengajuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerPengajuanIzin;

  private FragmentIzinPengajuanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerPengajuanIzin) {
    this.rootView = rootView;
    this.recyclerPengajuanIzin = recyclerPengajuanIzin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIzinPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIzinPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_izin_pengajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIzinPengajuanBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, it is reported below.
    int id;
    missingId: {
      // This is the only lookup, so a missing-view exception from bind always names this ID.
      id = R.id.recyclerPengajuanIzin;
      RecyclerView recyclerPengajuanIzin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPengajuanIzin == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; the cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new FragmentIzinPengajuanBinding((RelativeLayout) rootView, recyclerPengajuanIzin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
