/*
 * Loads a list of presensi records from the server and shows it, with a shimmer placeholder while
 * it waits and a no-data layout if loading fails. onViewCreated binds the views, starts the
 * shimmer and calls callToPresensi, which POSTs the stored NIP with user-id and token headers and
 * parses the reply into a PresensiResponse. On success the data goes into a PresensiListAdapter
 * and dismissDialogSuccess shows the list. On a false status or a network error,
 * dismissDialogFailed shows the no-data layout instead. Tapping a row opens
 * ValidasiListPresensiActivityDetail for a result, and the request is tagged with this fragment so
 * onDestroyView can cancel it.
 */
package id.dev.subang.sijawara_ui_concept.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.activity.ValidasiListPresensiActivityDetail;
import id.dev.subang.sijawara_ui_concept.adapter.PresensiListAdapter;
import id.dev.subang.sijawara_ui_concept.model.PresensiListResponse;
import id.dev.subang.sijawara_ui_concept.model.PresensiResponse;
import id.dev.subang.sijawara_ui_concept.model.ValidasiIzin;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Response;

public class ValidasiListPresensiFragment extends Fragment {
    /**
     * Request code passed to startActivityForResult when a row's detail screen opens, so a result
     * sent back can be matched to that launch.
     */
    private static final int LAUNCH_MANAGE_VALIDASI = 253;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    PresensiListAdapter mAdapter;
    ArrayList<ValidasiIzin> izinArrayList;
    View parentView;
    PrefManager prefManager;
    RelativeLayout lyt_no_data;
    /**
     * Placeholder animation that runs from onViewCreated until one of the two dismiss helpers
     * stops and hides it.
     */
    ShimmerFrameLayout shimmerValidasiCutiOnly;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_validasi_list_presensi, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // PrefManager supplies the NIP, user id, token and user agent that callToPresensi puts on
        // the request.
        prefManager = new PrefManager(requireContext());

        parentView = view.findViewById(android.R.id.content);
        // Looked up in the host activity's view hierarchy rather than the fragment's own view;
        // requireNonNull throws NullPointerException if the fragment has no activity at this
        // point.
        recyclerView        = Objects.requireNonNull(getActivity()).findViewById(R.id.recyclerValidasiPresensi);
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip re-measuring on updates.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);

        lyt_no_data = view.findViewById(R.id.lyt_no_data_val);


        shimmerValidasiCutiOnly = view.findViewById(R.id.shimmerValidasiPresensi);
        shimmerValidasiCutiOnly.startShimmerAnimation();

        // Runs last, because the response callbacks use recyclerView, lyt_no_data and the shimmer,
        // which must all be bound by then.
        callToPresensi();
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending request tagged with this fragment through setTag(this), before the
        // view goes away; the getView() checks in the callbacks cover responses that still arrive.
        AndroidNetworking.cancel(this);
        super.onDestroyView();
    }


    /**
     * Success state: shimmer stopped and gone, list visible, no-data layout gone;
     * dismissDialogFailed sets the opposite, so only one of list and no-data layout is ever shown.
     */
    private void dismissDialogSuccess() {
        shimmerValidasiCutiOnly.stopShimmerAnimation();
        shimmerValidasiCutiOnly.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        lyt_no_data.setVisibility(View.GONE);

        
    }
     private void dismissDialogFailed() {
        shimmerValidasiCutiOnly.stopShimmerAnimation();
        shimmerValidasiCutiOnly.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        lyt_no_data.setVisibility(View.VISIBLE);
    }
    
    /**
     * Sends the request asynchronously and returns at once; all view changes happen later in
     * onResponse or onError.
     */
    private void callToPresensi() {

        izinArrayList = new ArrayList<>();

        // The same NIP is sent as both the nip and the cari body parameter.
        String nip = prefManager.getNIP();

        Log.e(ValidasiListPresensiFragment.class.getSimpleName(), "userId: "+prefManager.getUserID() );
        Log.e(ValidasiListPresensiFragment.class.getSimpleName(), "token: "+prefManager.getCodeHacker() );
        Log.e(ValidasiListPresensiFragment.class.getSimpleName(), "token: "+prefManager.getCurrentVersion() );
        Log.e(ValidasiListPresensiFragment.class.getSimpleName(), "userAgent: "+prefManager.getUserAgent() );
        Log.e(ValidasiListPresensiFragment.class.getSimpleName(), "nip: "+nip );
        

       // Form-encoded POST; header names are read from string resources and header values from
       // PrefManager, and the response body is parsed by Gson into PresensiResponse.
       AndroidNetworking.post("https://api.example/api/absen/bawahan")
                            .addBodyParameter("nip", nip)
                            .addBodyParameter("cari", nip)
                            .addHeaders(getResources().getString(R.string.userId),prefManager.getUserID())
                            .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                            .setUserAgent(prefManager.getUserAgent())
                            .setTag(this)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsOkHttpResponseAndParsed(new TypeToken<PresensiResponse>(){}, new OkHttpResponseAndParsedRequestListener<PresensiResponse>() {
                                @Override
                                public void onResponse(Response okHttpResponse, PresensiResponse response) {
                                    // The reply can arrive after onDestroyView; leaving here keeps
                                    // requireActivity and the view calls from running with no
                                    // view.
                                    if (getView() == null) return;
                                    if (response.getStatus()) {
                                        Log.e("ValidasiListPresensi", "onResponse: Berhasil");

                                        // attach adapter to the recycler view
                                        ArrayList<PresensiListResponse> myArray;
                                        myArray = response.getData();

                                        // A fresh adapter is built on every successful response,
                                        // replacing any earlier one on the RecyclerView.
                                        mAdapter = new PresensiListAdapter(requireActivity(), myArray);
                                        layoutManager = new LinearLayoutManager(requireActivity());
                                        recyclerView.setAdapter(mAdapter);
                                        // Replaces the layout manager set in onViewCreated with a
                                        // vertical, non-reversed one.
                                        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));


                                        // on item list clicked
                                        mAdapter.setOnItemClickListener((view, obj, position) -> {
                                            Intent i = new Intent(requireActivity(), ValidasiListPresensiActivityDetail.class);
                                            // The extras carry the tapped row's fields; name and
                                            // type are trimmed of surrounding whitespace, and key
                                            // is always "izin".
                                            i.putExtra("nama_akt", obj.getNama().trim());
                                            i.putExtra("aktf_id", obj.getId());
                                            i.putExtra("jen_akt", obj.getJenis().trim());
                                            i.putExtra("tgl_akt", obj.getTanggal());
                                            i.putExtra("status_akt", obj.getStatus());
                                            i.putExtra("key", "izin");
                                            startActivityForResult(i, LAUNCH_MANAGE_VALIDASI);
                                        });

                                        // Called after the adapter and click listener are set, so
                                        // the list becomes visible already filled.
                                        dismissDialogSuccess();
                                    } else {
                                        // A false status is treated like a failure: a toast, then
                                        // the no-data layout.
                                        Toast.makeText(requireActivity(), "Data Presensi Tidak tersedia!", Toast.LENGTH_SHORT).show();
                                        dismissDialogFailed();
                                    }
                                }

                                @Override
                                public void onError(ANError error) {
                                    if (getView() == null) return;
                                    Log.e(ValidasiListPresensiFragment.class.getSimpleName(), "onError: "+error.getMessage() );
                                    Log.e(ValidasiListPresensiFragment.class.getSimpleName(), "onError: "+error.getErrorBody() );
                                    Log.e(ValidasiListPresensiFragment.class.getSimpleName(), "onError: "+error.getErrorDetail() );
                                    Log.e(ValidasiListPresensiFragment.class.getSimpleName(), "onError: "+error.getResponse() );


                                    // A non-zero error code means the server answered with an HTTP
                                    // status, which is shown in the toast, for example 503 gives
                                    // "(503)"; zero means no response came back, so a connection
                                    // message is shown instead.
                                    if (error.getErrorCode() != 0){
                                        Toast.makeText(requireContext(), "Server sibuk, silahkan coba lagi secara berkala..("+error.getErrorCode()+")", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(requireContext(), "Gagal memuat data, periksa kembali koneksi anda..", Toast.LENGTH_SHORT).show();
                                    }
                                    // Runs for both kinds of error, so the shimmer is always
                                    // stopped once the request ends.
                                    dismissDialogFailed();
                                }
                            });

    }
}
