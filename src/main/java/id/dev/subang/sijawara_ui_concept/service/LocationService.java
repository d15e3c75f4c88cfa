/*
 * Runs as a foreground service that listens to both the GPS and the network provider. Every fix,
 * including the last known one at start, goes through onLocationChanged, which writes the
 * coordinates to PrefManager and then posts them to the server. onStartCommand must post the
 * notification through startForeground before it registers any listener. If neither location
 * permission is granted, or startForeground throws, the service stops and asks not to be
 * restarted. onDestroy unregisters the listener.
 */
package id.dev.subang.sijawara_ui_concept.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.google.gson.reflect.TypeToken;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.api.ApiEndPoint;
import id.dev.subang.sijawara_ui_concept.model.ResponseModel;
import id.dev.subang.sijawara_ui_concept.utils.PrefManager;

import okhttp3.Response;

/**
 * The foreground service MenuDrawerNews starts once location is granted. It keeps the last fix
 * of the GPS and network providers in PrefManager (getGetLAT / getGetLng, read by the presence
 * screens) and reports it to /api/user/lokasi while a session is stored. Without the location
 * permission it stops itself.
 */
public class LocationService extends Service implements LocationListener {

    private static final String TAG = LocationService.class.getSimpleName();
    private static final String CHANNEL_ID = "lokasi_presensi";
    /**
     * Also used as the request code of the notification's tap intent.
     */
    private static final int NOTIFICATION_ID = 2001;

    LocationManager locationManager;
    /**
     * Created anew on every start command, before any listener is registered, because
     * onLocationChanged and laporkanLokasi rely on it.
     */
    PrefManager prefManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; clients only start the service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        prefManager = new PrefManager(this);
        // The service stops only when both fine and coarse location are denied; either one is
        // enough to carry on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return START_NOT_STICKY;
        }
        try {
            // From API 29 the location foreground-service type is passed explicitly.
            if (Build.VERSION.SDK_INT >= 29) {
                startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(NOTIFICATION_ID, buildNotification());
            }
        } catch (RuntimeException e) {
            // startForeground throws a RuntimeException when the system refuses it; the service
            // then stops instead of running without its notification.
            Log.w(TAG, "startForeground refused", e);
            stopSelf();
            return START_NOT_STICKY;
        }

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // A repeated start (MenuDrawerNews starts it on every launch) keeps one registration.
        locationManager.removeUpdates(this);
        Location terakhir = null;
        // Tries GPS first, then network. The cached fix comes from the first provider that has
        // one, while updates are requested from both. Each provider fails on its own, so a missing
        // or disabled one is only logged.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (terakhir == null) {
                    terakhir = locationManager.getLastKnownLocation(provider);
                }
                // Updates arrive at most every 5000 ms and only after a move of at least 10 m.
                locationManager.requestLocationUpdates(provider, 5000, 10, this);
            } catch (IllegalArgumentException | SecurityException e) {
                Log.w(TAG, "provider " + provider + " unavailable: " + e.getMessage());
            }
        }
        // Pushes the cached fix through right away, so PrefManager and the server get a position
        // before the first new update arrives.
        if (terakhir != null) {
            onLocationChanged(terakhir);
        }
        // START_STICKY lets the system recreate the service after killing it; onStartCommand then
        // runs again with a null intent, which this method never reads.
        return START_STICKY;
    }

    private Notification buildNotification() {
        // Channels exist only from API 26; recreating an existing channel keeps its user settings,
        // so this can run on every start.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Lokasi Presensi",
                    NotificationManager.IMPORTANCE_LOW));
        }
        // getLaunchIntentForPackage can return null, and the notification then has no tap action.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent contentIntent = launch == null ? null
                : PendingIntent.getActivity(this, NOTIFICATION_ID, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.location)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Memperbarui lokasi anda untuk presensi..")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setContentIntent(contentIntent)
                .build();
    }

    @Override
    public void onLocationChanged(Location location) {
        // String.valueOf gives the double's decimal text; for example, 107.75 becomes "107.75".
        String lat = String.valueOf(location.getLatitude());
        String lng = String.valueOf(location.getLongitude());
        prefManager.setGetLAT(lat);
        prefManager.setGetLng(lng);
        // The position is stored before the network call, so the presence screens see the new fix
        // even when reporting is skipped or fails.
        laporkanLokasi(lat, lng);
    }

    /**
     * Reports the position for the logged-in NIP; nothing is sent after a logout.
     */
    private void laporkanLokasi(String lat, String lng) {
        String nip = prefManager.getNIP();
        // A session counts as absent when first-time-launch is true, the token is empty, or the
        // NIP is empty or the default "0".
        if (prefManager.isFirstTimeLaunch() || TextUtils.isEmpty(prefManager.getToken()) || TextUtils.isEmpty(nip) || nip.equals("0")) {
            return;
        }
        // Each fix sends its own request. The result is only logged, with no retry. The user id
        // and token go in headers whose names come from string resources.
        AndroidNetworking.post(ApiEndPoint.BASE_URL + ApiEndPoint.GET_JSON_UPDATE_LOKASI)
                .addBodyParameter("nip", nip)
                .addBodyParameter("lat", lat)
                .addBodyParameter("lng", lng)
                .setTag(this)
                .setPriority(Priority.MEDIUM)
                .addHeaders(getResources().getString(R.string.userId), prefManager.getUserID())
                .addHeaders(getResources().getString(R.string.token), prefManager.getToken())
                .setUserAgent(prefManager.getUserAgent())
                .build()
                .getAsOkHttpResponseAndParsed(new TypeToken<ResponseModel>() {
                }, new OkHttpResponseAndParsedRequestListener<ResponseModel>() {
                    @Override
                    public void onResponse(Response okHttpResponse, ResponseModel response) {
                        // A null parsed body is logged as null instead of throwing.
                        Log.d(TAG, "lokasi dilaporkan: " + (response == null ? null : response.getMessage()));
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.d(TAG, "lokasi gagal dilaporkan: " + anError.getErrorCode() + " " + anError.getErrorDetail());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // This is null when the service stopped before it registered, as on the permission path.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
