/*
 * Lists submitted requests, each showing a type name, a note, a start date and a coloured status
 * badge, in a RecyclerView and forwards row taps to an optional listener. The constructor keeps
 * the caller's list, onCreateViewHolder inflates item_pengajuan rows, and onBindViewHolder fills
 * each row, picks the badge from the numeric status and attaches the tap handler.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.activity.TaskActivity;
import id.dev.subang.sijawara_ui_concept.model.Izin;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

public class IzinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = TaskActivity.class.getSimpleName();

    ProgressDialog nDialog;
    PrefManager prefManager;

    /**
     * Holds the list passed to the constructor, so changes the caller makes to it show up here
     * after a notify call.
     */
    private List<Izin> items = new ArrayList<>();


    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;
    private Context ctx;


    /**
     * Receives the tapped row's view, its item and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Izin obj, int position);
    }

    public IzinAdapter(Context ctx, ArrayList<Izin> izinArrayList) {
        inflater = LayoutInflater.from(ctx);
        items = izinArrayList;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Looks up the title, description, date, status and clickable parent views of an
     * item_pengajuan row once, when the row is created.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView judul;
        public TextView isi;
        public TextView tgl;
        public TextView status;
        public View lyt_parent;

        public OriginalViewHolder(View view) {
            super(view);
            judul = (TextView) view.findViewById(R.id.akt_title);
            isi = (TextView) view.findViewById(R.id.akt_desc);
            tgl = (TextView) view.findViewById(R.id.akt_tgl);
            status = (TextView) view.findViewById(R.id.akt_status);
            lyt_parent = (View) view.findViewById(R.id.lyt_parent);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pengajuan, parent, false);
        RecyclerView.ViewHolder vh;
        vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates OriginalViewHolder, so this check always passes here.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;

            final Izin item = items.get(position);

            view.judul.setText(item.getJen_nama());
            view.isi.setText(item.getPeng_keterangan());
            // The start date is shown exactly as received, with no reformatting.
            view.tgl.setText(item.getPeng_tgl_mulai());

            // The status must be a numeric string, or parseInt throws. 1 shows orange Pending, 2
            // green Disetujui, 3 red Ditolak. Any other value clears the badge.
            switch (Integer.parseInt(item.getPeng_status())) {

                case 1:
                    view.status.setText("Pending");
                    view.status.setBackgroundResource(R.drawable.btn_rounded_orange);
                    break;
                case 2:
                    view.status.setText("Disetujui");
                    view.status.setBackgroundResource(R.drawable.btn_rounded_green);
                    break;
                case 3:
                    view.status.setText("Ditolak");
                    view.status.setBackgroundResource(R.drawable.btn_rounded_red);
                    break;
                default:
                    view.status.setText("");
                    view.status.setBackgroundResource(0);
                    break;

            }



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
