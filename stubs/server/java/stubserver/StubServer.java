// Replacement for the app's server, written for this project, for running and testing the app
// here: the HTTP server on 127.0.0.1 that answers the requests the app sends.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.Store.Aktifitas;
import stubserver.Store.Apel;
import stubserver.Store.Bulanan;
import stubserver.Store.JenisPengajuan;
import stubserver.Store.Kegiatan;
import stubserver.Store.Mesin;
import stubserver.Store.Opsi;
import stubserver.Store.Pegawai;
import stubserver.Store.Pengajuan;
import stubserver.Store.PengajuanDinas;
import stubserver.Store.Presensi;
import stubserver.Store.Tunjangan;

import static stubserver.Store.DATE;
import static stubserver.Store.DATE_TIME;
import static stubserver.Store.DITOLAK;
import static stubserver.Store.PENDING;
import static stubserver.Store.SETUJU;
import static stubserver.Store.TIME;

/**
 * An HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that answers every path the app calls,
 * with the parameters and headers its callers send and the JSON keys its callers read. State is
 * kept in memory ({@link Store}), seeded from stubs/server/seed.json; uploads are kept and served
 * back at the URLs the replies carry.
 *
 * <p>Run: {@code java -cp <classes>:<gson jar> stubserver.StubServer} from the project root
 * (system properties sijawara.port, default 8787; sijawara.seed, default stubs/server/seed.json;
 * sijawara.now, e.g. 2024-05-13T07:45:00, to start the server clock at that time). In-process:
 * {@code StubServer.start(0)}, then {@link #url()} and {@link #stop()}.
 */
public final class StubServer {

    /** The password every account starts with, which GantiPasswordFirst makes the user replace. */
    static final String PASSWORD_AWAL = "12345";

    private final HttpServer http;
    private final ExecutorService executor;
    private final String seedJson;
    private final Berkas berkas = new Berkas();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private Store store;

    // ---- starting and stopping ----

    private StubServer(int port, String seedJson, Clock clock) throws IOException {
        this.seedJson = seedJson;
        load(clock);
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
    }

    /**
     * Starts the server on 127.0.0.1 (port 0 picks a free one), seeded from the file named by the
     * system property sijawara.seed (default stubs/server/seed.json, relative to the working
     * directory). The system property sijawara.now sets the server clock's starting time.
     */
    public static StubServer start(int port) {
        try {
            String path = System.getProperty("sijawara.seed", "stubs/server/seed.json");
            String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            Clock clock = Clock.systemDefaultZone();
            String now = System.getProperty("sijawara.now");
            if (now != null && !now.isEmpty()) {
                clock = Clock.offset(clock, Duration.between(LocalDateTime.now(clock), LocalDateTime.parse(now)));
            }
            return new StubServer(port, json, clock);
        } catch (IOException e) {
            throw new IllegalStateException("Server tidak dapat dijalankan: " + e.getMessage(), e);
        }
    }

    /** "http://127.0.0.1:PORT". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * Sets the server clock and reloads the seed against it (records seeded as "days ago" are
     * dated from the new today; sessions and earlier writes are gone).
     */
    public synchronized void setClock(Clock clock) {
        load(clock);
    }

    private synchronized void load(Clock clock) {
        store = new Store(seedJson, clock);
        for (String name : store.seedFiles) {
            if (name.endsWith(".pdf")) {
                berkas.put(name, "application/pdf", Berkas.pdf(name, Collections.singletonList("Lampiran contoh " + name)));
            } else {
                berkas.put(name, "image/png", Berkas.png(name));
            }
        }
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(System.getProperty("sijawara.port", "8787"));
        StubServer server = start(port);
        System.out.println("Server pengganti berjalan di " + server.url());
    }

    // ---- requests, replies, routing ----

    /** One request: its path, its parameters from query, form or multipart body, its uploads and path variables. */
    static final class Request {
        String method;
        String path;
        String base;
        String tokenNip;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Multipart.Part> files = new LinkedHashMap<>();
        final Map<String, String> vars = new HashMap<>();

        /** The first of the named parameters (then path variables) that is given and not blank. */
        String p(String... names) {
            for (String n : names) {
                String v = params.get(n);
                if (v != null && !v.trim().isEmpty()) {
                    return v.trim();
                }
            }
            for (String n : names) {
                String v = vars.get(n);
                if (v != null && !v.trim().isEmpty()) {
                    return v.trim();
                }
            }
            return null;
        }
    }

    /** A reply other than a JSON object: a status code, a content type and bytes. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final String filename;

        Reply(int code, String type, byte[] body, String filename) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.filename = filename;
        }
    }

    /** A refused request: answered with status false and the message (HTTP 200 unless a code is given). */
    static final class Gagal extends RuntimeException {
        final int code;

        Gagal(String message) {
            this(200, message);
        }

        Gagal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Request r) throws Exception;
    }

    private static final class Route {
        final String[] segments;
        final Handler handler;

        Route(String pattern, Handler handler) {
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** Matches the path's segments; "{x}" takes one segment. */
        boolean match(String[] path, Map<String, String> vars) {
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (i >= path.length) {
                    return false;
                }
                if (s.startsWith("{")) {
                    found.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return false;
                }
            }
            if (segments.length != path.length) {
                return false;
            }
            vars.putAll(found);
            return true;
        }
    }

    private static String[] split(String path) {
        List<String> list = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                list.add(s);
            }
        }
        return list.toArray(new String[0]);
    }

    private void route(String pattern, Handler handler) {
        routes.add(new Route(pattern, handler));
    }

    private void exchange(HttpExchange ex) {
        Object out;
        try {
            Request r = read(ex);
            out = dispatch(r, ex.getRequestHeaders());
        } catch (Gagal g) {
            out = g.code == 200 ? fail(g.getMessage()) : new Reply(g.code, "application/json; charset=utf-8",
                    gson.toJson(fail(g.getMessage())).getBytes(StandardCharsets.UTF_8), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = new Reply(500, "application/json; charset=utf-8",
                    gson.toJson(fail("Kesalahan server: " + e)).getBytes(StandardCharsets.UTF_8), null);
        }
        try {
            Reply reply = out instanceof Reply ? (Reply) out
                    : new Reply(200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8), null);
            ex.getResponseHeaders().set("Content-Type", reply.type);
            if (reply.filename != null) {
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + reply.filename + "\"");
            }
            ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply.body);
            }
        } catch (IOException ignored) {
            // The client went away.
        } finally {
            ex.close();
        }
    }

    private Request read(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.base = host != null && !host.isEmpty() ? "http://" + host : url();
        Multipart.parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.params);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
        }
        Multipart.parse(body.toByteArray(), ex.getRequestHeaders().getFirst("Content-Type"), r.params, r.files);
        return r;
    }

    private synchronized Object dispatch(Request r, Headers headers) throws Exception {
        // An Authorization header, when sent, must carry a token that login gave.
        String token = headers.getFirst("Authorization");
        if (token != null) {
            r.tokenNip = store.tokens.get(token.trim());
            if (r.tokenNip == null) {
                throw new Gagal(401, "Sesi anda telah berakhir, silahkan masuk kembali");
            }
        }
        String[] path = split(java.net.URLDecoder.decode(r.path, "UTF-8"));
        for (Route route : routes) {
            if (route.match(path, r.vars)) {
                return route.handler.handle(r);
            }
        }
        throw new Gagal(404, "Alamat tidak dikenal: " + r.path);
    }

    // ---- reply helpers ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                m.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        return m;
    }

    /** The status/message/data envelope; "msg" repeats the message for the callers that read that key. */
    static Map<String, Object> ok(String message, Object data) {
        return obj("status", true, "message", message, "msg", message, "data", data);
    }

    static Map<String, Object> fail(String message) {
        return obj("status", false, "message", message, "msg", message);
    }

    private String foto(Request r, Pegawai p) {
        return r.base + "/foto/" + p.foto;
    }

    private String fileUrl(Request r, String name) {
        return name == null || name.isEmpty() ? null : r.base + "/files/" + name;
    }

    /** The acting employee: the session's when a token came, else the NIP the request names. */
    private Pegawai aktor(Request r) {
        String nip = r.tokenNip != null ? r.tokenNip : r.p("nip");
        Pegawai p = nip == null ? null : store.pegawai.get(nip);
        if (p == null) {
            throw new Gagal("NIP tidak ditemukan");
        }
        return p;
    }

    private Pegawai pegawai(String nip) {
        Pegawai p = nip == null ? null : store.pegawai.get(nip.trim());
        if (p == null) {
            throw new Gagal("NIP tidak ditemukan");
        }
        return p;
    }

    private static int angka(String value, String what) {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw new Gagal(what + " tidak valid");
        }
    }

    private static LocalDate tanggal(String value, String what) {
        if (value == null) {
            throw new Gagal(what + " harus diisi");
        }
        try {
            return LocalDate.parse(value.trim().length() > 10 ? value.trim().substring(0, 10) : value.trim());
        } catch (Exception e) {
            throw new Gagal(what + " tidak valid (format yyyy-MM-dd)");
        }
    }

    private static LocalTime jam(String value, String what) {
        if (value == null) {
            throw new Gagal(what + " harus diisi");
        }
        try {
            String v = value.trim();
            return LocalTime.parse(v.length() == 5 ? v + ":00" : v);
        } catch (Exception e) {
            throw new Gagal(what + " tidak valid (format HH:mm)");
        }
    }

    /** The month named by bulan/tahun parameters (either may be missing), else the current month. */
    private YearMonth bulan(Request r) {
        YearMonth now = YearMonth.from(store.today());
        String bulan = r.p("bulan");
        String tahun = r.p("tahun");
        int month = bulan == null ? now.getMonthValue() : angka(bulan, "Bulan");
        int year = tahun == null ? now.getYear() : angka(tahun, "Tahun");
        if (month < 1 || month > 12) {
            throw new Gagal("Bulan tidak valid");
        }
        return YearMonth.of(year, month);
    }

    private void notifikasi(String nip, String judul, String konten) {
        Store.Notifikasi n = new Store.Notifikasi();
        n.nip = nip;
        n.judul = judul;
        n.konten = konten;
        n.waktu = store.now().withNano(0).format(DATE_TIME);
        store.notifikasi.add(n);
    }

    private static String statusKata(int status) {
        return status == SETUJU ? "setuju" : status == DITOLAK ? "ditolak" : "pending";
    }

    /** Checks a superior's decision: the item is pending and belongs to one of the superior's subordinates. */
    private void bolehValidasi(Pegawai atasan, String nipPemilik, int status) {
        Pegawai pemilik = store.pegawai.get(nipPemilik);
        if (pemilik == null || !atasan.nip.equals(pemilik.atasan)) {
            throw new Gagal("Anda bukan atasan langsung dari pegawai ini");
        }
        if (status != PENDING) {
            throw new Gagal("Data ini sudah divalidasi sebelumnya (" + statusKata(status) + ")");
        }
    }

    /** The first item that matches, else a refusal with the message. */
    private static <T> T cari(List<T> list, java.util.function.Predicate<T> match, String notFound) {
        for (T x : list) {
            if (match.test(x)) {
                return x;
            }
        }
        throw new Gagal(notFound);
    }

    /** Only the owner changes or deletes an item, and only while it is pending. */
    private static void bolehUbah(Pegawai p, String pemilik, int status, String apa, String aksi) {
        if (!pemilik.equals(p.nip)) {
            throw new Gagal(apa + " ini bukan milik anda");
        }
        if (status != PENDING) {
            throw new Gagal(apa + " yang sudah divalidasi tidak dapat " + aksi);
        }
    }

    // ---- routes ----

    private void registerRoutes() {
        // Session and password.
        route("/api/login", this::login);
        route("/api/login/reset", this::resetPassword);
        route("/api/profile/updatepassword", this::ubahPassword);

        // Presence.
        route("/api/absen/waktuabsen", this::waktuAbsen);
        route("/api/absen/rekap", this::rekap);
        route("/api/absen/upacara", this::upacara);
        route("/api/absen/realtime", this::realtime);
        route("/api/absen/bawahan", this::absenBawahan);
        route("/api/absen/validasi", this::validasiAbsen);
        route("/api/absen", this::absen);
        route("/api/user/lokasi", this::lokasiPengguna);
        route("/api/dashboard/statistik", this::statistik);
        route("/api/dashboard/absen", this::kehadiranHariIni);
        route("/api/dashboard", this::dashboard);
        route("/v1/api/laporan/lak/{nip}/{format}/{bulan}", this::laporanPresensi);

        // Activity log.
        route("/api/aktifitas/simpan", r -> simpanAktifitas(r, false));
        route("/v1/api/aktifitas/simpan/{nip}", r -> simpanAktifitas(r, true));
        route("/api/aktifitas/edit", this::ubahAktifitas);
        route("/api/aktifitas/hapus", this::hapusAktifitas);
        route("/api/aktifitas/validasi", this::validasiAktifitas);
        route("/api/aktifitas/bawahan", this::aktifitasBawahan);
        route("/v1/api/validasi/aktifitas/{nip}", this::aktifitasBawahan);
        route("/api/aktifitas/rekan/{nip}", this::aktifitasRekanDetail);
        route("/api/aktifitas/rekan", this::aktifitasRekan);
        route("/api/aktifitas", this::aktifitasSaya);
        route("/api/download/lkh/{format}/{nip}/{bulan}", this::unduhLkh);

        // Reference data.
        route("/api/referensi/bantuan", r -> ok("Berhasil", bantuan(r)));
        route("/api/referensi/term", r -> ok("Berhasil", store.term));
        route("/api/referensi/informasi", this::informasi);
        route("/api/referensi/mesin", this::mesin);
        route("/api/referensi/jamkerja", this::jamKerja);
        route("/api/referensi/rangetanggal", this::rangeTanggal);
        route("/api/referensi/jenispengajuan", this::jenisPengajuan);
        route("/api/referensi/kegiatan/list/{nip}", this::daftarKegiatan);
        route("/api/referensi/kegiatan/simpan/{nip}", r -> simpanKegiatan(r, false));
        route("/api/referensi/kegiatan/update/{nip}", r -> simpanKegiatan(r, true));
        route("/api/referensi/kegiatan/hapus/{nip}", this::hapusKegiatan);
        route("/api/general-settings", this::pengaturanUmum);
        route("/api/publik/helpdesk", this::helpdesk);

        // Leave and out-of-office requests.
        route("/api/pengajuan/submitizin", r -> simpanIzin(r, false));
        route("/api/pengajuan/edit", r -> simpanIzin(r, true));
        route("/api/pengajuan/hapus", this::hapusIzin);
        route("/v1/api/pengajuan/dinas/simpan/{nip}", r -> simpanDinas(r, false));
        route("/v1/api/pengajuan/dinas/ubah/{nip}", r -> simpanDinas(r, true));
        route("/api/pengajuan/hapus_dinas/{nip}", this::hapusDinas);
        route("/api/pengajuan/bawahan", this::pengajuanBawahan);
        route("/api/pengajuan/validasi", this::validasiIzin);
        route("/v1/api/pengajuan/dinas/{nip}", this::daftarDinas);
        route("/api/pengajuan/{nip}", this::daftarIzin);
        route("/api/pengajuan", this::daftarIzin);

        // Profile, settings, notifications, allowance, rankings, birthdays.
        route("/api/profile/updateprofile", this::ubahProfil);
        route("/api/profile/updatephoto", this::ubahFoto);
        route("/api/profile/updatenotifikasi", this::pengaturanNotifikasi);
        route("/api/profile/tunkin/{nip}", this::tunkin);
        route("/api/profile/tunkin", this::tunkin);
        route("/api/profile", this::profil);
        route("/api/notifikasi", this::riwayatNotifikasi);
        route("/api/ranking/kabupaten/{nip}", r -> ranking(r, "kabupaten"));
        route("/api/ranking/kabupaten", r -> ranking(r, "kabupaten"));
        route("/api/ranking/pembinaan", r -> ranking(r, "pembinaan"));
        route("/api/ranking/thebest", r -> ranking(r, "thebest"));
        route("/v1/api/ultah/kabupaten", r -> ulangTahun(r, true));
        route("/v1/api/ultah/{nip}", r -> ulangTahun(r, false));

        // Files.
        route("/api/download/tpp/{nip}/{tahun}/{bulan}", this::unduhTpp);
        route("/assets/bantuan/Panduan.pdf", r -> new Reply(200, "application/pdf", panduan(), "Panduan.pdf"));
        route("/foto/{name}", this::berkas);
        route("/files/{name}", this::berkas);
    }

    // ---- session and password ----

    private Object login(Request r) {
        String nip = r.p("nip");
        String password = r.params.get("password");
        if (nip == null || password == null || password.isEmpty()) {
            return fail("NIP dan password harus diisi");
        }
        Pegawai p = store.pegawai.get(nip);
        if (p == null || !p.password.equals(password)) {
            return fail("NIP atau password salah");
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        store.tokens.put(token.toString(), p.nip);
        boolean awal = PASSWORD_AWAL.equals(p.password);
        return obj("status", true, "message", awal ? "Login berhasil, silahkan ganti password awal anda" : "Login berhasil",
                "ipokmeti", token.toString());
    }

    /** Forgotten password: the account goes back to the starting password, and its sessions end. */
    private Object resetPassword(Request r) {
        String nip = r.p("nip");
        if (nip == null) {
            return fail("NIP harus diisi");
        }
        Pegawai p = store.pegawai.get(nip);
        if (p == null) {
            return fail("NIP tidak terdaftar");
        }
        p.password = PASSWORD_AWAL;
        store.tokens.values().removeIf(nip::equals);
        return obj("status", true, "message", "Password NIP " + nip + " telah direset ke password awal (" + PASSWORD_AWAL
                + "). Silahkan masuk dan ganti password anda.", "msg", "Password berhasil direset");
    }

    /**
     * With pass_lama: the old password must match. Without it (GantiPasswordFirst): only a signed-in
     * account still on the starting password.
     */
    private Object ubahPassword(Request r) {
        Pegawai p = aktor(r);
        String lama = r.params.get("pass_lama");
        String baru = r.params.get("pass_baru");
        String ulangi = r.params.get("ulangi_pass_baru");
        if (baru == null || baru.trim().isEmpty()) {
            return fail("Password baru harus diisi");
        }
        if (!baru.equals(ulangi)) {
            return fail("Ulangi password baru tidak sama dengan password baru");
        }
        if (lama == null) {
            if (r.tokenNip == null || !PASSWORD_AWAL.equals(p.password)) {
                return fail("Password lama harus diisi");
            }
        } else if (!lama.equals(p.password)) {
            return fail("Password lama salah");
        }
        if (PASSWORD_AWAL.equals(baru)) {
            return fail("Password baru tidak boleh sama dengan password awal");
        }
        p.password = baru;
        return ok("Password berhasil diubah", null);
    }

    // ---- presence ----

    private Object waktuAbsen(Request r) {
        Pegawai p = aktor(r);
        LocalDate today = store.today();
        LocalTime now = store.now().toLocalTime().withNano(0);
        String libur = store.libur(p, today);
        if (libur != null) {
            return fail("Hari ini libur (" + libur + "), presensi tidak tersedia");
        }
        boolean sudahMasuk = store.masuk(p.nip, today) != null;
        String jenis = sudahMasuk ? "pulang" : "masuk";
        String[] hours = store.jamKerja(p, today);
        boolean tersedia = !sudahMasuk || !now.isBefore(LocalTime.parse(hours[1]));
        List<Object> shifts = new ArrayList<>();
        for (Store.Shift s : store.shifts) {
            shifts.add(obj("id", s.id, "nama", s.nama + " (" + s.masuk + " - " + s.keluar + ")"));
        }
        Map<String, Object> data = obj("tanggal", Store.tanggalPanjang(today), "jam_server", now.format(TIME), "nama", p.nama,
                "dinas", store.unit(p).nama, "periode", "Presensi " + (sudahMasuk ? "Pulang" : "Masuk")
                        + " (jam kerja " + hours[0] + " - " + hours[1] + ")");
        return obj("status", true, "message", "Berhasil", "jenisPresensi", jenis, "shiftAvailable", p.shift && !sudahMasuk,
                "timeout", store.setting("timeout_presensi"), "absenAvailable", obj("status", jenis, "available", tersedia),
                "shift", p.shift ? shifts : new ArrayList<>(), "data", data);
    }

    /** Presence by position (form: nip, lat, lng, shift) or with a selfie (multipart: nip, ibuperi, bawangmerah, bawangputih). */
    private Object absen(Request r) {
        Pegawai p = aktor(r);
        boolean selfie = r.files.containsKey("ibuperi") || r.params.containsKey("bawangmerah");
        if (selfie && !r.files.containsKey("ibuperi")) {
            return fail("Foto selfie tidak ditemukan, silahkan ambil foto kembali");
        }
        String lat = selfie ? r.p("bawangmerah", "lat") : r.p("lat", "bawangmerah");
        String lng = selfie ? r.p("bawangputih", "lng") : r.p("lng", "bawangputih");
        Presensi rec = catatPresensi(r, p, selfie ? "selfie" : "lokasi", lat, lng, r.p("shift"));
        if (selfie) {
            rec.foto = berkas.save("selfie", r.files.get("ibuperi"));
        }
        return ok(pesanPresensi(rec), null);
    }

    private Presensi catatPresensi(Request r, Pegawai p, String jenis, String lat, String lng, String shift) {
        LocalDate today = store.today();
        String libur = store.libur(p, today);
        if (libur != null) {
            throw new Gagal("Hari ini libur (" + libur + "), presensi tidak tersedia");
        }
        double la;
        double lo;
        try {
            la = Double.parseDouble(lat);
            lo = Double.parseDouble(lng);
        } catch (Exception e) {
            throw new Gagal("Lokasi anda belum diketahui, aktifkan GPS lalu coba lagi");
        }
        Mesin tempat = null;
        Mesin terdekat = null;
        double jarakTerdekat = Double.MAX_VALUE;
        for (Mesin m : store.mesinUntuk(p)) {
            double d = Store.jarak(la, lo, m.lat, m.lon);
            if (d <= m.radius && (tempat == null || d < Store.jarak(la, lo, tempat.lat, tempat.lon))) {
                tempat = m;
            }
            if (d < jarakTerdekat) {
                jarakTerdekat = d;
                terdekat = m;
            }
        }
        if (tempat == null) {
            throw new Gagal(terdekat == null ? "Tidak ada lokasi presensi untuk unit anda"
                    : "Anda berada di luar radius lokasi presensi. Lokasi terdekat: " + terdekat.alamat + " ("
                    + Math.round(jarakTerdekat) + " m, radius " + terdekat.radius + " m)");
        }
        String tipe = store.masuk(p.nip, today) == null ? "masuk" : "pulang";
        if ("masuk".equals(tipe) && p.shift && !store.shifts.isEmpty()) {
            boolean known = false;
            for (Store.Shift s : store.shifts) {
                known |= s.id.equals(shift);
            }
            if (!known) {
                throw new Gagal("Pilih shift terlebih dahulu");
            }
        }
        Presensi rec = new Presensi();
        rec.id = store.nextId();
        rec.nip = p.nip;
        rec.tanggal = today;
        rec.jam = store.now().toLocalTime().withNano(0);
        rec.tipe = tipe;
        rec.jenis = jenis;
        rec.lat = String.valueOf(la);
        rec.lng = String.valueOf(lo);
        rec.mesin = tempat.id;
        rec.shift = "masuk".equals(tipe) && p.shift ? shift : null;
        rec.keterangan = "";
        rec.status = "lokasi".equals(jenis) ? SETUJU : PENDING;
        rec.menit = store.menitSelisih(p, today, tipe, rec.jam, rec.shift);
        store.presensi.add(rec);
        if (rec.status == PENDING && p.atasan != null) {
            notifikasi(p.atasan, "Validasi presensi", p.nama + " mengirim presensi " + tipe + " (" + jenisPresensi(rec) + ") yang menunggu validasi anda");
        }
        return rec;
    }

    private static String jenisPresensi(Presensi p) {
        return "selfie".equals(p.jenis) ? "Selfie" : "dinasluar".equals(p.jenis) ? "Dinas Luar" : "Lokasi";
    }

    private static String pesanPresensi(Presensi p) {
        StringBuilder s = new StringBuilder("Presensi " + p.tipe + " berhasil pukul " + p.jam.format(TIME));
        if (p.menit > 0) {
            s.append("masuk".equals(p.tipe) ? ", terlambat " + p.menit + " menit" : ", pulang " + p.menit + " menit lebih awal");
        }
        if (p.status == PENDING) {
            s.append(". Menunggu validasi atasan");
        }
        return s.toString();
    }

    private Object rekap(Request r) {
        Pegawai p = aktor(r);
        YearMonth month = bulan(r);
        Bulanan b = store.bulanan(p, month);
        List<Object> tepat = new ArrayList<>();
        List<Object> terlambat = new ArrayList<>();
        for (LocalDate d : b.tepat) {
            tepat.add(itemPresensi(p, d));
        }
        for (LocalDate d : b.terlambat) {
            terlambat.add(itemPresensi(p, d));
        }
        Map<String, Object> data = obj("tepat_waktu", tepat, "terlambat", terlambat,
                "pulangcepat", tidakHadir(b.pulangCepat, d -> "Pulang " + store.pulang(p.nip, d).menit + " menit lebih awal"),
                "tidakabsenkeluar", tidakHadir(b.tidakAbsenKeluar, d -> "Tidak melakukan presensi pulang"),
                "tidakabsen", tidakHadir(b.tidakAbsen, b.keterangan::get),
                "libur", tidakHadir(b.libur, b.keterangan::get),
                "izin", tidakHadir(b.izin, b.keterangan::get));
        return ok("Rekap presensi " + Store.namaBulan(month), data);
    }

    private Map<String, Object> itemPresensi(Pegawai p, LocalDate d) {
        Presensi in = store.masuk(p.nip, d);
        Presensi out = store.pulang(p.nip, d);
        return obj("tgl_absen", d.format(DATE), "jam_masuk", in.jam.format(TIME), "menit_terlambat", in.menit + " menit",
                "jam_pulang", out == null ? "-" : out.jam.format(TIME), "menit_pulang_cepat", (out == null ? 0 : out.menit) + " menit");
    }

    private static List<Object> tidakHadir(List<LocalDate> dates, java.util.function.Function<LocalDate, String> keterangan) {
        List<Object> list = new ArrayList<>();
        for (LocalDate d : dates) {
            String k = keterangan.apply(d);
            list.add(obj("tgl_absen", d.format(DATE), "keterangan", k == null ? "" : k));
        }
        return list;
    }

    private Object upacara(Request r) {
        Pegawai p = aktor(r);
        LocalDate today = store.today();
        Apel a = store.apelPada(today);
        if (a == null) {
            return fail("Tidak ada jadwal apel/upacara hari ini");
        }
        if (store.ikutUpacara(p.nip, today)) {
            return fail("Anda sudah tercatat mengikuti " + a.judul + " hari ini");
        }
        LocalTime now = store.now().toLocalTime().withNano(0);
        if (now.isBefore(LocalTime.parse(a.mulai)) || now.isAfter(LocalTime.parse(a.selesai))) {
            return fail("Presensi " + a.judul + " hanya dapat dilakukan pukul " + a.mulai + " - " + a.selesai);
        }
        Store.Upacara u = new Store.Upacara();
        u.nip = p.nip;
        u.tanggal = today;
        u.jam = now;
        u.judul = a.judul;
        store.upacara.add(u);
        return ok("Presensi " + a.judul + " berhasil dicatat pukul " + now.format(TIME), null);
    }

    /** Today's presence events of every employee, newest first. */
    private Object realtime(Request r) {
        aktor(r);
        List<Presensi> today = new ArrayList<>();
        for (Presensi x : store.presensi) {
            if (x.tanggal.equals(store.today()) && x.status != DITOLAK) {
                today.add(x);
            }
        }
        today.sort(Comparator.comparing((Presensi x) -> x.jam).reversed());
        List<Object> list = new ArrayList<>();
        for (Presensi x : today) {
            Pegawai p = store.pegawai.get(x.nip);
            list.add(obj("nama", p.nama, "jabatan", p.jabatan + " - " + store.unit(p).nama, "jam_masuk", x.jam.format(TIME),
                    "photo", foto(r, p), "nip", p.nip));
        }
        return ok(list.isEmpty() ? "Belum ada presensi hari ini" : "Berhasil", list);
    }

    /**
     * Subordinates' presence records that the superior validates. With "cari" (the presence list):
     * selfie and out-of-office records of every status, filtered by name or NIP unless cari is the
     * caller's own NIP. Without it (the out-of-office tab): pending out-of-office records.
     */
    private Object absenBawahan(Request r) {
        Pegawai me = aktor(r);
        List<Pegawai> subs = store.bawahan(me.nip);
        if (subs.isEmpty()) {
            return fail("Anda tidak memiliki bawahan");
        }
        boolean daftar = r.params.containsKey("cari");
        String cari = r.p("cari");
        if (cari != null && cari.equals(me.nip)) {
            cari = null;
        }
        List<Presensi> found = new ArrayList<>();
        for (Presensi x : store.presensi) {
            Pegawai owner = store.pegawai.get(x.nip);
            if (!me.nip.equals(owner.atasan)) {
                continue;
            }
            boolean want = daftar ? !"lokasi".equals(x.jenis) : "dinasluar".equals(x.jenis) && x.status == PENDING;
            if (want && (cari == null || owner.nama.toLowerCase().contains(cari.toLowerCase()) || owner.nip.contains(cari))) {
                found.add(x);
            }
        }
        found.sort(Comparator.comparing((Presensi x) -> x.tanggal.atTime(x.jam)).reversed());
        List<Object> list = new ArrayList<>();
        for (Presensi x : found) {
            Pegawai owner = store.pegawai.get(x.nip);
            if (daftar) {
                list.add(obj("id", String.valueOf(x.id), "nama", owner.nama, "nip", owner.nip,
                        "jenis", "Presensi " + x.tipe + " (" + jenisPresensi(x) + ")",
                        "tanggal", x.tanggal.format(DATE) + " " + x.jam.format(TIME), "status", statusKata(x.status),
                        "file", fileUrl(r, x.foto)));
            } else {
                list.add(obj("absen_id", x.id, "nip", owner.nip, "nama_lengkap", owner.nama, "keterangan", x.keterangan,
                        "abse_jam_masuk", x.jam.format(TIME).substring(0, 5), "tanggal", x.tanggal.format(DATE),
                        "lat", x.lat, "lng", x.lng, "file", fileUrl(r, x.foto), "filesk", x.sk == null ? "" : fileUrl(r, x.sk)));
            }
        }
        return ok("Berhasil", list);
    }

    /**
     * /api/absen/validasi as each caller sends it: "id" (presence list; status 2 approves, 3
     * refuses), "absen_id" (out-of-office presence; 1 approves, 2 refuses) or "aktifitas_id" (an
     * out-of-office request; 1 approves, 2 refuses).
     */
    private Object validasiAbsen(Request r) {
        Pegawai me = aktor(r);
        String status = r.p("status");
        if (r.p("id") != null || r.p("absen_id") != null) {
            boolean byId = r.p("id") != null;
            int id = angka(byId ? r.p("id") : r.p("absen_id"), "ID presensi");
            Presensi x = cari(store.presensi, p -> p.id == id, "Data presensi tidak ditemukan");
            int decision = keputusan(status, byId ? "2" : "1", byId ? "3" : "2");
            bolehValidasi(me, x.nip, x.status);
            x.status = decision;
            x.validator = me.nip;
            notifikasi(x.nip, "Validasi presensi", "Presensi " + x.tipe + " tanggal " + x.tanggal.format(DATE) + " "
                    + (decision == SETUJU ? "disetujui" : "ditolak") + " oleh " + me.nama);
            return ok("Presensi berhasil " + (decision == SETUJU ? "disetujui" : "ditolak"), null);
        }
        if (r.p("aktifitas_id") != null) {
            PengajuanDinas d = dinas(angka(r.p("aktifitas_id"), "ID pengajuan"));
            int decision = keputusan(status, "1", "2");
            bolehValidasi(me, d.nip, d.status);
            d.status = decision;
            d.validator = me.nip;
            d.updated = store.now().withNano(0);
            notifikasi(d.nip, "Validasi dinas luar", "Pengajuan dinas luar \"" + d.judul + "\" " + (decision == SETUJU ? "disetujui" : "ditolak"));
            return ok("Pengajuan dinas luar berhasil " + (decision == SETUJU ? "disetujui" : "ditolak"), null);
        }
        return fail("Data yang divalidasi tidak disebutkan");
    }

    private static int keputusan(String status, String setuju, String tolak) {
        if (setuju.equals(status)) {
            return SETUJU;
        }
        if (tolak.equals(status)) {
            return DITOLAK;
        }
        throw new Gagal("Status validasi tidak dikenal");
    }

    private Object lokasiPengguna(Request r) {
        Pegawai p = aktor(r);
        String lat = r.p("lat");
        String lng = r.p("lng");
        try {
            Double.parseDouble(lat);
            Double.parseDouble(lng);
        } catch (Exception e) {
            return fail("Lokasi tidak valid");
        }
        p.lokasi_lat = lat;
        p.lokasi_lng = lng;
        p.lokasi_waktu = store.now().withNano(0).format(DATE_TIME);
        return ok("Lokasi tersimpan", null);
    }

    // ---- summaries ----

    /** The home screen: today's clock-in and -out, the allowance so far, ceremony, notice and menu; also the flat keys of the older JSON reader. */
    private Object dashboard(Request r) {
        Pegawai p = r.tokenNip != null ? aktor(r) : pegawai(r.p("nip"));
        LocalDate today = store.today();
        YearMonth month = YearMonth.from(today);
        Presensi in = store.masuk(p.nip, today);
        Presensi out = store.pulang(p.nip, today);
        Tunjangan t = store.tunjangan(p, month);
        String libur = store.libur(p, today);
        String izin = store.izinPada(p.nip, today);
        String keterangan = libur != null ? "Hari ini libur: " + libur
                : izin != null ? "Hari ini anda tercatat: " + izin
                : in == null ? "Anda belum melakukan presensi masuk hari ini"
                : in.menit > 0 ? "Hari ini anda terlambat " + in.menit + " menit" : "";
        Apel a = store.apelPada(today);
        LocalTime now = store.now().toLocalTime();
        boolean apelAktif = a != null && !store.ikutUpacara(p.nip, today)
                && !now.isBefore(LocalTime.parse(a.mulai)) && !now.isAfter(LocalTime.parse(a.selesai));
        Store.Informasi terbaru = store.informasi.isEmpty() ? null : store.informasi.get(store.informasi.size() - 1);
        boolean atasan = !store.bawahan(p.nip).isEmpty();
        Map<String, Object> menu = new LinkedHashMap<>();
        for (String m : new String[]{"statistik", "aktivitas", "pengajuan", "tpp", "riwayat", "informasi", "validasi", "ranking",
                "realtime", "lokasi", "aktivitasrekan", "profile", "notifikasi", "bantuan"}) {
            menu.put(m, !m.equals("validasi") || atasan);
        }
        String jamMasuk = in == null ? "--:--:--" : in.jam.format(TIME);
        String jamKeluar = out == null ? "--:--:--" : out.jam.format(TIME);
        String telat = in == null ? "-" : in.menit + " menit";
        Map<String, Object> data = obj("nama", p.nama, "nip", p.nip, "file_photo", foto(r, p), "absen_masuk", jamMasuk,
                "selisih_telat", telat, "absen_keluar", jamKeluar, "tkd_diterima", Store.rupiah(t.diterima),
                "tkd_update", "Perkiraan s.d. " + Store.tanggalTampil(today), "keterangan", keterangan,
                "apel", obj("status", apelAktif, "judul", a == null ? "" : a.judul),
                "pengumuman", obj("status", terbaru != null, "judul", terbaru == null ? "" : terbaru.bert_title),
                "menu", menu);
        Map<String, Object> reply = ok("Berhasil", data);
        reply.putAll(statistikData(p));
        reply.put("nama", p.nama);
        reply.put("nip", p.nip);
        reply.put("file_photo", foto(r, p));
        reply.put("opd", store.unit(p).nama);
        Pegawai boss = p.atasan == null ? null : store.pegawai.get(p.atasan);
        reply.put("atasan", boss == null ? "-" : boss.nama);
        reply.put("photo", foto(r, p));
        reply.put("absen_masuk", jamMasuk);
        reply.put("absen_keluar", jamKeluar);
        reply.put("selisih_telat", telat);
        reply.put("tkd_diterima", Store.rupiah(t.diterima));
        int[] m = store.aktifitasAntara(p.nip, month.atDay(1), month.atEndOfMonth());
        reply.put("aktifitas", String.valueOf(m[0]));
        reply.put("tervalidasi", String.valueOf(m[3]));
        reply.put("pending", String.valueOf(m[4]));
        reply.put("ditolak", String.valueOf(m[5]));
        return reply;
    }

    /** This month's attendance shares (whole percentages of the working days so far) and this month's and week's activity counts. */
    private Map<String, Object> statistikData(Pegawai p) {
        LocalDate today = store.today();
        YearMonth month = YearMonth.from(today);
        Bulanan b = store.bulanan(p, month);
        int days = b.hariKerja();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1L);
        int[] bulan = store.aktifitasAntara(p.nip, month.atDay(1), month.atEndOfMonth());
        int[] minggu = store.aktifitasAntara(p.nip, monday, monday.plusDays(6));
        return obj("rekapitulasi", Store.namaBulan(month),
                "tepat", persen(b.tepat.size(), days), "terlambat", persen(b.terlambat.size(), days),
                "tidakhadir", persen(b.tidakAbsen.size(), days), "izin", persen(b.izin.size(), days),
                "total_menit_bulan_ini", String.valueOf(bulan[1]), "total_aktifitas_bulan_ini", String.valueOf(bulan[0]),
                "tervalidasi_bulan_ini", String.valueOf(bulan[3]), "pending_bulan_ini", String.valueOf(bulan[4]),
                "ditolak_bulan_ini", String.valueOf(bulan[5]),
                "total_menit_minggu_ini", String.valueOf(minggu[1]), "total_aktifitas_minggu_ini", String.valueOf(minggu[0]),
                "tervalidasi_minggu_ini", String.valueOf(minggu[3]), "pending_minggu_ini", String.valueOf(minggu[4]),
                "ditolak_minggu_ini", String.valueOf(minggu[5]));
    }

    private static String persen(int part, int whole) {
        return whole == 0 ? "0" : String.valueOf(Math.round(100f * part / whole));
    }

    private Object statistik(Request r) {
        return ok("Berhasil", statistikData(aktor(r)));
    }

    /** Today's attendance of the colleagues in the caller's unit, in four lists. */
    private Object kehadiranHariIni(Request r) {
        Pegawai me = aktor(r);
        LocalDate today = store.today();
        List<Object> tepat = new ArrayList<>();
        List<Object> terlambat = new ArrayList<>();
        List<Object> izin = new ArrayList<>();
        List<Object> tidak = new ArrayList<>();
        for (Pegawai p : store.rekanSeUnit(me)) {
            Presensi in = store.masuk(p.nip, today);
            String leave = store.izinPada(p.nip, today);
            if (in != null) {
                Mesin m = in.mesin == null ? null : store.mesin(in.mesin);
                String tempat = m != null ? m.alamat : jenisPresensi(in) + (in.keterangan.isEmpty() ? "" : ": " + in.keterangan);
                (in.menit > 0 ? terlambat : tepat).add(obj("photo", foto(r, p), "nip", p.nip, "nama", p.nama,
                        "nama_jabatan", p.jabatan, "nama_unit", store.unit(p).nama, "jam_masuk", in.jam.format(TIME), "alamat_mesin", tempat));
            } else {
                // These two lists carry the photo's file name; their adapter joins it to the photo host.
                (leave != null ? izin : tidak).add(obj("photo", p.foto, "nip", p.nip, "nama", p.nama, "nama_jabatan", p.jabatan,
                        "nama_unit", store.unit(p).nama, "jam_masuk", "-", "alamat_mesin", leave != null ? leave
                                : store.libur(p, today) != null ? "Libur: " + store.libur(p, today) : "Belum presensi"));
            }
        }
        return obj("status", true, "message", "Kehadiran " + Store.tanggalPanjang(today), "kehadiran_tepat_waktu", tepat,
                "kehadiran_terlambat", terlambat, "kehadiran_cuti_izin", izin, "kehadiran_tidak_absen", tidak);
    }

    /** The month's attendance report as a PDF (/v1/api/laporan/lak/{nip}/pdf/{bulan}, of the current year). */
    private Object laporanPresensi(Request r) {
        Pegawai p = pegawai(r.vars.get("nip"));
        YearMonth month = YearMonth.of(store.today().getYear(), angka(r.vars.get("bulan"), "Bulan"));
        Bulanan b = store.bulanan(p, month);
        List<String> lines = new ArrayList<>(Arrays.asList("Nama: " + p.nama, "NIP: " + p.nip, "Unit: " + store.unit(p).nama,
                "Periode: " + Store.namaBulan(month), ""));
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()) && !d.isAfter(store.today()); d = d.plusDays(1)) {
            Presensi in = store.masuk(p.nip, d);
            Presensi out = store.pulang(p.nip, d);
            String ket = in != null ? "Masuk " + in.jam.format(TIME) + (in.menit > 0 ? " (terlambat " + in.menit + " menit)" : "")
                    + ", pulang " + (out == null ? "-" : out.jam.format(TIME)) : b.keterangan.getOrDefault(d, "-");
            lines.add(Store.tanggalPanjang(d) + ": " + ket);
        }
        lines.add("");
        lines.add("Tepat waktu: " + b.tepat.size() + ", terlambat: " + b.terlambat.size() + " (" + b.menitTelat + " menit), izin: "
                + b.izin.size() + ", tidak hadir: " + b.tidakAbsen.size());
        return new Reply(200, "application/pdf", Berkas.pdf("Rekap Presensi " + Store.namaBulan(month), lines),
                "Presensi_" + p.nip + "_" + month + ".pdf");
    }

    // ---- activity log ----

    private Map<String, Object> aktifitasJson(Request r, Aktifitas a) {
        Pegawai p = store.pegawai.get(a.nip);
        return obj("nama_lengkap", p.nama, "nip", p.nip, "aktf_id", String.valueOf(a.id), "aktf_cats_id", a.catsId == null ? "" : a.catsId,
                "aktf_nama", a.nama, "aktf_description", a.deskripsi, "aktf_status", String.valueOf(a.status),
                "created_at", a.created.format(DATE_TIME), "created_date", Store.tanggalTampil(a.created.toLocalDate()),
                "updated_at", a.updated.format(DATE_TIME), "updated_date", Store.tanggalTampil(a.updated.toLocalDate()),
                "aktf_kegi_id", a.kegiId == null ? "" : a.kegiId, "aktf_tgl", a.tanggal.format(DATE),
                "aktf_jam_mulai", a.mulai.format(TIME), "aktf_jam_akhir", a.selesai.format(TIME),
                "val_id", a.validator == null ? "" : a.validator, "aktf_vol", a.volume, "aktf_skpb_id", "",
                "aktf_TTTJ", a.tttj, "aktf_menit", String.valueOf(a.menit()), "aktf_file_name", fileUrl(r, a.file));
    }

    private Aktifitas aktifitas(int id) {
        return cari(store.aktifitas, a -> a.id == id, "Aktivitas tidak ditemukan");
    }

    /** A new activity: a date in the allowed range, times inside that day's working hours, not overlapping another entry. */
    private Object simpanAktifitas(Request r, boolean offline) {
        Pegawai p = offline ? pegawai(r.vars.get("nip")) : aktor(r);
        String nama = namaKegiatan(r);
        LocalDate date = tanggal(r.p("tanggal"), "Tanggal kegiatan");
        LocalTime mulai = jam(r.p("mulai"), "Jam mulai");
        LocalTime selesai = jam(r.p("selesai"), "Jam selesai");
        LocalDate today = store.today();
        LocalDate first = today.minusDays(Integer.parseInt(store.setting("batas_hari_aktifitas")));
        if (date.isBefore(first) || date.isAfter(today)) {
            throw new Gagal("Tanggal kegiatan harus antara " + first.format(DATE) + " dan " + today.format(DATE));
        }
        String[] hours = store.jamKerja(p, date);
        if (hours == null) {
            throw new Gagal("Tanggal " + date.format(DATE) + " adalah hari libur (" + store.libur(p, date) + ")");
        }
        if (!selesai.isAfter(mulai)) {
            throw new Gagal("Jam selesai harus setelah jam mulai");
        }
        if (mulai.isBefore(LocalTime.parse(hours[0])) || selesai.isAfter(LocalTime.parse(hours[1]))) {
            throw new Gagal("Waktu kegiatan harus di dalam jam kerja " + hours[0] + " - " + hours[1]);
        }
        for (Aktifitas a : store.aktifitas) {
            if (a.nip.equals(p.nip) && a.tanggal.equals(date) && a.status != DITOLAK && mulai.isBefore(a.selesai) && a.mulai.isBefore(selesai)) {
                throw new Gagal("Waktu kegiatan bertabrakan dengan \"" + a.nama + "\" (" + a.mulai.format(TIME).substring(0, 5)
                        + " - " + a.selesai.format(TIME).substring(0, 5) + ")");
            }
        }
        String volume = volume(r);
        Aktifitas a = new Aktifitas();
        a.id = store.nextId();
        a.nip = p.nip;
        a.nama = nama;
        a.deskripsi = r.p("keterangan") == null ? "" : r.p("keterangan");
        a.tanggal = date;
        a.mulai = mulai;
        a.selesai = selesai;
        a.volume = volume;
        a.tttj = r.p("aktf_TTTJ") == null ? "Tugas Jabatan" : r.p("aktf_TTTJ");
        for (Kegiatan k : kegiatanUntuk(p)) {
            if (k.kegi_name.equalsIgnoreCase(nama)) {
                a.kegiId = k.kegi_id;
                a.catsId = k.kegi_cats_id;
            }
        }
        a.status = PENDING;
        a.created = store.now().withNano(0);
        a.updated = a.created;
        if (r.files.get("file") != null) {
            a.file = berkas.save("aktifitas", r.files.get("file"));
        }
        store.aktifitas.add(a);
        if (p.atasan != null) {
            notifikasi(p.atasan, "Validasi aktivitas", p.nama + " menambahkan aktivitas \"" + nama + "\" yang menunggu validasi anda");
        }
        return ok("Aktivitas berhasil disimpan", null);
    }

    private static String namaKegiatan(Request r) {
        String nama = r.p("input_kegiatan");
        if (nama == null || nama.equalsIgnoreCase("Pilih Kegiatan")) {
            throw new Gagal("Nama kegiatan tidak boleh kosong");
        }
        return nama;
    }

    private static String volume(Request r) {
        String volume = r.p("volume");
        if (volume == null || !volume.matches("\\d{1,6}") || Integer.parseInt(volume) < 1) {
            throw new Gagal("Volume harus diisi dengan angka");
        }
        return volume;
    }

    /** Edits one's own pending activity: name, description, volume, category and (when sent) the photo. */
    private Object ubahAktifitas(Request r) {
        Pegawai p = aktor(r);
        Aktifitas a = aktifitas(angka(r.p("id"), "ID aktivitas"));
        bolehUbah(p, a.nip, a.status, "Aktivitas", "diubah");
        String nama = namaKegiatan(r);
        String volume = volume(r);
        a.nama = nama;
        a.deskripsi = r.p("keterangan") == null ? "" : r.p("keterangan");
        a.volume = volume;
        if (r.p("aktf_TTTJ") != null) {
            a.tttj = r.p("aktf_TTTJ");
        }
        if (r.files.get("file") != null) {
            a.file = berkas.save("aktifitas", r.files.get("file"));
        }
        a.updated = store.now().withNano(0);
        return ok("Aktivitas berhasil diubah", null);
    }

    private Object hapusAktifitas(Request r) {
        Pegawai p = aktor(r);
        Aktifitas a = aktifitas(angka(r.p("id"), "ID aktivitas"));
        bolehUbah(p, a.nip, a.status, "Aktivitas", "dihapus");
        store.aktifitas.remove(a);
        return ok("Aktivitas berhasil dihapus", null);
    }

    /** A superior's decision on a subordinate's activity: status 1 approves, 2 refuses. */
    private Object validasiAktifitas(Request r) {
        Pegawai me = aktor(r);
        Aktifitas a = aktifitas(angka(r.p("aktifitas_id"), "ID aktivitas"));
        int decision = keputusan(r.p("status"), "1", "2");
        bolehValidasi(me, a.nip, a.status);
        a.status = decision;
        a.validator = me.nip;
        a.updated = store.now().withNano(0);
        notifikasi(a.nip, "Validasi aktivitas", "Aktivitas \"" + a.nama + "\" tanggal " + a.tanggal.format(DATE) + " "
                + (decision == SETUJU ? "disetujui" : "ditolak") + " oleh " + me.nama);
        return ok("Aktivitas berhasil " + (decision == SETUJU ? "disetujui" : "ditolak"), null);
    }

    /** One's own activities, newest first; tanggal picks one date. */
    private Object aktifitasSaya(Request r) {
        Pegawai p = r.tokenNip != null ? aktor(r) : pegawai(r.p("nip"));
        String date = r.p("tanggal");
        LocalDate day = date == null ? null : tanggal(date, "Tanggal");
        List<Object> list = new ArrayList<>();
        for (Aktifitas a : terbaru(store.aktifitas)) {
            if (a.nip.equals(p.nip) && (day == null || a.tanggal.equals(day))) {
                list.add(aktifitasJson(r, a));
            }
        }
        return ok(list.isEmpty() ? "Belum ada aktivitas" : "Berhasil", list);
    }

    private static List<Aktifitas> terbaru(List<Aktifitas> all) {
        List<Aktifitas> sorted = new ArrayList<>(all);
        sorted.sort(Comparator.comparing((Aktifitas a) -> a.tanggal.atTime(a.mulai)).reversed());
        return sorted;
    }

    /**
     * Subordinates' activities for validation, newest first: cari filters by name or NIP; page
     * (from 1) and limit (default 10) page the list.
     */
    private Object aktifitasBawahan(Request r) {
        Pegawai me = r.tokenNip != null ? aktor(r) : pegawai(r.p("nip"));
        if (store.bawahan(me.nip).isEmpty()) {
            return fail("Anda tidak memiliki bawahan");
        }
        String cari = r.p("cari");
        List<Object> list = new ArrayList<>();
        for (Aktifitas a : terbaru(store.aktifitas)) {
            Pegawai owner = store.pegawai.get(a.nip);
            if (me.nip.equals(owner.atasan)
                    && (cari == null || owner.nama.toLowerCase().contains(cari.toLowerCase()) || owner.nip.contains(cari))) {
                list.add(aktifitasJson(r, a));
            }
        }
        if (r.p("page") != null) {
            int limit = r.p("limit") == null ? 10 : angka(r.p("limit"), "Limit");
            int from = Math.max(0, (angka(r.p("page"), "Halaman") - 1) * limit);
            list = new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(list.size(), from + limit)));
        }
        return ok(list.isEmpty() ? "Tidak ada aktivitas bawahan" : "Berhasil", list);
    }

    /** The colleagues of the caller's unit with their activity minutes this month. */
    private Object aktifitasRekan(Request r) {
        Pegawai me = aktor(r);
        YearMonth month = YearMonth.from(store.today());
        List<Object> list = new ArrayList<>();
        for (Pegawai p : store.rekanSeUnit(me)) {
            if (!p.nip.equals(me.nip)) {
                int minutes = store.aktifitasAntara(p.nip, month.atDay(1), month.atEndOfMonth())[1];
                list.add(obj("photo_user", foto(r, p), "nip_baru", p.nip, "nama_lengkap", p.nama, "jabatan", p.jabatan,
                        "total_menit_aktifitas", String.valueOf(minutes)));
            }
        }
        return ok("Berhasil", list);
    }

    /** One colleague's activities (the colleague's NIP in the path, the caller's in the body). */
    private Object aktifitasRekanDetail(Request r) {
        Pegawai me = r.tokenNip != null ? aktor(r) : pegawai(r.params.get("nip"));
        Pegawai rekan = pegawai(r.vars.get("nip"));
        if (rekan.unit == null || !rekan.unit.equals(me.unit)) {
            return fail("Pegawai ini bukan rekan satu unit anda");
        }
        List<Object> list = new ArrayList<>();
        for (Aktifitas a : terbaru(store.aktifitas)) {
            if (a.nip.equals(rekan.nip)) {
                list.add(aktifitasJson(r, a));
            }
        }
        return ok(list.isEmpty() ? "Belum ada aktivitas" : "Berhasil", list);
    }

    /** The monthly activity report (LKH), /api/download/lkh/{pdf|xls}/{nip}/{yyyy-MM}. */
    private Object unduhLkh(Request r) {
        String format = r.vars.get("format").toLowerCase(Locale.ROOT);
        Pegawai p = store.pegawai.get(r.vars.get("nip"));
        if (p == null) {
            throw new Gagal(404, "NIP tidak ditemukan");
        }
        YearMonth ym;
        try {
            ym = YearMonth.parse(r.vars.get("bulan"));
        } catch (Exception e) {
            throw new Gagal(404, "Bulan tidak valid (format yyyy-MM)");
        }
        List<Aktifitas> list = new ArrayList<>();
        for (Aktifitas a : store.aktifitas) {
            if (a.nip.equals(p.nip) && YearMonth.from(a.tanggal).equals(ym)) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparing((Aktifitas a) -> a.tanggal.atTime(a.mulai)));
        String title = "Laporan Kegiatan Harian " + Store.namaBulan(ym);
        String filename = "LKH_" + p.nip + "_" + ym;
        int total = 0;
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"No", "Tanggal", "Mulai", "Selesai", "Kegiatan", "Keterangan", "Volume", "Menit", "Status"});
        for (Aktifitas a : list) {
            rows.add(new String[]{String.valueOf(rows.size()), a.tanggal.format(DATE), a.mulai.format(TIME).substring(0, 5),
                    a.selesai.format(TIME).substring(0, 5), a.nama, a.deskripsi, a.volume, String.valueOf(a.menit()),
                    a.status == SETUJU ? "Disetujui" : a.status == DITOLAK ? "Ditolak" : "Pending"});
            if (a.status == SETUJU) {
                total += a.menit();
            }
        }
        if ("xls".equals(format)) {
            rows.add(new String[]{"", "", "", "", "Total menit disetujui", "", "", String.valueOf(total), ""});
            return new Reply(200, "application/vnd.ms-excel", Berkas.xls(title + " - " + p.nama + " (" + p.nip + ")", rows), filename + ".xls");
        }
        if (!"pdf".equals(format)) {
            throw new Gagal(404, "Format laporan harus pdf atau xls");
        }
        List<String> lines = new ArrayList<>(Arrays.asList("Nama: " + p.nama, "NIP: " + p.nip, "Jabatan: " + p.jabatan,
                "Unit: " + store.unit(p).nama, ""));
        for (String[] row : rows.subList(1, rows.size())) {
            lines.add(row[0] + ". " + row[1] + " " + row[2] + "-" + row[3] + "  " + row[4] + " (vol " + row[6] + ", " + row[7]
                    + " menit, " + row[8] + ")");
        }
        lines.add("");
        lines.add("Jumlah kegiatan: " + list.size() + ", total menit disetujui: " + total);
        return new Reply(200, "application/pdf", Berkas.pdf(title, lines), filename + ".pdf");
    }

    // ---- reference data ----

    private Map<String, Object> bantuan(Request r) {
        List<Object> ebook = new ArrayList<>();
        ebook.add(obj("url", r.base + "/assets/bantuan/Panduan.pdf", "judul", "Panduan Penggunaan Aplikasi"));
        return obj("vidio", store.bantuan.get("vidio").getAsString(), "ebook", ebook);
    }

    private byte[] panduan() {
        List<String> lines = new ArrayList<>();
        for (JsonElement e : store.bantuan.getAsJsonArray("panduan")) {
            lines.add(e.getAsString());
        }
        return Berkas.pdf("Panduan Penggunaan Aplikasi", lines);
    }

    private Object informasi(Request r) {
        List<Object> list = new ArrayList<>();
        for (int i = store.informasi.size() - 1; i >= 0; i--) {
            Store.Informasi x = store.informasi.get(i);
            LocalDate d = LocalDate.parse(x.tanggal);
            list.add(obj("bert_id", x.bert_id, "bert_title", x.bert_title, "bert_description", x.bert_description, "bert_status", "1",
                    "created_at", x.tanggal + " 08:00:00", "created_date", Store.tanggalTampil(d), "updated_at", x.tanggal + " 08:00:00",
                    "updated_date", Store.tanggalTampil(d), "berf_id", x.bert_id, "berf_bert_id", x.bert_id,
                    "berf_name", fileUrl(r, x.gambar), "berf_type", "image/png"));
        }
        return ok("Berhasil", list);
    }

    private Object mesin(Request r) {
        Pegawai p = aktor(r);
        List<Object> list = new ArrayList<>();
        for (Mesin m : store.mesinUntuk(p)) {
            list.add(obj("mesi_id", m.id, "mesi_lat", String.valueOf(m.lat), "mesi_lon", String.valueOf(m.lon), "mesi_alamat", m.alamat,
                    "mesi_jarak", String.valueOf(m.radius), "mesi_ip_address", m.ip, "mesi_dina_id", m.dinas == null ? "" : m.dinas,
                    "mesi_status", "1"));
        }
        return ok("Berhasil", list);
    }

    private Object jamKerja(Request r) {
        Pegawai p = aktor(r);
        LocalDate d = r.p("tgl") == null ? store.today() : tanggal(r.p("tgl"), "Tanggal");
        String[] hours = store.jamKerja(p, d);
        if (hours == null) {
            return fail("Tanggal " + d.format(DATE) + " adalah hari libur (" + store.libur(p, d) + ")");
        }
        return ok("Berhasil", obj("jam_masuk", hours[0], "jam_keluar", hours[1]));
    }

    private Object rangeTanggal(Request r) {
        LocalDate today = store.today();
        return ok("Berhasil", obj("tgl_mulai", today.minusDays(Integer.parseInt(store.setting("batas_hari_aktifitas"))).format(DATE),
                "tgl_selesai", today.format(DATE)));
    }

    /** Leave types with their options and the caller's remaining days this year ("~" when unlimited). */
    private Object jenisPengajuan(Request r) {
        Pegawai p = r.tokenNip != null || r.p("nip") != null ? aktor(r) : null;
        List<Object> list = new ArrayList<>();
        for (JenisPengajuan j : store.jenis) {
            List<Object> options = new ArrayList<>();
            for (Opsi o : j.option) {
                options.add(obj("opt_id", o.opt_id, "opt_nama", o.opt_nama));
            }
            list.add(obj("jen_id", j.jen_id, "jen_nama", j.jen_nama, "jen_status", "1", "keterangan", j.keterangan,
                    "sisa", sisa(p, j), "option", options));
        }
        return ok("Berhasil", list);
    }

    private String sisa(Pegawai p, JenisPengajuan j) {
        if (j.kuota == null) {
            return "~";
        }
        int used = p == null ? 0 : store.cutiTerpakai(p.nip, j.jen_id, store.today().getYear());
        return String.valueOf(Math.max(0, j.kuota - used));
    }

    private List<Kegiatan> kegiatanUntuk(Pegawai p) {
        List<Kegiatan> list = new ArrayList<>();
        for (Kegiatan k : store.kegiatan) {
            boolean mine = p.nip.equals(k.kegi_nip);
            boolean shared = k.kegi_nip == null && (k.kegi_dinas == null || k.kegi_dinas.equals(p.unit));
            if (k.deleted_at == null && (mine || shared)) {
                list.add(k);
            }
        }
        return list;
    }

    private Object daftarKegiatan(Request r) {
        Pegawai p = r.tokenNip != null ? aktor(r) : pegawai(r.vars.get("nip"));
        return ok("Berhasil", kegiatanJson(p));
    }

    private List<Object> kegiatanJson(Pegawai p) {
        List<Object> list = new ArrayList<>();
        for (Kegiatan k : kegiatanUntuk(p)) {
            list.add(obj("kegi_id", k.kegi_id, "kegi_name", k.kegi_name, "kegi_description", k.kegi_description, "kegi_status", "1",
                    "created_at", k.created_at, "created_date", k.created_at.substring(0, 10), "updated_at", k.updated_at,
                    "updated_date", k.updated_at.substring(0, 10), "kegi_tupo_id", "", "kegi_cats_id", k.kegi_cats_id,
                    "kegi_bobot", k.kegi_bobot, "kegi_dinas", k.kegi_dinas == null ? "" : k.kegi_dinas, "kegi_nip", k.kegi_nip == null ? "" : k.kegi_nip));
        }
        return list;
    }

    /** Adds or (update) changes one's own reference activity; the shared ones are read-only. */
    private Object simpanKegiatan(Request r, boolean update) {
        Pegawai p = r.tokenNip != null ? aktor(r) : pegawai(r.vars.get("nip"));
        String nama = r.p("kegi_name");
        String cats = r.p("kegi_cats_id");
        String bobot = r.p("kegi_bobot");
        if (nama == null) {
            return fail("Nama kegiatan harus diisi");
        }
        if (!"1".equals(cats) && !"2".equals(cats)) {
            return fail("Kategori kegiatan harus dipilih");
        }
        if (bobot != null && !bobot.matches("\\d+")) {
            return fail("Bobot harus berupa angka");
        }
        Kegiatan k;
        String stamp = store.now().withNano(0).format(DATE_TIME);
        if (update) {
            k = kegiatan(r.p("kegi_id"));
            if (!p.nip.equals(k.kegi_nip)) {
                return fail("Referensi kegiatan umum tidak dapat diubah");
            }
        } else {
            k = new Kegiatan();
            k.kegi_id = String.valueOf(store.nextId());
            k.kegi_nip = p.nip;
            k.kegi_dinas = p.unit;
            k.created_at = stamp;
            store.kegiatan.add(k);
        }
        k.kegi_name = nama;
        k.kegi_description = r.p("kegi_description") == null ? "" : r.p("kegi_description");
        k.kegi_bobot = bobot == null ? "1" : bobot;
        k.kegi_cats_id = cats;
        k.updated_at = stamp;
        return ok(update ? "Referensi kegiatan berhasil diubah" : "Referensi kegiatan berhasil ditambahkan", kegiatanJson(p));
    }

    private Kegiatan kegiatan(String id) {
        return cari(store.kegiatan, k -> k.kegi_id.equals(id) && k.deleted_at == null, "Referensi kegiatan tidak ditemukan");
    }

    private Object hapusKegiatan(Request r) {
        Pegawai p = r.tokenNip != null ? aktor(r) : pegawai(r.vars.get("nip"));
        Kegiatan k = kegiatan(r.p("kegi_id"));
        if (!p.nip.equals(k.kegi_nip)) {
            return fail("Referensi kegiatan umum tidak dapat dihapus");
        }
        k.deleted_at = store.now().withNano(0).format(DATE_TIME);
        return ok("Referensi kegiatan berhasil dihapus", kegiatanJson(p));
    }

    private Object pengaturanUmum(Request r) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : store.pengaturan.entrySet()) {
            data.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : gson.fromJson(e.getValue(), Map.class));
        }
        return obj("status", true, "message", "Berhasil", "data", data);
    }

    private Object helpdesk(Request r) {
        List<Object> list = new ArrayList<>();
        for (Store.Helpdesk h : store.helpdesk) {
            list.add(obj("nama", h.nama, "no", h.no));
        }
        return ok("Berhasil", list);
    }

    // ---- leave and out-of-office requests ----

    private Map<String, Object> izinJson(Request r, Pengajuan x) {
        Pegawai p = store.pegawai.get(x.nip);
        JenisPengajuan j = store.jenis(x.jenis);
        String opsi = "";
        for (Opsi o : j == null ? new ArrayList<Opsi>() : j.option) {
            if (o.opt_id == x.opsi) {
                opsi = o.opt_nama;
            }
        }
        return obj("nama", p.nama, "nama_lengkap", p.nama, "nip", p.nip, "jen_nama", j == null ? "" : j.jen_nama,
                "peng_id", String.valueOf(x.id), "peng_tgl_mulai", x.mulai.format(DATE), "peng_tgl_selesai", x.selesai.format(DATE),
                "peng_keterangan", x.keterangan, "created_at", x.created.format(DATE_TIME),
                "created_date", Store.tanggalTampil(x.created.toLocalDate()), "updated_at", x.updated.format(DATE_TIME),
                "updated_date", Store.tanggalTampil(x.updated.toLocalDate()), "peng_status", String.valueOf(x.status),
                "peng_jenis", String.valueOf(x.jenis), "peng_opsi", String.valueOf(x.opsi), "opt_nama", opsi,
                "val_id", x.validator == null ? "" : x.validator, "pengf_name", fileUrl(r, x.file));
    }

    private Map<String, Object> dinasJson(Request r, PengajuanDinas x) {
        Pegawai p = store.pegawai.get(x.nip);
        return obj("nama", p.nama, "nama_lengkap", p.nama, "nip", p.nip, "din_id", String.valueOf(x.id), "din_kegi_id", x.kegiId == null ? "" : x.kegiId,
                "din_tgl_mulai", x.mulai.format(DATE), "din_tgl_selesai", x.selesai.format(DATE), "din_status", String.valueOf(x.status),
                "created_at", x.created.format(DATE_TIME), "created_date", Store.tanggalTampil(x.created.toLocalDate()),
                "updated_at", x.updated.format(DATE_TIME), "updated_date", Store.tanggalTampil(x.updated.toLocalDate()),
                "din_lokasi", x.lokasi, "din_keterangan", x.keterangan, "val_id", x.validator == null ? "" : x.validator,
                "din_judul", x.judul, "dinf_name", fileUrl(r, x.file));
    }

    private Pengajuan izin(int id) {
        return cari(store.pengajuan, x -> x.id == id, "Pengajuan tidak ditemukan");
    }

    private PengajuanDinas dinas(int id) {
        return cari(store.dinas, x -> x.id == id, "Pengajuan dinas luar tidak ditemukan");
    }

    /**
     * A leave request (submitizin) or its edit (edit, with id): a known type, an option when the
     * type has options, dates in order, no overlap with another pending or approved request, no
     * more days than remain, and an attachment (the edit screen sends the old one again when no
     * new photo is picked).
     */
    private Object simpanIzin(Request r, boolean edit) {
        Pegawai p = aktor(r);
        Pengajuan x = null;
        if (edit) {
            x = izin(angka(r.p("id"), "ID pengajuan"));
            bolehUbah(p, x.nip, x.status, "Pengajuan", "diubah");
        }
        JenisPengajuan j = store.jenis(angka(r.p("peng_jenis"), "Jenis izin"));
        if (j == null) {
            throw new Gagal("Jenis izin tidak dikenal");
        }
        int opsi = r.p("opsi") == null ? 0 : angka(r.p("opsi"), "Opsi");
        if (!j.option.isEmpty()) {
            boolean known = false;
            for (Opsi o : j.option) {
                known |= o.opt_id == opsi;
            }
            if (!known) {
                throw new Gagal("Pilih keterangan " + j.jen_nama + " terlebih dahulu");
            }
        } else {
            opsi = 0;
        }
        LocalDate mulai = tanggal(r.p("peng_tgl_mulai"), "Tanggal mulai");
        LocalDate selesai = tanggal(r.p("peng_tgl_selesai"), "Tanggal selesai");
        if (selesai.isBefore(mulai)) {
            throw new Gagal("Tanggal selesai tidak boleh sebelum tanggal mulai");
        }
        String keterangan = r.p("peng_keterangan");
        if (keterangan == null) {
            throw new Gagal("Keterangan harus diisi");
        }
        for (Pengajuan o : store.pengajuan) {
            if (o != x && o.nip.equals(p.nip) && o.status != DITOLAK && !mulai.isAfter(o.selesai) && !o.mulai.isAfter(selesai)) {
                throw new Gagal("Tanggal bertabrakan dengan pengajuan lain (" + o.mulai.format(DATE) + " s.d. " + o.selesai.format(DATE) + ")");
            }
        }
        if (j.kuota != null) {
            int used = store.cutiTerpakai(p.nip, j.jen_id, mulai.getYear())
                    - (x != null && x.jenis == j.jen_id ? (int) ChronoUnit.DAYS.between(x.mulai, x.selesai) + 1 : 0);
            int days = (int) ChronoUnit.DAYS.between(mulai, selesai) + 1;
            if (used + days > j.kuota) {
                throw new Gagal("Sisa " + j.jen_nama + " anda " + Math.max(0, j.kuota - used) + " hari, pengajuan " + days + " hari");
            }
        }
        Multipart.Part file = r.files.get("file");
        if (file == null) {
            throw new Gagal("Lampiran foto harus diisi");
        }
        if (x == null) {
            x = new Pengajuan();
            x.id = store.nextId();
            x.nip = p.nip;
            x.status = PENDING;
            x.created = store.now().withNano(0);
            store.pengajuan.add(x);
        }
        x.jenis = j.jen_id;
        x.opsi = opsi;
        x.mulai = mulai;
        x.selesai = selesai;
        x.keterangan = keterangan;
        x.updated = store.now().withNano(0);
        x.file = berkas.save("izin", file);
        if (!edit && p.atasan != null) {
            notifikasi(p.atasan, "Validasi pengajuan", p.nama + " mengajukan " + j.jen_nama + " " + mulai.format(DATE) + " s.d. " + selesai.format(DATE));
        }
        return ok(edit ? "Pengajuan berhasil diubah" : "Pengajuan berhasil dikirim, menunggu validasi atasan", null);
    }

    private Object hapusIzin(Request r) {
        Pegawai p = aktor(r);
        Pengajuan x = izin(angka(r.p("id"), "ID pengajuan"));
        bolehUbah(p, x.nip, x.status, "Pengajuan", "dihapus");
        store.pengajuan.remove(x);
        return ok("Pengajuan berhasil dihapus", null);
    }

    /**
     * An out-of-office request (dinas/simpan/{nip}) or its edit (dinas/ubah/{nip}, with din_id):
     * title, place, description, dates in order; the kind (din_kegi_id) and the attachment are
     * kept when none is sent on edit.
     */
    private Object simpanDinas(Request r, boolean edit) {
        Pegawai p = aktor(r);
        PengajuanDinas x = null;
        if (edit) {
            x = dinas(angka(r.p("din_id"), "ID pengajuan"));
            bolehUbah(p, x.nip, x.status, "Pengajuan", "diubah");
        }
        String judul = r.p("din_judul");
        String lokasi = r.p("din_lokasi");
        if (judul == null || lokasi == null) {
            throw new Gagal("Judul dan lokasi dinas luar harus diisi");
        }
        LocalDate mulai = tanggal(r.p("din_tgl_mulai"), "Tanggal mulai");
        LocalDate selesai = tanggal(r.p("din_tgl_selesai"), "Tanggal selesai");
        if (selesai.isBefore(mulai)) {
            throw new Gagal("Tanggal selesai tidak boleh sebelum tanggal mulai");
        }
        Multipart.Part file = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (x == null) {
            x = new PengajuanDinas();
            x.id = store.nextId();
            x.nip = p.nip;
            x.status = PENDING;
            x.created = store.now().withNano(0);
            store.dinas.add(x);
            if (p.atasan != null) {
                notifikasi(p.atasan, "Validasi dinas luar", p.nama + " mengajukan dinas luar \"" + judul + "\"");
            }
        }
        if (r.p("din_kegi_id") != null) {
            x.kegiId = r.p("din_kegi_id");
        }
        x.judul = judul;
        x.lokasi = lokasi;
        x.keterangan = r.p("din_keterangan") == null ? "" : r.p("din_keterangan");
        x.mulai = mulai;
        x.selesai = selesai;
        x.updated = store.now().withNano(0);
        if (file != null) {
            x.file = berkas.save("dinas", file);
        }
        return ok(edit ? "Pengajuan dinas luar berhasil diubah" : "Pengajuan dinas luar berhasil dikirim, menunggu validasi atasan", null);
    }

    private Object hapusDinas(Request r) {
        Pegawai p = r.tokenNip != null ? aktor(r) : pegawai(r.vars.get("nip"));
        PengajuanDinas x = dinas(angka(r.p("din_id"), "ID pengajuan"));
        bolehUbah(p, x.nip, x.status, "Pengajuan", "dihapus");
        store.dinas.remove(x);
        return ok("Pengajuan dinas luar berhasil dihapus", null);
    }

    /** One's own leave requests, newest first. */
    private Object daftarIzin(Request r) {
        Pegawai p = r.tokenNip != null ? aktor(r) : pegawai(r.p("nip"));
        List<Object> list = new ArrayList<>();
        for (int i = store.pengajuan.size() - 1; i >= 0; i--) {
            if (store.pengajuan.get(i).nip.equals(p.nip)) {
                list.add(izinJson(r, store.pengajuan.get(i)));
            }
        }
        return ok(list.isEmpty() ? "Belum ada pengajuan" : "Berhasil", list);
    }

    /** One's own out-of-office requests, newest first. */
    private Object daftarDinas(Request r) {
        Pegawai p = r.tokenNip != null ? aktor(r) : pegawai(r.p("nip"));
        List<Object> list = new ArrayList<>();
        for (int i = store.dinas.size() - 1; i >= 0; i--) {
            if (store.dinas.get(i).nip.equals(p.nip)) {
                list.add(dinasJson(r, store.dinas.get(i)));
            }
        }
        return ok(list.isEmpty() ? "Belum ada pengajuan dinas luar" : "Berhasil", list);
    }

    /** Subordinates' leave requests, pending first, then newest. */
    private Object pengajuanBawahan(Request r) {
        Pegawai me = aktor(r);
        if (store.bawahan(me.nip).isEmpty()) {
            return fail("Anda tidak memiliki bawahan");
        }
        List<Object[]> found = new ArrayList<>();
        for (Pengajuan x : store.pengajuan) {
            if (me.nip.equals(store.pegawai.get(x.nip).atasan)) {
                found.add(new Object[]{x.status, x.id, izinJson(r, x)});
            }
        }
        found.sort(Comparator.comparing((Object[] o) -> (Integer) o[0] == PENDING ? 0 : 1)
                .thenComparing(o -> -(Integer) o[1]));
        List<Object> list = new ArrayList<>();
        for (Object[] o : found) {
            list.add(o[2]);
        }
        return ok(list.isEmpty() ? "Tidak ada pengajuan bawahan" : "Berhasil", list);
    }

    /** A superior's decision on a subordinate's leave request: status 1 approves, 2 refuses. */
    private Object validasiIzin(Request r) {
        Pegawai me = aktor(r);
        Pengajuan x = izin(angka(r.p("pengajuan_id"), "ID pengajuan"));
        int decision = keputusan(r.p("status"), "1", "2");
        bolehValidasi(me, x.nip, x.status);
        x.status = decision;
        x.validator = me.nip;
        x.updated = store.now().withNano(0);
        JenisPengajuan j = store.jenis(x.jenis);
        notifikasi(x.nip, "Validasi pengajuan", "Pengajuan " + (j == null ? "izin" : j.jen_nama) + " " + x.mulai.format(DATE) + " s.d. "
                + x.selesai.format(DATE) + " " + (decision == SETUJU ? "disetujui" : "ditolak") + " oleh " + me.nama);
        return ok("Pengajuan berhasil " + (decision == SETUJU ? "disetujui" : "ditolak"), null);
    }

    // ---- profile, settings, notifications ----

    private Object profil(Request r) {
        Pegawai p = aktor(r);
        Pegawai boss = p.atasan == null ? null : store.pegawai.get(p.atasan);
        List<Object> struktural = new ArrayList<>();
        List<Object> fungsional = new ArrayList<>();
        for (Pegawai b : store.bawahan(p.nip)) {
            ("Fungsional".equalsIgnoreCase(b.jenis_jabatan) ? fungsional : struktural).add(obj("nip", b.nip, "nama", b.nama));
        }
        Map<String, Object> data = obj("nip", p.nip, "nama", p.nama, "email", p.email, "telp", p.telp,
                "golongan", p.golongan + " - " + p.pangkat, "npwp", p.npwp, "jabatan", p.jabatan, "jk", p.jk, "photo", foto(r, p),
                "atasan", boss == null ? obj() : obj("nip", boss.nip, "nama", boss.nama),
                "bawahan_struktural", struktural, "bawahan_fungsional", fungsional,
                "unit", store.unit(p).nama, "tgl_lahir", p.tgl_lahir, "jenis_jabatan", p.jenis_jabatan,
                "facebook", p.facebook == null ? "" : p.facebook, "instagram", p.instagram == null ? "" : p.instagram,
                "twitter", p.twitter == null ? "" : p.twitter);
        return ok("Berhasil", data);
    }

    /** Changes the contact fields that are sent: email, telp, facebook, instagram, twitter. */
    private Object ubahProfil(Request r) {
        Pegawai p = aktor(r);
        String email = r.params.get("email");
        if (email != null && !email.trim().isEmpty() && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("Format email tidak valid");
        }
        String telp = r.p("telp");
        if (telp != null && !telp.matches("[+0-9 -]{6,20}")) {
            return fail("Nomor telepon tidak valid");
        }
        if (email != null) {
            p.email = email.trim();
        }
        if (telp != null) {
            p.telp = telp;
        }
        if (r.params.containsKey("facebook")) {
            p.facebook = r.params.get("facebook").trim();
        }
        if (r.params.containsKey("instagram")) {
            p.instagram = r.params.get("instagram").trim();
        }
        if (r.params.containsKey("twitter")) {
            p.twitter = r.params.get("twitter").trim();
        }
        return ok("Profil berhasil diperbarui", null);
    }

    /** A new profile photo (the first file of the multipart body); later replies carry its URL. */
    private Object ubahFoto(Request r) {
        Pegawai p = aktor(r);
        if (r.files.isEmpty()) {
            return fail("Foto harus dipilih");
        }
        Multipart.Part part = r.files.containsKey("file") ? r.files.get("file") : r.files.values().iterator().next();
        p.foto = berkas.save("foto_" + p.nip, part);
        return ok("Foto profil berhasil diperbarui", obj("photo", foto(r, p)));
    }

    /** Sets one of the three switches (param presensi, aktivitas or informasi; value true/false), or with an empty param only reads them. */
    private Object pengaturanNotifikasi(Request r) {
        Pegawai p = aktor(r);
        String param = r.p("param");
        String value = r.p("value");
        if (param != null) {
            if (!"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value)) {
                return fail("Nilai pengaturan harus true atau false");
            }
            boolean on = Boolean.parseBoolean(value.toLowerCase(Locale.ROOT));
            switch (param) {
                case "presensi":
                    p.notif_presensi = on;
                    break;
                case "aktivitas":
                    p.notif_aktivitas = on;
                    break;
                case "informasi":
                    p.notif_informasi = on;
                    break;
                default:
                    return fail("Pengaturan tidak dikenal: " + param);
            }
        }
        return ok(param == null ? "Berhasil" : "Pengaturan berhasil disimpan",
                obj("presensi", p.notif_presensi, "aktivitas", p.notif_aktivitas, "informasi", p.notif_informasi));
    }

    private Object riwayatNotifikasi(Request r) {
        Pegawai p = aktor(r);
        List<Object> list = new ArrayList<>();
        List<Store.Notifikasi> all = new ArrayList<>(store.notifikasi);
        all.sort(Comparator.comparing((Store.Notifikasi n) -> n.waktu).reversed());
        for (Store.Notifikasi n : all) {
            if (n.nip == null || n.nip.equals(p.nip)) {
                list.add(obj("judul", n.judul, "konten", n.konten, "waktu", n.waktu));
            }
        }
        return ok("Berhasil", list);
    }

    // ---- allowance ----

    /**
     * The allowance for a month (bulan/tahun, else this month): the TPP groups read by TppActivity
     * (bulan, tkd_diterima, link, data) and the TUKIN slip sections read by TunkinActivity
     * (profile, tunjangan, rincian, detail_cuti, hukdis), both computed from the records. A month
     * that has not begun has no data: an empty data list.
     */
    private Object tunkin(Request r) {
        Pegawai p = r.tokenNip != null ? aktor(r) : pegawai(r.p("nip"));
        YearMonth month = bulan(r);
        if (month.isAfter(YearMonth.from(store.today()))) {
            return ok("Belum ada data TPP " + Store.namaBulan(month), new ArrayList<>());
        }
        Tunjangan t = store.tunjangan(p, month);
        Bulanan b = t.bulanan;
        String telat = b.terlambat.size() + " kali (" + b.menitTelat + " menit)";
        String cepat = b.pulangCepat.size() + " kali (" + b.menitPulangCepat + " menit)";
        List<Object> groups = new ArrayList<>();
        groups.add(group("Profil", "Nama", p.nama, "NIP", p.nip, "Jabatan", p.jabatan, "Kelas Jabatan", String.valueOf(p.kelas_jabatan),
                "Unit Kerja", store.unit(p).nama));
        groups.add(group("Kehadiran", "Hari Kerja", b.hariKerja() + " hari", "Hadir", b.hadir() + " hari", "Terlambat", telat,
                "Pulang Cepat", cepat, "Tidak Absen Pulang", b.tidakAbsenKeluar.size() + " hari", "Tidak Hadir", b.tidakAbsen.size() + " hari",
                "Izin/Cuti", b.izin.size() + " hari", "Apel", b.apel + " dari " + b.apelWajib));
        groups.add(group("Aktivitas", "Menit Tervalidasi", t.menitAktifitas + " menit", "Target", t.targetMenit + " menit",
                "Capaian", String.format(Locale.US, "%.1f%%", t.capaianAktifitas)));
        groups.add(group("Tunjangan", "Beban Kerja", Store.rupiah(t.bebanKerja), "Prestasi Kerja", Store.rupiah(t.prestasiKerja),
                "Maksimal TPP", Store.rupiah(t.maksimal), "Potongan", Store.rupiah(t.potongan), "TPP Diterima", Store.rupiah(t.diterima)));
        Map<String, Object> reply = obj("status", true, "message", "TPP " + Store.namaBulan(month), "bulan", Store.namaBulan(month),
                "tkd_diterima", Store.rupiah(t.diterima), "link", r.base + "/api/download/tpp/" + p.nip + "/" + month.getYear() + "/"
                        + String.format("%02d", month.getMonthValue()), "data", groups);
        reply.put("profile", obj("bulan", Store.namaBulan(month), "nip", p.nip, "nama", p.nama, "jabatan", p.jabatan,
                "kelas_jabatan", String.valueOf(p.kelas_jabatan), "jenis_jabatan", p.jenis_jabatan, "kelas_unit", store.unit(p).kelas_unit,
                "maksimal_tukin", Store.rupiah(t.maksimal), "jumlah_hk", String.valueOf(b.hariKerja()),
                "passing_grade_aktivitas", t.targetMenit + " menit", "jumlah_kehadiran", String.valueOf(b.hadir()),
                "jumlah_apel", String.valueOf(b.apel), "akumulasi_terlambat", b.menitTelat + " menit",
                "akumulasi_pulang_sebelum_waktu", b.menitPulangCepat + " menit", "realisasi_aktivitas", t.menitAktifitas + " menit"));
        reply.put("tunjangan", obj("jumlah_kehadiran", Store.rupiah(t.nilaiKehadiran), "apel_pagi", Store.rupiah(t.nilaiApel),
                "tidak_terlambat", Store.rupiah(t.nilaiTidakTerlambat), "tidak_pulang_cepat", Store.rupiah(t.nilaiTidakPulangCepat),
                "aktivitas", Store.rupiah(t.nilaiAktifitas), "total_tukin", Store.rupiah(t.diterima)));
        long potonganAktifitas = Math.round(t.maksimal * 0.6) - t.nilaiAktifitas;
        reply.put("rincian", obj("kehadiran", pct(t.potonganHadir), "apel_pagi", pct(t.potonganApel),
                "terlambat_title", telat, "terlambat", pct(t.potonganTelat),
                "pulang_cepat_title", cepat, "pulang_cepat", pct(t.potonganPulangCepat),
                "aktivitas", String.format(Locale.US, "%.1f%%", t.capaianAktifitas), "non_aktivitas", Store.rupiah(potonganAktifitas),
                "total_potongan", Store.rupiah(t.potongan), "total_tukin", Store.rupiah(t.diterima), "tkd_bruto", Store.rupiah(t.maksimal)));
        reply.put("detail_cuti", obj("jumlah_izin", String.valueOf(hariIzin(b, "Izin") + hariIzin(b, "Sakit")),
                "Jenis_Hukuman_Disiplin", "-", "Perentase_Potongan_Hukuman_Disiplin", "0%",
                "Jumlah_Cuti_Alasan", String.valueOf(hariIzin(b, "Cuti Alasan Penting")), "Jumlah_Cuti_Sakit", String.valueOf(hariIzin(b, "Sakit")),
                "Jumlah_Cuti_Tahunan", String.valueOf(hariIzin(b, "Cuti Tahunan")), "Jumlah_Cuti_Besar", String.valueOf(hariIzin(b, "Cuti Besar")),
                "Jumlah_Cuti_Melahirkan", String.valueOf(hariIzin(b, "Cuti Melahirkan"))));
        reply.put("hukdis", obj("izin", "0%", "hukdis", "0%", "cuti_besar", "0%", "cuti_alasan", "0%", "cuti_sakit", "0%",
                "cuti_tahunan", "0%", "cuti_melahirkan", "0%", "Total_Potongan_IzinCuti", Store.rupiah(0),
                "Total_Potongan_Adm", Store.rupiah(t.potongan), "Total_Tukin", Store.rupiah(t.maksimal), "TKD_Diterima", Store.rupiah(t.diterima)));
        return reply;
    }

    private static int hariIzin(Bulanan b, String jenis) {
        return b.izinPerJenis.getOrDefault(jenis, 0);
    }

    private static String pct(double value) {
        return String.format(Locale.US, "%.1f%%", value);
    }

    private static Map<String, Object> group(String judul, String... pairs) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            items.add(obj("item_judul", pairs[i], "item_nilai", pairs[i + 1]));
        }
        return obj("judul", judul, "item", items);
    }

    /** The TPP slip of a month as a PDF, at the link the TPP reply carries. */
    private Object unduhTpp(Request r) {
        Pegawai p = pegawai(r.vars.get("nip"));
        YearMonth month = YearMonth.of(angka(r.vars.get("tahun"), "Tahun"), angka(r.vars.get("bulan"), "Bulan"));
        Tunjangan t = store.tunjangan(p, month);
        Bulanan b = t.bulanan;
        List<String> lines = Arrays.asList("Nama: " + p.nama, "NIP: " + p.nip, "Jabatan: " + p.jabatan, "Unit: " + store.unit(p).nama, "",
                "Hari kerja: " + b.hariKerja() + ", hadir: " + b.hadir() + ", terlambat: " + b.menitTelat + " menit, tidak hadir: " + b.tidakAbsen.size(),
                "Aktivitas tervalidasi: " + t.menitAktifitas + " dari target " + t.targetMenit + " menit", "",
                "Maksimal TPP: " + Store.rupiah(t.maksimal), "Potongan: " + Store.rupiah(t.potongan), "TPP diterima: " + Store.rupiah(t.diterima));
        return new Reply(200, "application/pdf", Berkas.pdf("Slip TPP " + Store.namaBulan(month), lines), "TPP_" + p.nip + "_" + month + ".pdf");
    }

    // ---- rankings, birthdays ----

    /**
     * kabupaten: every employee, best first; thebest: the caller's unit, best first; pembinaan:
     * the caller's unit, lowest first. Figures are this month's, from the records. Every list
     * needs the caller (session or NIP).
     */
    private Object ranking(Request r, String kind) {
        Pegawai me = aktor(r);
        YearMonth month = YearMonth.from(store.today());
        List<Pegawai> pool = kind.equals("kabupaten") ? new ArrayList<>(store.pegawai.values()) : store.rekanSeUnit(me);
        List<Object> list = new ArrayList<>();
        for (Pegawai p : store.urutRanking(pool, month, !kind.equals("pembinaan"))) {
            int[] x = store.ranking(p, month);
            list.add(obj("photo", foto(r, p), "nip", p.nip, "nama", p.nama, "jabatanunit", p.jabatan + " - " + store.unit(p).nama,
                    "jml_hadir", String.valueOf(x[0]), "jml_telat", String.valueOf(x[1]), "jml_pulang_cepat", String.valueOf(x[2]),
                    "jml_point_kehadiran", String.valueOf(x[3]), "total_kehadiran", x[4] + "%", "total_aktifitas", x[5] + " menit",
                    "total_point", String.valueOf(x[6])));
        }
        return ok("Peringkat " + Store.namaBulan(month), list);
    }

    /** Birthdays this month, by day: the caller's unit, or (kabupaten) everyone. */
    private Object ulangTahun(Request r, boolean kabupaten) {
        Pegawai me = kabupaten && r.tokenNip == null && r.p("nip") == null ? null : aktor(r);
        LocalDate today = store.today();
        List<Pegawai> found = new ArrayList<>();
        for (Pegawai p : me == null ? store.pegawai.values() : kabupaten ? store.pegawai.values() : store.rekanSeUnit(me)) {
            if (LocalDate.parse(p.tgl_lahir).getMonthValue() == today.getMonthValue()) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparingInt(p -> LocalDate.parse(p.tgl_lahir).getDayOfMonth()));
        List<Object> list = new ArrayList<>();
        for (Pegawai p : found) {
            LocalDate born = LocalDate.parse(p.tgl_lahir);
            list.add(obj("photo", foto(r, p), "nip", p.nip, "nama", p.nama, "nama_dinas", store.unit(p).nama, "nama_jabatan", p.jabatan,
                    "tgl_lahir", p.tgl_lahir, "usia", String.valueOf(today.getYear() - born.getYear())));
        }
        return ok(list.isEmpty() ? "Tidak ada yang berulang tahun bulan ini" : "Berhasil", list);
    }

    // ---- files ----

    private Object berkas(Request r) {
        Berkas.Stored f = berkas.get(r.vars.get("name"));
        if (f == null) {
            throw new Gagal(404, "Berkas tidak ditemukan");
        }
        return new Reply(200, f.contentType, f.data, null);
    }
}
