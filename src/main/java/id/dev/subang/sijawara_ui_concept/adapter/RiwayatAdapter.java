/*
 * Lists Notifikasi entries as history rows, each showing a title, content text and a time text.
 * The constructor keeps the caller's list, rows are inflated from item_riwayat, and each holder
 * caches its views. A tap passes the entry and its position to the optional listener.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.Notifikasi;

import java.util.ArrayList;
import java.util.List;

public class RiwayatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    /**
     * The constructor replaces this with the caller's list reference, so the rows follow that list
     * once notified.
     */
    private List<Notifikasi> items = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, Notifikasi obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public RiwayatAdapter(Context ctx, ArrayList<Notifikasi> riwayatArrayList)
    {
        // Created once from the given context and reused for every row.
        inflater = LayoutInflater.from(ctx);
        items = riwayatArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.item_riwayat, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final Notifikasi notifikasi = items.get(position);
            view.judul.setText(notifikasi.getJudul());
            view.isi.setText(notifikasi.getKonten());
            // The time is shown exactly as getWaktu returns it, with no formatting here.
            view.tgl.setText(notifikasi.getWaktu());

            // Re-set on each bind so a recycled row reports the position it now shows. Taps are
            // ignored while no listener is set.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView judul;
        public TextView isi;
        public TextView tgl;
        public TextView status;
        public View lyt_parent;
        public OriginalViewHolder(View v) {
            super(v);
            // Views are looked up once per holder, so binding only sets text.
            judul = (TextView) v.findViewById(R.id.riwayat_title);
            isi = (TextView) v.findViewById(R.id.riwayat_desc);
            tgl = (TextView) v.findViewById(R.id.riwayat_tgl);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }
}
