/*
 * Holds typed references to the views of the fragment_validasi_aktivitas layout, so callers can
 * reach them without repeated lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or they call bind directly on a view that is
 * already inflated. bind looks up all thirteen child views by ID in a fixed order and hands them
 * to the private constructor, so every public field is non-null once an instance exists. The root
 * must be a RelativeLayout, because bind casts it to that type.
 */
package id.dev.subang.sijawara_ui_concept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.dev.subang.sijawara_ui_concept.R;

public final class FragmentValidasiAktivitasBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout01;

  @NonNull
  public final EditText TaskValidasiSearch;

  @NonNull
  public final EditText TaskValidasiSearchx;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final Button getValidasiAktfByName;

  @NonNull
  public final CardView loadMoreCardView;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final RelativeLayout lytNoDataAktf;

  @NonNull
  public final RecyclerView recyclerTaskValidasi;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final ProgressBar searchProgressBar;

  /**
   * ShimmerFrameLayout comes from Facebook's shimmer library and is bound like any other child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAktivitasBawahan;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private FragmentValidasiAktivitasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout01, @NonNull EditText TaskValidasiSearch,
      @NonNull EditText TaskValidasiSearchx, @NonNull ImageView btnSearch,
      @NonNull Button getValidasiAktfByName, @NonNull CardView loadMoreCardView,
      @NonNull ProgressBar loadMoreProgressBar, @NonNull LinearLayout lySearch,
      @NonNull RelativeLayout lytNoDataAktf, @NonNull RecyclerView recyclerTaskValidasi,
      @NonNull CardView searchCardView, @NonNull ProgressBar searchProgressBar,
      @NonNull ShimmerFrameLayout shimmerAktivitasBawahan) {
    this.rootView = rootView;
    this.RelativeLayout01 = RelativeLayout01;
    this.TaskValidasiSearch = TaskValidasiSearch;
    this.TaskValidasiSearchx = TaskValidasiSearchx;
    this.btnSearch = btnSearch;
    this.getValidasiAktfByName = getValidasiAktfByName;
    this.loadMoreCardView = loadMoreCardView;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.lySearch = lySearch;
    this.lytNoDataAktf = lytNoDataAktf;
    this.recyclerTaskValidasi = recyclerTaskValidasi;
    this.searchCardView = searchCardView;
    this.searchProgressBar = searchProgressBar;
    this.shimmerAktivitasBawahan = shimmerAktivitasBawahan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentValidasiAktivitasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidasiAktivitasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that parent only supplies layout params, and the view
    // is added by hand below. attachToParent may be true only when parent is non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_validasi_aktivitas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by ID and builds the binding. The first lookup that
   * fails stops the process and raises an exception naming that view.
   */
  @NonNull
  public static FragmentValidasiAktivitasBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for failure. id is reassigned before each lookup,
    // so after a break it names exactly the view that was not found.
    missingId: {
      id = R.id.RelativeLayout01;
      // findChildViewById returns null when no view with this ID exists under rootView, which
      // triggers the break.
      RelativeLayout RelativeLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout01 == null) {
        break missingId;
      }

      id = R.id.TaskValidasi_search;
      EditText TaskValidasiSearch = ViewBindings.findChildViewById(rootView, id);
      if (TaskValidasiSearch == null) {
        break missingId;
      }

      id = R.id.TaskValidasi_searchx;
      EditText TaskValidasiSearchx = ViewBindings.findChildViewById(rootView, id);
      if (TaskValidasiSearchx == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.getValidasiAktfByName;
      Button getValidasiAktfByName = ViewBindings.findChildViewById(rootView, id);
      if (getValidasiAktfByName == null) {
        break missingId;
      }

      id = R.id.loadMoreCardView;
      CardView loadMoreCardView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreCardView == null) {
        break missingId;
      }

      id = R.id.loadMore_progress_bar;
      ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.ly_search;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.lyt_no_data_aktf;
      RelativeLayout lytNoDataAktf = ViewBindings.findChildViewById(rootView, id);
      if (lytNoDataAktf == null) {
        break missingId;
      }

      id = R.id.recyclerTaskValidasi;
      RecyclerView recyclerTaskValidasi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskValidasi == null) {
        break missingId;
      }

      id = R.id.searchCardView;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.shimmerAktivitasBawahan;
      ShimmerFrameLayout shimmerAktivitasBawahan = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAktivitasBawahan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. If bind is given a view of another
      // type, it throws ClassCastException here, but only after all thirteen lookups have
      // succeeded.
      return new FragmentValidasiAktivitasBinding((RelativeLayout) rootView, RelativeLayout01,
          TaskValidasiSearch, TaskValidasiSearchx, btnSearch, getValidasiAktfByName,
          loadMoreCardView, loadMoreProgressBar, lySearch, lytNoDataAktf, recyclerTaskValidasi,
          searchCardView, searchProgressBar, shimmerAktivitasBawahan);
    }
    // For example, if the search EditText were absent, id would still hold
    // R.id.TaskValidasi_search, and getResourceName would turn it into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
