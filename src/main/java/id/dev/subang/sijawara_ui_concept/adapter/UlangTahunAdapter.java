/*
 * Shows a list of UlangTahun records in a RecyclerView, one item_ultah row each with name, agency,
 * age and photo. RecyclerView calls onCreateViewHolder to inflate a row and cache its views in
 * OriginalViewHolder, then onBindViewHolder to fill it from the list entry at that position, and
 * getItemCount bounds those positions. The constructor's list is kept by reference, so the caller
 * owns it and must notify the adapter after changing it. Row taps go to an optional listener
 * registered with setOnItemClickListener.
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
import id.dev.subang.sijawara_ui_concept.model.UlangTahun;

import java.util.ArrayList;
import java.util.List;

public class UlangTahunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list itself, so a null argument
     * would make getItemCount throw.
     */
    private List<UlangTahun> items = new ArrayList<>();
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        /**
         * Receives the tapped row view, the item read from the list at tap time and the position
         * the row was bound with.
         */
        void onItemClick(View view, UlangTahun obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public UlangTahunAdapter(Context ctx, ArrayList<UlangTahun> UlangTahunnArrayList) {
        inflater = LayoutInflater.from(ctx);
        this.items = UlangTahunnArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still gives the row its layout params.
        View view = inflater.inflate(R.layout.item_ultah, parent, false);
        vh = new UlangTahunAdapter.OriginalViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates OriginalViewHolder, so this check passes for every
        // holder this adapter made.
        if (holder instanceof UlangTahunAdapter.OriginalViewHolder) {
            UlangTahunAdapter.OriginalViewHolder viewHolder = (UlangTahunAdapter.OriginalViewHolder) holder;

            final UlangTahun item = items.get(position);
            viewHolder.judul.setText(item.getNama());
            viewHolder.isi.setText(item.getNama_dinas());
            // getUsia is joined with a suffix, so an age of 35 displays as "35 Tahun".
            viewHolder.usia.setText(item.getUsia() + " Tahun");

            String uri = item.getPhoto();
            // centerInside shrinks the photo to fit without cropping, and one drawable for both
            // placeholder and error means a loading, missing or failed photo all show the default
            // avatar.
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.ava_place)
                    .error(R.drawable.ava_place);
            // into() on a recycled ImageView replaces the request left from its previous row, so a
            // late photo does not land in the wrong row.
            Glide.with(((UlangTahunAdapter.OriginalViewHolder) holder).image.getContext())
                    .load(uri)
                    .apply(options)
                    .into(viewHolder.image);

            // The listener is set again on every bind so a recycled row reports the position it
            // now shows, and a tap does nothing while no listener is set.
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

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView judul;
        public TextView isi;
        public TextView usia;
        public TextView status;
        public View lyt_parent;
        public ImageView image;

        public OriginalViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.ultah_image);
            judul = (TextView) v.findViewById(R.id.ultah_nama);
            isi = (TextView) v.findViewById(R.id.ultah_jabatan);
            usia = (TextView) v.findViewById(R.id.ultah_usia);
            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
