/*
 * Lists Realtime entries. Each row shows a name, a job text, an entry time suffixed with "WIB",
 * and a photo. The constructor keeps the caller's list, and rows are inflated from item_realtime.
 * Each OriginalViewHolder looks up its views once, and onBindViewHolder fills them per position.
 * Row taps are forwarded to the optional listener together with the tapped entry and its position.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.Realtime;

import java.util.ArrayList;
import java.util.List;

public class RealtimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    /**
     * The constructor replaces this with the caller's list reference. Changes to that list show
     * only after the adapter is notified.
     */
    private List<Realtime> items = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, Realtime obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public RealtimeAdapter(Context ctx, ArrayList<Realtime> realtimeArrayList)
    {
        // One inflater is built from the given context and shared by every created row.
        inflater = LayoutInflater.from(ctx);
        items = realtimeArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.item_realtime, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final Realtime realtime = items.get(position);
            view.judul.setText(realtime.getNama());
            view.isi.setText(realtime.getJabatan());
            // Appends " WIB" to whatever getJam_masuk returns. For example, "07:30" is shown as
            // "07:30 WIB".
            view.tgl.setText(realtime.getJam_masuk()+" WIB");

            // Glide loads this URI into the avatar. The ava_place drawable is shown while loading
            // and again if the load fails.
            String uri = realtime.getPhoto();
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.ava_place)
                    .error(R.drawable.ava_place);
            Glide.with(((OriginalViewHolder) holder).image.getContext())
                    .load(uri).apply(options)
                    .into(view.image);

            // Re-set on each bind so a recycled row reports its current position. With no listener
            // set, the tap does nothing.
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
        public ImageView image;

        public OriginalViewHolder(View v) {
            super(v);
            // Views are looked up once per holder, so binding does not search the view tree on
            // every scroll.
            image = (ImageView) v.findViewById(R.id.realTime_image);
            judul = (TextView) v.findViewById(R.id.realTime_nama);
            isi = (TextView) v.findViewById(R.id.realTime_jabatan);
            tgl = (TextView) v.findViewById(R.id.realTime_waktu);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }
}
