/*
 * Lists Pengumuman entries in a RecyclerView, showing each one's title and date in an
 * item_pengumuman row. It caps the display at the first five entries. onCreateViewHolder inflates
 * holders, onBindViewHolder fills them by position, and row clicks go to an optional listener set
 * through setOnItemClickListener. The list passed to the constructor is read directly.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.Pengumuman;

import java.util.ArrayList;
import java.util.List;

public class PengumumanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Pengumuman> items = new ArrayList<>();

    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, Pengumuman obj, int position);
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
        public ImageView image;

        /**
         * Only the title, date and row container are looked up, and the bind step uses only these.
         */
        public OriginalViewHolder(View v) {
            super(v);
            judul = (TextView) v.findViewById(R.id.pengumuman_title);
            tgl = (TextView) v.findViewById(R.id.pengumuman_tanggal);

            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
        }
    }

    /**
     * Keeps the caller's list reference; one inflater from ctx serves every row.
     */
    public PengumumanAdapter(Context ctx, ArrayList<Pengumuman> kehadiranArrayList) {
        inflater = LayoutInflater.from(ctx);
        this.items = kehadiranArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pengumuman, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final Pengumuman item = items.get(position);
            view.judul.setText(item.getTitle());
            view.tgl.setText(item.getDate());

            // The listener is replaced on each bind, so a recycled row reports its new item. It is
            // checked at click time, so a listener set later still gets clicks.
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
        // Caps the row count at five: 8 announcements give 5 rows, 3 give 3, and an empty list
        // gives none. Entries past the fifth are never bound.
        return Math.min(items.size(), 5);
    }

}
