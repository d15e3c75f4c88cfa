/*
 * Shows PresensiListResponse entries in item_validasi rows with a name, a type, a date and a
 * colored status badge. onBindViewHolder maps the status text to a label and a rounded background.
 * When the status is missing or not recognized, it restores the badge's inflated background. Row
 * clicks go to an optional listener set through setOnItemClickListener, and rows are read by
 * position from the list passed to the constructor.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.PresensiListResponse;

import java.util.ArrayList;
import java.util.List;

public class PresensiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PresensiListResponse> items = new ArrayList<>();

    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, PresensiListResponse obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView judul;
        public TextView isi;
        public TextView tgl;
        public TextView status;
        public View lyt_parent;
        /**
         * The badge background as inflated. It is kept so a recycled holder that showed a colored
         * status can be reset for a row with no known status.
         */
        public Drawable defaultStatusBackground;

        public OriginalViewHolder(View v) {
            super(v);
            judul = (TextView) v.findViewById(R.id.akt_title);
            isi = (TextView) v.findViewById(R.id.akt_desc);
            tgl = (TextView) v.findViewById(R.id.akt_tgl);
            status = (TextView) v.findViewById(R.id.akt_status);
            // Captured right after the lookup, before any bind has replaced it.
            defaultStatusBackground = status.getBackground();

            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
        }
    }

    public PresensiListAdapter(Context ctx, ArrayList<PresensiListResponse> izinArrayList) {
        inflater = LayoutInflater.from(ctx);
        this.items = izinArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_validasi, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final PresensiListResponse item = items.get(position);
            view.judul.setText(item.getNama());
            view.isi.setText(item.getJenis());
            view.tgl.setText(item.getTanggal());

            // A null status skips the switch, where calling toLowerCase on it would throw, and
            // goes to the else branch instead.
            if (item.getStatus() != null) {
                // Matching ignores case, so "SETUJU" and "setuju" both show "Disetujui" on the
                // green background; a status outside these three shows "-" like a null one.
                switch (item.getStatus().toLowerCase()) {
                    case "pending":
                        view.status.setText("Pending");
                        view.status.setBackgroundResource(R.drawable.btn_rounded_orange);
                        break;
                    case "ditolak":
                        view.status.setText("Ditolak");
                        view.status.setBackgroundResource(R.drawable.btn_rounded_red);
                        break;
                    case "setuju":
                        view.status.setText("Disetujui");
                        view.status.setBackgroundResource(R.drawable.btn_rounded_green);
                        break;
                    default:
                        view.status.setText("-");
                        view.status.setBackground(view.defaultStatusBackground);
                        break;
                }
            } else {
                // The same reset as the default case, so a recycled row that last showed "Ditolak"
                // in red loses the red.
                view.status.setText("-");
                view.status.setBackground(view.defaultStatusBackground);
            }

            // Set again on each bind. The listener field is read at click time, so registering it
            // after the list is shown still works.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, items.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, so the list must not be null.
        return items.size();
    }

}
