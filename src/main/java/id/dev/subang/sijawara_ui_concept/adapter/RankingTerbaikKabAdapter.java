/*
 * Shows ranked Ranking entries in a RecyclerView, one item_ranking_terbaik row per entry. The
 * constructor keeps the caller's list and an inflater. onCreateViewHolder inflates a row, and
 * OriginalViewHolder looks up its views once. onBindViewHolder fills those views for each
 * position. The rank number is taken from the list position, so the list must already be in rank
 * order when it is handed in. A tap on a row goes to the listener set through
 * setOnItemClickListener, if one is set.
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

public class RankingTerbaikKabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    /**
     * The constructor replaces this with the caller's list reference, not a copy. Any later change
     * to that list needs a notify call before the rows reflect it.
     */
    private List<Ranking> items = new ArrayList<>();

    /**
     * Stays null until setOnItemClickListener is called, and row taps are ignored while it is
     * null.
     */
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, Ranking obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public RankingTerbaikKabAdapter(Context ctx, ArrayList<Ranking> rankingArrayList)
    {
        // The inflater is built once from the given context and reused for every row that is
        // created.
        inflater = LayoutInflater.from(ctx);
        items = rankingArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The parent is passed so the row's layout parameters are resolved against it.
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.item_ranking_terbaik, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever returns OriginalViewHolder, so this check holds for every
        // holder bound here.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final Ranking ranking = items.get(position);
            view.nama.setText(ranking.getNama());
            view.nip.setText(ranking.getNip());
            view.jabatan.setText(ranking.getJabatanunit());
            view.total_point.setText("Total Point: "+ranking.getTotal_point());
            view.total_aktifitas.setText(ranking.getTotal_aktifitas());
            view.total_kehadiran.setText(ranking.getTotal_kehadiran());
            // The rank is derived from the index. The entry at position 0 shows "1", and position
            // 4 shows "5".
            view.peringkat.setText(String.valueOf(position+1));

            // Glide loads the photo into the avatar, centred inside the view. ava_place shows
            // while loading and also when the load fails.
            String uri = ranking.getPhoto();
            RequestOptions options = new RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.ava_place)
                    .error(R.drawable.ava_place);
            Glide.with(((OriginalViewHolder) holder).image.getContext())
                    .load(uri).apply(options)
                    .into(view.image);

            // Highlight the top-ranked entry
            if(position==0){
                // The first row is highlighted with a solid yellow_700 background.
                view.lyt_urutan.setBackground(new ColorDrawable(view.lyt_urutan.getResources().getColor(R.color.yellow_700)));
            } else {
                // Holders are recycled, so a holder that once showed row 0 would keep the yellow.
                // Restoring the background saved at construction prevents that.
                view.lyt_urutan.setBackground(view.lyt_urutan_background);
            }

            // The listener is set again on every bind, so a recycled view reports the position it
            // was last bound to.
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
        public TextView nama;
        public TextView nip;
        public TextView jabatan;
        public TextView total_point;
        public TextView total_aktifitas;
        public TextView total_kehadiran;
        public TextView peringkat;
        public LinearLayout lyt_urutan;
        /**
         * Captured in the constructor, before any bind changes the background, so non-top rows can
         * be reset to the layout's own drawable.
         */
        public Drawable lyt_urutan_background;

        public View lyt_parent;
        public ImageView image;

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
            // Must run after lyt_urutan is looked up, and before any bind replaces the background.
            lyt_urutan_background = lyt_urutan.getBackground();

            image = (ImageView) v.findViewById(R.id.ranking_image);

            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }
}
