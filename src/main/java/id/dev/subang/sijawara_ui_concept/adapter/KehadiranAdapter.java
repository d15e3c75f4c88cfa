/*
 * Lists people with a photo, a name, a job title, a time and a machine address in a RecyclerView
 * and forwards row taps to an optional listener. The constructor keeps the caller's list,
 * onCreateViewHolder inflates item_kehadiran rows, and onBindViewHolder fills the text views and
 * starts a Glide load for the photo.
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

public class KehadiranAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the list passed to the constructor, so changes the caller makes to it show up here
     * after a notify call.
     */
    private List<Kehadiran> items = new ArrayList<>();

    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;
    private Context ctx;

    /**
     * Receives the tapped row's view, its item and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Kehadiran obj, int pos);
    }

    public KehadiranAdapter(Context ctx, ArrayList<Kehadiran> kehadiranArrayList) {
        inflater = LayoutInflater.from(ctx);
        items = kehadiranArrayList;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView judul;
        public TextView isi;
        public TextView tgl;
        public TextView status;
        public View lyt_parent;

        /**
         * The status field shows the machine address in this row, not a status.
         */
        public OriginalViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.kehadiran_image);
            judul = (TextView) view.findViewById(R.id.kehadiran_nama);
            isi = (TextView) view.findViewById(R.id.kehadiran_jabatan);
            tgl = (TextView) view.findViewById(R.id.kehadiran_waktu);
            status = (TextView) view.findViewById(R.id.kehadiran_lokasi);
            lyt_parent = (View) view.findViewById(R.id.lyt_parent);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_kehadiran, parent, false);
        RecyclerView.ViewHolder vh;
        vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates OriginalViewHolder, so this check always passes here.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;

            final Kehadiran item = items.get(position);

            view.judul.setText(item.getNama());
            view.isi.setText(item.getNama_jabatan());
            view.tgl.setText(item.getJam_masuk());
            view.status.setText(item.getAlamat_mesin());

            String uri = item.getPhoto();

            // centerInside scales the photo down to fit without cropping; ava_place shows while
            // loading and again if the load fails.
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.ava_place)
                    .error(R.drawable.ava_place);
            // Loading into view.image lets Glide cancel any earlier request for the same
            // ImageView, so a recycled row does not end up with the previous person's photo.
            Glide.with(((OriginalViewHolder) holder).image.getContext())
                    .load(uri)
                    .apply(options)
                    .into(view.image);


            // The tap passes the item and position of this bind; with no listener set the tap does
            // nothing.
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
