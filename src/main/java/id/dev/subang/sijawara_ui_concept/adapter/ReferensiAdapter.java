/*
 * Lists ReferensiKegiatan entries, showing only each entry's name in an item_referensi row. If the
 * name is null or empty, placeholder text is shown instead. The constructor keeps the caller's
 * list. Each holder looks up the name view and the clickable container once. A tap passes the
 * entry and its position to the optional listener.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ReferensiKegiatan;

import java.util.ArrayList;
import java.util.List;

public class ReferensiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    /**
     * Replaced by the caller's list in the constructor. The adapter reads that same list object.
     */
    private List<ReferensiKegiatan> items = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, ReferensiKegiatan obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public ReferensiAdapter(Context ctx, ArrayList<ReferensiKegiatan> informasiArrayList)
    {
        // Built once from the given context and reused for every row.
        inflater = LayoutInflater.from(ctx);
        items = informasiArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.item_referensi, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final ReferensiKegiatan referensiKegiatan = items.get(position);
            view.judul.setText(referensiKegiatan.getKegi_name());

            // TextUtils.isEmpty is true for both null and "". Either case overwrites the text just
            // set with "(nama kosong)". This check must come after the first setText, or that call
            // would replace the fallback.
            if(TextUtils.isEmpty(referensiKegiatan.getKegi_name())){
                view.judul.setText("(nama kosong)");
            }

            // Set again on every bind so a recycled row carries its current position. Taps are
            // dropped while no listener is set.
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
            // Looked up once here, so each bind only sets text on the cached view.
            judul = (TextView) v.findViewById(R.id.ref_name);

            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }
}
