/*
 * Shows information entries, each a title, a description and a created date, in a RecyclerView and
 * forwards row taps to an optional listener. The constructor keeps the caller's list,
 * onCreateViewHolder inflates item_informasi rows, and onBindViewHolder fills each row and
 * attaches its tap handler.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.Informasi;

import java.util.ArrayList;
import java.util.List;

public class InformasiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the list passed to the constructor, so changes the caller makes to it show up here
     * after a notify call.
     */
    private List<Informasi> items = new ArrayList<>();

    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;
    private Context ctx;


    /**
     * Receives the tapped row's view, its item and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Informasi obj, int position);
    }

    public InformasiAdapter(Context ctx, ArrayList<Informasi> informasiArrayList) {
        inflater = LayoutInflater.from(ctx);
        items = informasiArrayList;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Looks up the title, description, date and clickable parent views of an item_informasi row
     * once, when the row is created.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView judul;
        public TextView isi;
        public TextView tgl;
        public TextView status;
        public View lyt_parent;

        public OriginalViewHolder(View view) {
            super(view);
            judul = (TextView) view.findViewById(R.id.info_judul);
            isi = (TextView) view.findViewById(R.id.info_desk);
            tgl = (TextView) view.findViewById(R.id.info_tgl);
            lyt_parent = (View) view.findViewById(R.id.lyt_parent);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_informasi, parent, false);
        RecyclerView.ViewHolder vh;
        vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates OriginalViewHolder, so this check always passes here.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;

            final Informasi item = items.get(position);

            view.judul.setText(item.getBert_title());
            view.isi.setText(item.getBert_description());
            view.tgl.setText(item.getCreated_date());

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
