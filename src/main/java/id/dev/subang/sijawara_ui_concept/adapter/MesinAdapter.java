/*
 * Shows a caller-supplied list of MesinModel entries in a RecyclerView, one item_mesin row per
 * entry with an address and a radius line. onCreateViewHolder inflates a holder, and
 * onBindViewHolder fills it from the list by position and wires the row click. getItemCount sizes
 * the display from that same list, and clicks go to an optional listener set through
 * setOnItemClickListener.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.MesinModel;

import java.util.ArrayList;
import java.util.List;

public class MesinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, so the adapter reads that
     * list directly and sees later changes when rows are rebound.
     */
    private List<MesinModel> items = new ArrayList<>();

    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, MesinModel obj, int position);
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

        public OriginalViewHolder(View v) {
            super(v);
            judul = (TextView) v.findViewById(R.id.mesin_title);
            isi = (TextView) v.findViewById(R.id.mesin_radius);

            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
        }
    }

    /**
     * One inflater, taken from ctx, serves every row; the list must not be null, since
     * getItemCount calls size on it.
     */
    public MesinAdapter(Context ctx, ArrayList<MesinModel> informasiArrayList) {
        inflater = LayoutInflater.from(ctx);
        this.items = informasiArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mesin, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final MesinModel item = items.get(position);
            view.judul.setText(item.getMesi_alamat());
            // For example, a getMesi_jarak of 50 gives "Radius: 50 Meter".
            view.isi.setText("Radius: " + item.getMesi_jarak() + " Meter");
            // A new listener is set on each bind and replaces the one a recycled row had. The null
            // check runs at click time, so a listener registered after binding still gets clicks.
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
        return items.size();
    }

}
