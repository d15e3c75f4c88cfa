package id.dev.subang.sijawara_ui_concept;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import org.osmdroid.config.Configuration;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Sets up networking for the whole app. With the system property sijawara.server
 * (e.g. http://127.0.0.1:8787) every request, Glide's images included, goes to that server with
 * its path kept; without it the hosts the code names stand. osmdroid fetches its map tiles on its
 * own connections: with the setting they go to that server as their proxy, so no other host is
 * called (the server serves no tiles; the maps stay blank but their overlays show).
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OkHttpClient client = httpClient();
        AndroidNetworking.initialize(this, client);
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        if (server() != null) {
            Configuration.getInstance().setHttpProxy(new Proxy(Proxy.Type.HTTP, probeAddress(null, 0)));
        }
    }

    /** The server the sijawara.server setting names, or null without the setting. */
    private static HttpUrl server() {
        String server = System.getProperty("sijawara.server");
        return server == null || server.isEmpty() ? null : HttpUrl.get(server);
    }

    public static OkHttpClient httpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpUrl target = server();
        if (target != null) {
            builder.addInterceptor(chain -> {
                HttpUrl url = chain.request().url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            });
        }
        return builder.build();
    }

    /**
     * Where a reachability probe connects: with the sijawara.server setting its host and port,
     * else the host and port the code names.
     */
    public static InetSocketAddress probeAddress(String host, int port) {
        HttpUrl target = server();
        return target != null ? new InetSocketAddress(target.host(), target.port()) : new InetSocketAddress(host, port);
    }
}
