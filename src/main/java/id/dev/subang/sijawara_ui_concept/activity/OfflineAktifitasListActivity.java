/*
 * Reads the kept activities on every resume, gives them to a fresh AktifitasOfflineAdapter and
 * shows either the list or an empty-state text view built in code. Each row hands its current
 * position to the detail screen as "index", a position in the same stored list. The toolbar's add
 * item opens the add form, and the entry it saves shows up when this screen resumes.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.databinding.ActivityOfflineAktifitasListBinding;
import id.dev.subang.sijawara_ui_concept.model.Aktifitas;
import id.dev.subang.sijawara_ui_concept.utils.OfflineData;
import id.dev.subang.sijawara_ui_concept.utils.Tools;

import java.util.List;

/**
 * Lists the activities kept offline: the Gson list of Aktifitas under "OFF_AKTIFITAS" in the
 * "offline" preferences, the same list OfflineModeActivity sends with "sync now". An item the
 * server refused keeps its message (Aktifitas.pesan), shown under it. The list is read again on
 * every resume, so it shows what a send, an addition (Tambah: OfflineTambahAktifitasListActivity)
 * or a change (a row opens OfflineAktifitasDetailActivity) has left.
 */
public class OfflineAktifitasListActivity extends AppCompatActivity {

    ActivityOfflineAktifitasListBinding binding;
    /**
     * Empty-state view added under the list in onCreate; onResume shows it whenever
     * nestedScrollView is hidden, and hides it otherwise.
     */
    TextView kosong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOfflineAktifitasListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();

        // Rows stack top to bottom. The adapter is set in onResume, not here, so the list is
        // rebuilt from the stored data each time the screen returns.
        binding.recyclerOfflineAKtifitas.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The layout has no empty-state view, so one shares the list's place below the toolbar.
        kosong = new TextView(this);
        kosong.setText(R.string.offline_aktifitas_kosong);
        kosong.setGravity(Gravity.CENTER);
        // Height 0 with weight 1 lets the text take the space left below the toolbar. The
        // LinearLayout params assume the binding's root is a LinearLayout.
        binding.getRoot().addView(kosong, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is read afresh each time, so entries sent, added or changed on other screens
        // appear without any notify call. The isEmpty calls below rely on the returned list being
        // non-null.
        List<Aktifitas> list = OfflineData.baca(this, OfflineData.AKTIFITAS, Aktifitas.class);
        binding.recyclerOfflineAKtifitas.setAdapter(new AktifitasOfflineAdapter(list));
        // Exactly one of the list and the empty text is visible. For an empty list the scroll view
        // is gone and the text shows; otherwise it is the reverse.
        binding.nestedScrollView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        kosong.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tambah, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the add item is handled here; other ids go to the superclass.
        if (item.getItemId() == R.id.action_tambah) {
            startActivity(new Intent(this, OfflineTambahAktifitasListActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** One row per kept activity (item_offline_aktifitas); a tap opens its detail. */
    static class AktifitasOfflineAdapter extends RecyclerView.Adapter<AktifitasOfflineAdapter.ViewHolder> {
        /**
         * The list from onResume, held as given; a new adapter replaces this one on the next
         * resume.
         */
        private final List<Aktifitas> items;

        AktifitasOfflineAdapter(List<Aktifitas> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline_aktifitas, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Aktifitas item = items.get(position);
            Context ctx = holder.itemView.getContext();
            holder.nama.setText(item.getAktf_nama());
            holder.waktu.setText(ctx.getString(R.string.offline_aktifitas_waktu, item.getAktf_tgl(), item.getAktf_jam_mulai(), item.getAktf_jam_akhir()));
            holder.desk.setText(item.getAktf_description());
            // A row counts as refused when its message is non-null and non-empty; both null and ""
            // hide the message.
            boolean ditolak = item.getPesan() != null && !item.getPesan().isEmpty();
            holder.pesan.setVisibility(ditolak ? View.VISIBLE : View.GONE);
            // The text is cleared as well as hidden, so a recycled row does not carry another
            // entry's message.
            holder.pesan.setText(ditolak ? ctx.getString(R.string.offline_aktifitas_pesan, item.getPesan()) : "");
            // The position is read when the row is tapped, not when it is bound, so a holder
            // reused for another row still sends the right index.
            holder.itemView.setOnClickListener(v -> ctx.startActivity(new Intent(ctx, OfflineAktifitasDetailActivity.class)
                    .putExtra("index", holder.getAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the four text views once per inflated row, so binding does not search the
         * layout again.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView nama;
            final TextView waktu;
            final TextView desk;
            final TextView pesan;

            ViewHolder(View v) {
                super(v);
                nama = v.findViewById(R.id.offAktf_nama);
                waktu = v.findViewById(R.id.offAktf_waktu);
                desk = v.findViewById(R.id.offAktf_desk);
                pesan = v.findViewById(R.id.offAktf_pesan);
            }
        }
    }

    private void initToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
        setSupportActionBar(binding.toolbar);
        // Clears the title; up navigation is routed to onSupportNavigateUp below.
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back and returns to whichever screen opened this one.
        onBackPressed();
        return true;
    }
}
