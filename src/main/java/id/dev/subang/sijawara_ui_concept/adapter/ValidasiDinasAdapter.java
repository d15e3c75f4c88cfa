/*
 * Lists ValidasiDinas entries in a RecyclerView using item_validasi_dinas rows that show a name, a
 * note and a "time WIB / date" line. Rows are inflated once per holder and filled on each bind
 * from the list given to the constructor, which is kept by reference. Taps reach an optional
 * listener with the item and its position.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ValidasiDinas;

import java.util.ArrayList;
import java.util.List;

public class ValidasiDinasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ValidasiDinas> items = new ArrayList<>();
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, ValidasiDinas obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * ctx is used only to obtain the inflater, and the list is stored as given, so later changes
     * to it show after the adapter is notified.
     */
    public ValidasiDinasAdapter(Context ctx, ArrayList<ValidasiDinas> dinasArrayList) {
        inflater = LayoutInflater.from(ctx);
        this.items = dinasArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View view = inflater.inflate(R.layout.item_validasi_dinas, parent, false);
        vh = new OriginalViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder viewHolder = (OriginalViewHolder) holder;

            final ValidasiDinas item = items.get(position);
            // getNama_lengkap must not return null, or trim throws during binding.
            viewHolder.judul.setText(item.getNama_lengkap().trim());
            // Only a truly empty keterangan gets the fallback text, and getKeterangan must not be
            // null. A whitespace-only value passes this check and trims to a blank line.
            if (item.getKeterangan().equalsIgnoreCase("")){
                viewHolder.isi.setText("Keterangan tidak diisi");
            } else {
                viewHolder.isi.setText(item.getKeterangan().trim());
            }
            // Both parts are trimmed and joined, so a jam of " 07:45 " yields "07:45 WIB / "
            // followed by the trimmed tanggal.
            viewHolder.tgl.setText(item.getAbse_jam_masuk().trim() + " WIB / " + item.getTanggal().trim());

            viewHolder.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });
        }
    }

    /**
     * Caches the row's views once. The ids akt_title, akt_desc, akt_tgl and lyt_parent must exist
     * in item_validasi_dinas, or findViewById leaves the field null.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView judul;
        public TextView isi;
        public TextView tgl;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            judul = (TextView) v.findViewById(R.id.akt_title);
            isi = (TextView) v.findViewById(R.id.akt_desc);
            tgl = (TextView) v.findViewById(R.id.akt_tgl);
            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
