/*
 * Lists Kehadiran entries. Each row shows a name, a job title, the NIP and a photo. The photo
 * address is built by appending the entry's stored photo value to a fixed base address. The
 * constructor keeps the caller's list, rows come from item_tidak_absen, and each holder caches its
 * views. A tap passes the entry and its position to the optional listener.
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
import id.dev.subang.sijawara_ui_concept.model.Kehadiran;

import java.util.ArrayList;
import java.util.List;

public class TidakAbsenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    /**
     * Swapped for the caller's list reference in the constructor.
     */
    private List<Kehadiran> items = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, Kehadiran obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public TidakAbsenAdapter(Context ctx, ArrayList<Kehadiran> kehadiranArrayList)
    {
        // Built once from the given context and shared by all rows.
        inflater = LayoutInflater.from(ctx);
        items = kehadiranArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.item_tidak_absen, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final Kehadiran kehadiran = items.get(position);
            view.judul.setText(kehadiran.getNama());
            view.isi.setText(kehadiran.getNama_jabatan());
            // The view named tgl receives the NIP value, not a date.
            view.tgl.setText(kehadiran.getNip());

            // The stored photo value is joined to the fixed base address. A null value becomes the
            // literal text "null" at the end of the address.
            String uri = "https://photos.example/foto/" + kehadiran.getPhoto();
            // ava_place is shown while the photo loads and again if the load fails.
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.ava_place)
                    .error(R.drawable.ava_place);
            Glide.with(((OriginalViewHolder) holder).image.getContext())
                    .load(uri).apply(options)
                    .into(view.image);

            // Set again on each bind so the reported position matches the row's current binding.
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
            // Views are looked up once here rather than on every bind.
            image = (ImageView) v.findViewById(R.id.kehadiran_image);
            judul = (TextView) v.findViewById(R.id.kehadiran_nama);
            isi = (TextView) v.findViewById(R.id.kehadiran_jabatan);
            tgl = (TextView) v.findViewById(R.id.kehadiran_waktu);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }
}
