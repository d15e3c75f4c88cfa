/*
 * Shows Ranking entries in item_ranking_terbaik rows: name, NIP, unit, points, activity and
 * attendance totals, a rank badge and a photo loaded with Glide. The rank is the row's position
 * plus one, so the order of the constructor's list decides who is shown first. The first row's
 * badge is painted yellow, and every other row gets the badge's inflated background back. Row
 * clicks go to an optional listener set through setOnItemClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.Ranking;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Ranking> items = new ArrayList<>();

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
         * The badge background as inflated, saved before any bind changes it so that rows after
         * the first can be reset to it.
         */
        public Drawable lyt_urutan_background;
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
            lyt_urutan_background = lyt_urutan.getBackground();
            image = (ImageView) v.findViewById(R.id.ranking_image);
            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
        }
    }

    /**
     * Holds the caller's list reference, and the list must not be null. One inflater from ctx is
     * reused for every row.
     */
    public RankingAdapter(Context ctx, ArrayList<Ranking> rankingArrayList) {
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
            // For example, 120 points shows as "Total Point: 120".
            view.total_point.setText("Total Point: " +item.getTotal_point());
            view.total_aktifitas.setText(item.getTotal_aktifitas());
            view.total_kehadiran.setText(item.getTotal_kehadiran());
            // The rank comes from the position alone: the first entry shows "1" and the fifth
            // shows "5".
            view.peringkat.setText(String.valueOf(position+1));

            // getPhoto is handed to Glide as given, with no base path added.
            String uri = item.getPhoto();
            // The avatar drawable is shown while the photo loads and also if the load fails.
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.ava_place)
                    .error(R.drawable.ava_place);
            Glide.with(((OriginalViewHolder) holder).image.getContext())
                    .load(uri)
                    .apply(options)
                    .into(view.image);

            // A recycled holder keeps whatever background it last had. Without the else branch, a
            // holder reused from row 0 would show yellow on another row.
            if (position==0) {
                view.lyt_urutan.setBackground(new ColorDrawable(view.lyt_urutan.getResources().getColor(R.color.yellow_700)));
            } else {
                view.lyt_urutan.setBackground(view.lyt_urutan_background);
            }

            // A new listener on every bind, so a recycled row reports its current item. The null
            // check runs at click time, so a listener set later still works.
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
