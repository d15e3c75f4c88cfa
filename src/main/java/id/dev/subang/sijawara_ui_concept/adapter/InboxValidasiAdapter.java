/*
 * Lists activities awaiting validation in a RecyclerView, lets the user approve or reject each one
 * on the server, and tracks which rows are swiped. onBindViewHolder fills each row, formats its
 * date and time range, and wires the approve and reject buttons to makePOST, which asks for
 * confirmation, posts the decision and, on a true status in the reply, removes the item from the
 * list. Swipes arrive through onItemDismiss, which marks an item's swiped flag (hiding its row
 * content) and records it in items_swiped; scrolling and reset unmark rows again. The swiped flag
 * on each item and the items_swiped list are changed together at every one of these places so that
 * they stay in step.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.activity.TaskActivity;
import id.dev.subang.sijawara_ui_concept.model.AktifitasValidasi;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import id.dev.subang.sijawara_ui_concept.utils.SwipeItemTouchHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;

public class InboxValidasiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SwipeItemTouchHelper.SwipeHelperAdapter {
    
    private static final String TAG = TaskActivity.class.getSimpleName();

    /**
     * Replaced on every makePOST call and dismissed by that call's Kembali button, cancel listener
     * and network callbacks.
     */
    ProgressDialog nDialog;
    /**
     * Recreated in makePOST; supplies the NIP, user id, token and user agent sent with the
     * request.
     */
    PrefManager prefManager;

    /**
     * Holds the list passed to the constructor, so removals made here also change the caller's
     * list.
     */
    private List<AktifitasValidasi> items = new ArrayList<>();
    /**
     * Items whose swiped flag is set; a successful makePOST removes its item here as well as from
     * items.
     */
    private List<AktifitasValidasi> items_swiped = new ArrayList<>();

    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Needed by makePOST for the dialogs, toasts, PrefManager and string resources.
     */
    private Context ctx;


    /**
     * Receives row taps together with the tapped item and its adapter position at the moment of
     * the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, AktifitasValidasi obj, int position);
    }

    public InboxValidasiAdapter(Context ctx, ArrayList<AktifitasValidasi> inboxArrayList) {
        inflater = LayoutInflater.from(ctx);
        items = inboxArrayList;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    /**
     * Holds the row views, including the approve and reject buttons; as a TouchViewHolder it sets
     * the row background to transparent both when a touch gesture selects the row and when it is
     * cleared.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder implements SwipeItemTouchHelper.TouchViewHolder {
        public TextView judul;
        public TextView isi;
        public TextView tgl;
        public TextView status;
        public View lyt_parent;
        public Button btn_setuju;
        public Button btn_tolak;

        public OriginalViewHolder(View view) {
            super(view);
            judul = (TextView) view.findViewById(R.id.akt_title);
            isi = (TextView) view.findViewById(R.id.akt_desc);
            tgl = (TextView) view.findViewById(R.id.akt_tgl);
            status = (TextView) view.findViewById(R.id.akt_status);
            lyt_parent = (View) view.findViewById(R.id.lyt_parent);
            btn_setuju = (Button) view.findViewById(R.id.btn_disetujui);
            btn_tolak = (Button) view.findViewById(R.id.btn_ditolak);
        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_inbox, parent, false);
        RecyclerView.ViewHolder vh;
        vh = new OriginalViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates OriginalViewHolder, so this check always passes here.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;

            final AktifitasValidasi item = items.get(position);

            // Parses dates sent as yyyy-MM-dd and shows them as dd MMM yyyy; Locale.US keeps the
            // month abbreviations in English whatever the device language.
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);

            view.judul.setText(item.getNama());
            view.isi.setText(item.getAktf_nama());
            // This raw date is replaced below by the formatted date and time range in both
            // branches.
            view.tgl.setText(item.getAktf_tgl());

            // getAktf_nama must not be null here. VISIBLE is set again in the else branch because
            // a recycled row may still be hidden from an earlier item.
            if (item.getAktf_nama().isEmpty()){
                view.isi.setVisibility(View.GONE);
            }else {
                view.isi.setText(item.getAktf_nama());
                view.isi.setVisibility(View.VISIBLE);
            }

            try {
                Date dates = sourceFormat.parse(item.getAktf_tgl());
                // substring(0,5) keeps the first five characters of each time, so a start of
                // 08:00:00 and an end of 16:00:00 give dd MMM yyyy, 08:00-16:00 WIB; each time
                // string needs at least five characters or substring throws.
                String timeFormat = dateFormat.format(dates) + ", " +  item.getAktf_jam_mulai().substring(0,5) + "-" + item.getAktf_jam_akhir().substring(0,5) + " WIB";
                view.tgl.setText(timeFormat);
            } catch (ParseException e) {
                e.printStackTrace();
                // If the date does not parse, the raw date string is shown with the same time
                // range.
                String timeFormat = item.getAktf_tgl() + ", " +  item.getAktf_jam_mulai().substring(0,5) + "-" + item.getAktf_jam_akhir().substring(0,5) + " WIB";
                view.tgl.setText(timeFormat);
            }

            // The status must be a numeric string, or parseInt throws. 1, 2 and 3 map to Pending,
            // Disetujui and Ditolak. Any other value clears the text and background.
            switch (Integer.parseInt(item.getAktf_status())) {
                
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

            // The holder's adapter position is read at tap time, so the reported item follows the
            // row even after earlier removals shifted positions.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, items.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            });


            // A swiped item hides its whole content; the else branch restores it on rows recycled
            // from a swiped item.
            if (item.swiped) {
                view.lyt_parent.setVisibility(View.GONE);
            } else {
                view.lyt_parent.setVisibility(View.VISIBLE);
            }

            // Approve sends status 1 and reject sends status 2; both read the position when tapped
            // rather than using the bind-time position.
            view.btn_setuju.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makePOST("1", item.getAktf_id(), holder.getAdapterPosition());
                }
            });

            view.btn_tolak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makePOST("2", item.getAktf_id(), holder.getAdapterPosition());
                }
            });

        }
    }

    /**
     * Shows the progress dialog, then asks for confirmation. The dialog is dismissed on Kembali,
     * on cancel, on a response, or on an error. On a true status, the item that was at position
     * is removed from both lists.
     */
    public void makePOST(String sts, String aktf_id, int position){
        // The item is captured before any dialog opens so the response handler can look up this
        // same object later.
        final AktifitasValidasi target = items.get(position);
        prefManager = new PrefManager(ctx);
        nDialog = new ProgressDialog(ctx);

        nDialog.setMessage("Sedang memuat..");
        nDialog.setIndeterminate(false);
        nDialog.show();


        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("Apakah yakin?");

        // Yakin sends the decision as form body parameters aktifitas_id, status and nip, with the
        // user id and token in headers whose names come from string resources.
        builder.setPositiveButton("Yakin", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {


                //Do post to server here
                AndroidNetworking.post("https://api.example/api/aktifitas/validasi")
                        .addBodyParameter("aktifitas_id", aktf_id)
                        .addBodyParameter("status", sts)
                        .addBodyParameter("nip", prefManager.getNIP())
                        .addHeaders(ctx.getResources().getString(R.string.userId), prefManager.getUserID())
                        .addHeaders(ctx.getResources().getString(R.string.token), prefManager.getToken())
                        .setUserAgent(prefManager.getUserAgent())
                        .setTag(this)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>(){}, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                            @Override
                            public void onResponse(Response okResponse, ResponseModel response) {
                                nDialog.dismiss();

                                // A false status only shows the server message; the item stays in
                                // the list.
                                if (!response.isStatus()) {

                                    Toast.makeText(ctx, response.getMessage(), Toast.LENGTH_SHORT).show();

                                    
                                } else {

                                    Toast.makeText(ctx, response.getMessage(), Toast.LENGTH_SHORT).show();

                                    // The item is looked up again, because earlier removals may
                                    // have shifted its position.
                                    int idx = items.indexOf(target);
                                    if (idx != -1) {
                                        // Removing it from items_swiped as well keeps the scroll
                                        // listener and reset from handling an item that is no
                                        // longer shown.
                                        items_swiped.remove(target);
                                        items.remove(idx);
                                        notifyItemRemoved(idx);
                                    }


                                }

                            }

                            @Override
                            public void onError(ANError error) {
                                // A non-zero code is shown to the user with the server-busy
                                // message; code 0 gets the connection message instead.
                                if (error.getErrorCode() != 0) {

                                    Toast.makeText(ctx, "Server sibuk, silahkan coba lagi secara berkala..(" + error.getErrorCode() + ")", Toast.LENGTH_SHORT).show();
                                } else {

                                    Toast.makeText(ctx, "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                                }
                                nDialog.dismiss();
                            }
                        });


            }
        });

        // Kembali and cancelling the dialog both dismiss the progress dialog without sending any
        // request.
        builder.setNegativeButton("Kembali", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                nDialog.dismiss();
            }
        });

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                nDialog.dismiss();
            }
        });

        builder.show();

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adds a listener to the RecyclerView being attached; any change of scroll state unmarks
     * swiped rows.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // iterate over a copy, the loop removes from items_swiped
                for (AktifitasValidasi s : new ArrayList<>(items_swiped)) {
                    // Each swiped item still in items is unmarked and its row rebound, so its
                    // content reappears.
                    int index_removed = items.indexOf(s);
                    if (index_removed != -1) {
                        items.get(index_removed).swiped = false;
                        items_swiped.remove(items.get(index_removed));
                        notifyItemChanged(index_removed);
                    }
                }
                // Clears whatever the loop did not remove, such as entries for items no longer in
                // items.
                items_swiped.clear();
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Toggles the swipe mark. A marked item is unmarked; otherwise every other marked item is
     * unmarked first and then this one is marked. Example: with item 2 marked, a swipe on item 4
     * unmarks 2, marks 4 and notifies both rows.
     */
    @Override
    public void onItemDismiss(int position) {
        if (items.get(position).swiped) {
            items.get(position).swiped = false;
            items_swiped.remove(items.get(position));
            notifyItemChanged(position);
        } else {
            for (int x = 0; x < items.size(); x++) {
                if (items.get(x).swiped) {
                    items.get(x).swiped = false;
                    items_swiped.remove(items.get(x));
                    notifyItemChanged(x);
                }
            }

            items.get(position).swiped = true;
            items_swiped.add(items.get(position));
            notifyItemChanged(position);
        }
    }

    /**
     * Unmarks every swiped item in items, drops it from items_swiped and rebinds its row so its
     * content shows again.
     */
    public void reset() {
        for (int x = 0; x < items.size(); x++) {
            if (items.get(x).swiped) {
                items.get(x).swiped = false;
                items_swiped.remove(items.get(x));
                notifyItemChanged(x);
            }
        }
    }

}
