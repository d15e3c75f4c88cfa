/*
 * Lists ValidasiIzin requests in a RecyclerView with item_validasi rows showing name, request
 * type, start date and a coloured status badge. The status code is parsed as an integer and mapped
 * to a label and a rounded background, so the badge depends on a numeric peng_status. Rows are
 * created and bound from the constructor's list, which is kept by reference. Taps reach an
 * optional listener with the item and its position.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.ValidasiIzin;

import java.util.ArrayList;
import java.util.List;

public class ValidasiIzinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ValidasiIzin> items = new ArrayList<>();
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(View view, ValidasiIzin obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * ctx only yields the inflater, and the list is stored by reference, so it must not be null.
     */
    public ValidasiIzinAdapter(Context ctx, ArrayList<ValidasiIzin> izinArrayList) {
        inflater = LayoutInflater.from(ctx);
        this.items = izinArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View view = inflater.inflate(R.layout.item_validasi, parent, false);
        vh = new OriginalViewHolder(view);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder viewHolder = (OriginalViewHolder) holder;

            final ValidasiIzin item = items.get(position);
            // These three values are shown as received, without trimming or null fallbacks, unlike
            // the dinas adapter.
            viewHolder.judul.setText(item.getNama_lengkap());
            viewHolder.isi.setText(item.getJen_nama());
            viewHolder.tgl.setText(item.getPeng_tgl_mulai());

            // peng_status must be a numeric string, or parseInt throws NumberFormatException
            // during binding. Only 1 (Pending, orange), 2 (Disetujui, green) and 3 (Ditolak, red)
            // set the badge. Any other number clears its text and background.
            switch (Integer.parseInt(item.getPeng_status())) {
                case 1:
                    viewHolder.status.setText("Pending");
                    viewHolder.status.setBackgroundResource(R.drawable.btn_rounded_orange);
                    break;
                case 2:
                    viewHolder.status.setText("Disetujui");
                    viewHolder.status.setBackgroundResource(R.drawable.btn_rounded_green);
                    break;
                case 3:
                    viewHolder.status.setText("Ditolak");
                    viewHolder.status.setBackgroundResource(R.drawable.btn_rounded_red);
                    break;
                default:
                    // Clearing both text and background matters because holders are recycled, so a
                    // row with an unrecognised status would otherwise keep the badge of the row it
                    // last showed. setBackgroundResource(0) removes the background entirely.
                    viewHolder.status.setText("");
                    viewHolder.status.setBackgroundResource(0);
                    break;
            }

            // Set again on each bind so a recycled row reports its current position, and a tap is
            // ignored while no listener is set.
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

    /**
     * Unlike the dinas holder, this one also looks up akt_status, so item_validasi must contain
     * that view for the badge code to work.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView judul;
        public TextView isi;
        public TextView tgl;
        public TextView status;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            judul = (TextView) v.findViewById(R.id.akt_title);
            isi = (TextView) v.findViewById(R.id.akt_desc);
            tgl = (TextView) v.findViewById(R.id.akt_tgl);
            status = (TextView) v.findViewById(R.id.akt_status);
            lyt_parent = (View) v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
