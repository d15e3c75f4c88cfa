/*
 * Binds Ranking entries to item_ranking_terbaik rows, showing identity fields, point, activity and
 * attendance totals, a rank badge equal to position plus one, and a Glide-loaded photo. Only the
 * first row's badge is yellow. The other rows get back the badge background saved when their
 * holder was inflated, which matters because holders are recycled. Row clicks reach an optional
 * listener set through setOnItemClickListener, and rows follow the order of the constructor's
 * list.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.Ranking;

import java.util.ArrayList;
import java.util.List;

public class RankingPembinaanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only by the constructor and has no default list, so passing null makes getItemCount and
     * onBindViewHolder throw.
     */
    private List<Ranking> items;

    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, Ranking obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView nama;
        public TextView nip;
        public TextView jabatan;
        public TextView total_point;
        public TextView total_aktifitas;
        public TextView total_kehadiran;
        public TextView peringkat;
        public LinearLayout lyt_urutan;
        /**
         * The badge's inflated background, read before any bind paints it yellow.
         */
        private Drawable bg_urutan;
        public ImageView image;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            nama = (TextView) v.findViewById(R.id.ranking_nama);
            nip = (TextView) v.findViewById(R.id.ranking_nip);
            jabatan = (TextView) v.findViewById(R.id.ranking_jabatan);
            total_point = (TextView) v.findViewById(R.id.ranking_total_point);
            total_aktifitas = (TextView) v.findViewById(R.id.ranking_total_aktifitasX);
            total_kehadiran = (TextView) v.findViewById(R.id.ranking_total_kehadiranX);
            peringkat = (TextView) v.findViewById(R.id.ranking_urutan);

            lyt_urutan = (LinearLayout) v.findViewById(R.id.lyt_ranking_urutan);
            bg_urutan = lyt_urutan.getBackground();
            image = (ImageView) v.findViewById(R.id.ranking_image);
            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
        }
    }

    /**
     * Reads from the caller's list reference; one inflater from ctx inflates every row.
     */
    public RankingPembinaanAdapter(Context ctx, ArrayList<Ranking> rankingArrayList) {
        inflater = LayoutInflater.from(ctx);
        this.items = rankingArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ranking_terbaik, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final Ranking item = items.get(position);

            view.nama.setText(item.getNama());
            view.nip.setText((item.getNip()));
            view.jabatan.setText(item.getJabatanunit());
            // For example, a total of 85 reads "Total Point: 85".
            view.total_point.setText("Total Point: " +item.getTotal_point());
            view.total_aktifitas.setText(item.getTotal_aktifitas());
            view.total_kehadiran.setText(item.getTotal_kehadiran());
            // Position 0 is rank "1", position 2 is rank "3", and so on.
            view.peringkat.setText(String.valueOf(position+1));

            // The photo value is loaded exactly as stored, with nothing added to it.
            String uri = item.getPhoto();
            // The avatar placeholder covers both the loading time and a failed load.
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.ava_place)
                    .error(R.drawable.ava_place);
            Glide.with(((OriginalViewHolder) holder).image.getContext())
                    .load(uri)
                    .apply(options)
                    .into(view.image);

            // Only the top entry gets the yellow badge.
            if (position==0) {
                view.lyt_urutan.setBackground(new ColorDrawable(view.lyt_urutan.getResources().getColor(R.color.yellow_700)));
            } else {
                // Restores the saved background so a holder that earlier showed row 0 does not
                // carry the yellow onto this row.
                ViewCompat.setBackground(view.lyt_urutan, view.bg_urutan);
            }

            // Replaced on every bind. The listener is checked when the click happens, so one
            // registered after binding still receives it.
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
