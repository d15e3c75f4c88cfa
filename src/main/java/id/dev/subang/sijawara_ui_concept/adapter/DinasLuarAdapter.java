/*
 * Shows each request from the caller's list in an item_pengajuan row. onCreateViewHolder inflates
 * the binding. onBindViewHolder writes the title, description and start date, turns the status
 * code into a coloured badge and hooks the row's click. The list is kept by reference, so the rows
 * follow whatever the caller puts in it once they are rebound.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ItemPengajuanBinding;
import id.dev.subang.sijawara_ui_concept.model.DinasLuar;

import java.util.ArrayList;
import java.util.List;

/**
 * List of out-of-office (dinas luar) requests using item_pengajuan: title, description, start
 * date and a status badge. A click goes to the listener if one is set.
 */
public class DinasLuarAdapter extends RecyclerView.Adapter<DinasLuarAdapter.OriginalViewHolder> {

    private List<DinasLuar> items = new ArrayList<>();

    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, DinasLuar obj, int position);
    }

    /**
     * The given list is not copied; getItemCount and each bind read it directly.
     */
    public DinasLuarAdapter(Context ctx, ArrayList<DinasLuar> dinasArrayList) {
        inflater = LayoutInflater.from(ctx);
        items = dinasArrayList;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        final ItemPengajuanBinding binding;

        public OriginalViewHolder(ItemPengajuanBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public OriginalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OriginalViewHolder(ItemPengajuanBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(OriginalViewHolder holder, final int position) {
        final DinasLuar item = items.get(position);
        ItemPengajuanBinding view = holder.binding;

        // Values go to the views unchanged, so the start date appears in whatever text form the
        // item holds.
        view.aktTitle.setText(item.getDin_judul());
        view.aktDesc.setText(item.getDin_keterangan());
        view.aktTgl.setText(item.getDin_tgl_mulai());

        // Status codes as in the leave list: 1 Pending, 2 Disetujui, 3 Ditolak.
        switch (item.getDin_status() == null ? "" : item.getDin_status().trim()) {
            case "1":
                view.aktStatus.setText("Pending");
                view.aktStatus.setBackgroundResource(R.drawable.btn_rounded_orange);
                break;
            case "2":
                view.aktStatus.setText("Disetujui");
                view.aktStatus.setBackgroundResource(R.drawable.btn_rounded_green);
                break;
            case "3":
                view.aktStatus.setText("Ditolak");
                view.aktStatus.setBackgroundResource(R.drawable.btn_rounded_red);
                break;
            // Unknown codes clear both the text and the background because holders are recycled.
            // Without this, a row could keep the badge of the item it showed before.
            default:
                view.aktStatus.setText("");
                view.aktStatus.setBackgroundResource(0);
                break;
        }

        view.lytParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up when the click happens, and the position passed is the
                // one this row was bound with.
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
