/*
 * Turns the caller's list into rows. The constructor keeps that list and an inflater from the
 * given context. onCreateViewHolder inflates item_aktifitas_rekan through its binding, and
 * onBindViewHolder fills each recycled holder's binding with the item at its position. Every bind
 * and every count reads the list, so the caller's later changes to it appear once the rows are
 * rebound.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ItemAktifitasRekanBinding;
import id.dev.subang.sijawara_ui_concept.model.AktifitasRekan;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the colleagues whose activities can be viewed: photo, name and position. A click goes to
 * the listener if one is set.
 */
public class AktfifitasRekanAdapter extends RecyclerView.Adapter<AktfifitasRekanAdapter.OriginalViewHolder> {

    private List<AktifitasRekan> items = new ArrayList<>();

    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, AktifitasRekan obj, int position);
    }

    /**
     * The list is kept by reference, not copied, so it stays shared with the caller.
     */
    public AktfifitasRekanAdapter(Context ctx, ArrayList<AktifitasRekan> rekanArrayList) {
        inflater = LayoutInflater.from(ctx);
        items = rekanArrayList;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Holds the row's view binding, so a bind needs no view lookups.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        final ItemAktifitasRekanBinding binding;

        public OriginalViewHolder(ItemAktifitasRekanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public OriginalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OriginalViewHolder(ItemAktifitasRekanBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(OriginalViewHolder holder, final int position) {
        final AktifitasRekan item = items.get(position);
        ItemAktifitasRekanBinding view = holder.binding;

        view.aktfRekanName.setText(item.getNama_lengkap());
        view.aktfRekanJabatan.setText(item.getJabatan());

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ava_place)
                .error(R.drawable.ava_place);
        // The photo URL has its surrounding spaces trimmed first, and a null photo is passed on as
        // null. The placeholder shows while loading and the same avatar shows on failure. Loading
        // into the same ImageView replaces the request left from the item the recycled row showed
        // before.
        Glide.with(view.aktfRekanImage.getContext())
                .load(item.getPhoto_user() == null ? null : item.getPhoto_user().trim())
                .apply(options)
                .into(view.aktfRekanImage);

        view.lytParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set after the rows were
                // bound still gets clicks. The position passed is the one this row was bound with.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, items.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
