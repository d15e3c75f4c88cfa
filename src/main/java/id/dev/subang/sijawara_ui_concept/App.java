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
        String server = System.getProperty("sijawara.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl target = HttpUrl.get(server);
            Configuration.getInstance().setHttpProxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(target.host(), target.port())));
        }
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
}
