package id.dev.subang.sijawara_ui_concept;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.net.InetSocketAddress;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Sets up networking for the whole app. With the system property sijawara.server
 * (e.g. http://127.0.0.1:8787) every request, Glide's images included, goes to that server with
 * its path kept; without it the hosts the code names stand.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OkHttpClient client = httpClient();
        AndroidNetworking.initialize(this, client);
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    public static OkHttpClient httpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String server = System.getProperty("sijawara.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl target = HttpUrl.get(server);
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
        String server = System.getProperty("sijawara.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl target = HttpUrl.get(server);
            return new InetSocketAddress(target.host(), target.port());
        }
        return new InetSocketAddress(host, port);
    }
}
