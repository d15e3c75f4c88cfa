/*
 * Shows the detail screen for an offline submission; onCreate only sets the layout and binds no
 * data.
 */
package id.dev.subang.sijawara_ui_concept.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import id.dev.subang.sijawara_ui_concept.R;

public class OfflinePengajuanDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_pengajuan_detail);
    }
}
