/*
 * Lists Aktifitas entries. Each row shows the activity name, its date and a duration in minutes.
 * getItemCount caps the list at twenty rows however long the data is. The constructor keeps the
 * caller's list, rows come from item_aktf_rekan, and each holder caches its views. A tap passes
 * the entry and its position to the optional listener.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.Aktifitas;

import java.util.ArrayList;
import java.util.List;

public class RekanIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    /**
     * The constructor swaps in the caller's list reference. Entries past index 19 are held but
     * never displayed.
     */
    private List<Aktifitas> items = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, Aktifitas obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public RekanIndexAdapter(Context ctx, ArrayList<Aktifitas> rekanArrayList)
    {
        // One inflater from the given context serves every row.
        inflater = LayoutInflater.from(ctx);
        items = rekanArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.item_aktf_rekan, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final Aktifitas aktifitas = items.get(position);
            view.judul.setText(aktifitas.getAktf_nama());
            view.tgl.setText(aktifitas.getAktf_tgl());
            // Appends " menit" to the value. For example, 45 is shown as "45 menit".
            view.aktf_menit.setText(aktifitas.getAktf_menit()+" menit");

            // Re-set per bind so the reported position matches the row's current binding.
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
        // Caps the row count. A list of 35 gives 20 rows, so indices 20 to 34 are never bound. A
        // list of 5 gives 5 rows. RecyclerView only binds positions below this count, so items.get
        // never receives an index of 20 or more.
        return Math.min(items.size(), 20);
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView judul;
        public TextView isi;
        public TextView tgl;
        public TextView aktf_menit;
        public View lyt_parent;
        public OriginalViewHolder(View v) {
            super(v);
            // Each view is looked up once here, so binding only sets text.
            judul = (TextView) v.findViewById(R.id.rekanIndex_title);

            tgl = (TextView) v.findViewById(R.id.rekanIndex_tanggal);
            aktf_menit = (TextView) v.findViewById(R.id.rekanIndex_menit);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }
}
