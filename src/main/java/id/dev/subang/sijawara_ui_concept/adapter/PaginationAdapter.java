/*
 * Feeds a paged list of Ranking rows to a RecyclerView, with an optional progress-bar row at the
 * end. Rows enter through add or addAll, each with its own insert notification, and leave through
 * remove or clear. addLoadingFooter appends a blank Ranking and sets isLoadingAdded, which makes
 * getItemViewType report the last position as LOADING. removeLoadingFooter clears the flag and
 * drops that last entry. The footer has to be removed before the next page is added, because only
 * the last position is ever treated as the footer.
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

public class PaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes that getItemViewType returns and that onCreateViewHolder and
     * onBindViewHolder switch on.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final String BASE_URL_IMG = "https://image.tmdb.org/t/p/w150";

    private List<Ranking> rankingResults;
    private Context context;

    /**
     * True while the list's last entry is the blank placeholder added by addLoadingFooter, not a
     * real ranking.
     */
    private boolean isLoadingAdded = false;

    public PaginationAdapter(Context context) {
        this.context = context;
        rankingResults = new ArrayList<>();
    }

    public List<Ranking> getRanking() {
        return rankingResults;
    }

    /**
     * Swaps in the caller's list as it is and makes no notify call, so the caller has to notify
     * the RecyclerView itself.
     */
    public void setRanking(List<Ranking> rankingResults) {
        this.rankingResults = rankingResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.progressbar, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }

        return viewHolder;
    }

    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.item_ranking_terbaik, parent, false);
        viewHolder = new RankingVH(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // For the footer row this is the blank placeholder Ranking, which the LOADING case leaves
        // unused.
        Ranking result = rankingResults.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final RankingVH view = (RankingVH) holder;

                view.nama.setText(result.getNama());
                view.nip.setText((result.getNip()));
                view.jabatan.setText(result.getJabatanunit());
                view.total_point.setText("Total Point: " + result.getTotal_point());
                view.total_aktifitas.setText(result.getTotal_aktifitas());
                view.total_kehadiran.setText(result.getTotal_kehadiran());
                // The rank is the 1-based position: row 0 shows "1" and row 9 shows "10".
                view.peringkat.setText(String.valueOf(position + 1));

                // The ranking's photo value is appended to a fixed base path to form the image
                // URL.
                String uri = "https://photos.example/foto/" + result.getPhoto();
                // The avatar drawable shows while the image loads and stays in place if the load
                // fails.
                RequestOptions options = new RequestOptions()
                        .centerInside()
                        .placeholder(R.drawable.ava_place)
                        .error(R.drawable.ava_place);
                Glide.with(((RankingVH) holder).image.getContext())
                        .load(uri)
                        .apply(options)
                        .into(view.image);

                // Only the first row gets the yellow badge. Other rows get the holder's saved
                // background back, because a recycled holder that once showed row 0 would
                // otherwise keep the yellow.
                if (position == 0) {
                    view.lyt_urutan.setBackground(new ColorDrawable(view.lyt_urutan.getResources().getColor(R.color.yellow_700)));
                } else {
                    view.lyt_urutan.setBackground(view.defaultUrutanBackground);
                }
                break;

            case LOADING:
//                Do nothing
                break;
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so clear and isEmpty work on it; add, remove and
        // getItemViewType still need a non-null list.
        return rankingResults == null ? 0 : rankingResults.size();
    }

    // The last row is the loading footer while one has been added
    @Override
    public int getItemViewType(int position) {
        return (position == rankingResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /*
   Helpers
   _________________________________________________________________________________________________
    */

    public void add(Ranking r) {
        // The new entry sits at size - 1. For example, the 21st item is announced at position 20.
        rankingResults.add(r);
        notifyItemInserted(rankingResults.size() - 1);
    }

    public void addAll(List<Ranking> moveResults) {
        // Items are inserted and announced one at a time, so a page of 10 gives 10 insert
        // notifications.
        for (Ranking result : moveResults) {
            add(result);
        }
    }

    public void remove(Ranking r) {
        // indexOf matches with equals and returns the first match; an item not in the list leaves
        // both the list and the display unchanged.
        int position = rankingResults.indexOf(r);
        if (position > -1) {
            rankingResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // The flag is reset so that the first real item added after clearing, which would be the
        // last row, is not drawn as the footer.
        isLoadingAdded = false;
        // Removes index 0 until the list is empty, notifying each removal; the footer placeholder
        // goes the same way as any other entry.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    public void addLoadingFooter() {
        isLoadingAdded = true;
        // The blank Ranking only reserves the last position. With 20 rankings it becomes position
        // 20, which getItemViewType then reports as LOADING.
        add(new Ranking());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Takes the last entry to be the footer; on an empty list getItem(-1) throws.
        int position = rankingResults.size() - 1;
        Ranking result = getItem(position);

        if (result != null) {
            rankingResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public Ranking getItem(int position) {
        return rankingResults.get(position);
    }

    /*
   View Holders
   _________________________________________________________________________________________________
    */


    protected class RankingVH extends RecyclerView.ViewHolder {
        public TextView nama;
        public TextView nip;
        public TextView jabatan;
        public TextView total_point;
        public TextView total_aktifitas;
        public TextView total_kehadiran;
        public TextView peringkat;
        public LinearLayout lyt_urutan;
        private Drawable defaultUrutanBackground;
        public ImageView image;
        public View lyt_parent;

        /**
         * The badge background is read at inflation, before any bind recolors it, so
         * onBindViewHolder can restore it on rows after the first.
         */
        public RankingVH(View v) {
            super(v);
            nama = (TextView) v.findViewById(R.id.ranking_nama);
            nip = (TextView) v.findViewById(R.id.ranking_nip);
            jabatan = (TextView) v.findViewById(R.id.ranking_jabatan);
            total_point = (TextView) v.findViewById(R.id.ranking_total_point);
            total_aktifitas = (TextView) v.findViewById(R.id.ranking_total_aktifitasX);
            total_kehadiran = (TextView) v.findViewById(R.id.ranking_total_kehadiranX);
            peringkat = (TextView) v.findViewById(R.id.ranking_urutan);

            lyt_urutan = (LinearLayout) v.findViewById(R.id.lyt_ranking_urutan);
            defaultUrutanBackground = lyt_urutan.getBackground();
            image = (ImageView) v.findViewById(R.id.ranking_image);
            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
        }
    }


    /**
     * Holds the progressbar layout for the footer row; no data is bound to it.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {

        public LoadingVH(View itemView) {
            super(itemView);
        }
    }

}
