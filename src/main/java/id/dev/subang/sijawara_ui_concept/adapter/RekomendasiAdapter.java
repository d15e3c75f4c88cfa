/*
 * Shows Rekomendasi entries as cards, each with text and a drawable, and lets the caller hide
 * entries and bring them back. hideItems moves an entry out of the list into deletedItems, keyed
 * by the index it had. showItems takes it back out by that key and appends it to the list. Both
 * methods refresh every row. Unlike the other listeners, the click listener here receives only the
 * view and the position, not the entry.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.Rekomendasi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RekomendasiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private Context ctx;
    /**
     * Replaced by the caller's list in the constructor. hideItems and showItems therefore change
     * the caller's list directly.
     */
    private List<Rekomendasi> items = new ArrayList<>();
    /**
     * Keyed by the index an entry had when hidden. A later hide at the same index replaces the
     * earlier entry in this map.
     */
    Map<Integer, Rekomendasi> deletedItems = new HashMap<>();

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public RekomendasiAdapter(Context ctx, ArrayList<Rekomendasi> arrayList)
    {
        inflater = LayoutInflater.from(ctx);
        items = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = inflater.inflate(R.layout.item_rekomendasi, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final Rekomendasi rekomendasi = items.get(position);
            // Reads the public fields directly. imageId is used as a drawable resource id.
            view.mTextView.setText(rekomendasi.txt);
            view.imageView.setImageResource(rekomendasi.imageId);
            // The listener receives only the view and the bound position. A caller that needs the
            // entry must look it up itself.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * Stores the entry under its current index before removing it, so later entries shift down by
     * one. For example, hiding index 1 of [A,B,C] leaves [A,C] and maps 1 to B. position must be
     * from 0 to size-1, or items.get throws IndexOutOfBoundsException.
     */
    public void hideItems(int position) {
        deletedItems.put(position, items.get(position));
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * The restored item is appended at the end, not put back at its old index. Its entry is
     * removed from deletedItems. A position that is not hidden is ignored.
     */
    public void showItems(int position){
        // Map.remove fetches and drops the entry in one step. It returns null when nothing is
        // stored under that key.
        Rekomendasi item = deletedItems.remove(position);
        if (item == null) {
            return;
        }
        // For example, after hiding index 1 of [A,B,C], showItems(1) gives [A,C,B].
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;
        public ImageView imageView;

        public CardView lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            // The cast requires that the lyt_parent_rekom element in item_rekomendasi is a
            // CardView.
            lyt_parent = (CardView) v.findViewById(R.id.lyt_parent_rekom);
            mTextView = (TextView) v.findViewById(R.id.rekomendasi_txt);
            imageView = (ImageView) v.findViewById(R.id.rekomendasi_image);
        }
    }
}
