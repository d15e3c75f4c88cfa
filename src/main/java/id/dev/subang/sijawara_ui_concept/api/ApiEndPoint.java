/*
 * Holds the server addresses the app uses as string constants: three base hosts, relative endpoint
 * paths for login, profile, attendance, activities, rankings, requests and reference data, a full
 * photo URL and a guide PDF path. Nothing here builds a request, so callers join a base host with
 * a path and fill any template parts. Paths containing {nip} carry a placeholder segment that must
 * be replaced before sending, and paths ending in "/" expect a further segment appended. Most
 * paths start with "/api", a few with "/v1/api".
 */
package id.dev.subang.sijawara_ui_concept.api;

public class ApiEndPoint {

    /**
     * BASE_URL holds the same string as BASE_URL_DEV, so code built on BASE_URL reaches that host.
     */
    public static final String BASE_URL = "https://api-dev.example";

    /**
     * Uses plain http rather than https, unlike the other two hosts.
     */
    public static final String BASE_URL_tes = "http://203.0.113.14";
    public static final String BASE_URL_DEV = "https://api-dev.example";

    //Nama Method API di class ApiEndPoint
    public static final String GET_JSON_LOGIN = "/api/login";
    public static final String GET_JSON_RIWAYAT_NOTIF = "/api/notifikasi";
    public static final String GET_JSON_FORGOT = "/api/login/reset";
    public static final String GET_JSON_PROFILE = "/api/profile";
    public static final String GET_JSON_PROFILE_UPDATE = "/api/profile/updateprofile";
    public static final String GET_JSON_UPDATE_LOKASI = "/api/user/lokasi";
    public static final String GET_JSON_ABSEN = "/api/absen";
    public static final String GET_JSON_ABSEN_DINAS_LUAR = "/api/absen/dinasluar";
    public static final String GET_JSON_ABSEN_HISTORY = "/api/absen/rekap";
    /**
     * Same path as GET_JSON_APPROVE_PRESENSI and, apart from the leading slash,
     * POST_JSON_VALIDASI, so all three name one endpoint.
     */
    public static final String GET_JSON_APPROVE_DINAS = "/api/absen/validasi";
    public static final String GET_JSON_REALTIME = "/api/absen/realtime";
    public static final String GET_JSON_HELPDESK = "/api/publik/helpdesk";
    public static final String GET_JSON_PERIDOE = "/api/absen/waktuabsen";
    public static final String GET_JSON_DASHBOARD = "/api/dashboard";
    public static final String GET_JSON_KEHADIRAN = "/api/dashboard/absen";
    public static final String GET_JSON_STATS = "/api/dashboard/statistik";
    public static final String GET_JSON_ABSEN_UPACARA = "/api/absen/upacara";
    public static final String GET_JSON_TUNKIN = "/api/profile/tunkin";

    public static final String GET_JSON_AKTIVITAS = "/api/aktifitas";
    public static final String GET_JSON_AKTIVITAS_SAVE = "/api/aktifitas/simpan";
    public static final String GET_JSON_AKTIVITAS_VALIDASI = "/api/aktifitas/bawahan";
    public static final String GET_JSON_APPROVE_AKTIVITAS = "/api/aktifitas/validasi";
    public static final String GET_JSON_UBAH_AKTIFITAS = "/api/aktifitas/edit";
    public static final String GET_JSON_DELETE_AKTIFITAS = "/api/aktifitas/hapus";

    /**
     * Same path as GET_JSON_TERBAIK_KAB, so the two names reach one endpoint.
     */
    public static final String GET_JSON_PEMBINAAN_KAB = "/api/ranking/kabupaten";
    public static final String GET_JSON_TERBAIK_KAB = "/api/ranking/kabupaten";
    public static final String GET_JSON_ULTAH_KAB = "/v1/api/ultah/kabupaten";
    public static final String GET_JSON_ULANG_TAHUn = "/v1/api/ultah/";
    public static final String GET_JSON_PERLU_PEMBINAAN = "/api/ranking/pembinaan";
    public static final String GET_JSON_RANKING_TERBAIK = "/api/ranking/thebest";

    public static final String GET_JSON_AKTF_REKAN = "/api/aktifitas/rekan";

    /**
     * A complete URL rather than a path, so it is not joined with a base host, and a further
     * segment goes after its trailing slash.
     */
    public static final String GET_JSON_PHOTO = "https://photos.example/foto/";

    public static final String GET_JSON_BANTUAN = "/api/referensi/bantuan";
    public static final String GET_JSON_HELPER = "/api/general-settings";
    public static final String GET_JSON_INFORMASI = "/api/referensi/informasi";
    public static final String GET_JSON_MESIN_TETAP = "/api/referensi/mesin";
    /**
     * The three download paths end in "/" for an appended segment, and the xls and pdf variants
     * add a format segment before it.
     */
    public static final String GET_JSON_UNDUH_LAK = "/api/download/lkh/";
    public static final String GET_JSON_UNDUH_LAK_XLS = "/api/download/lkh/xls/";
    public static final String GET_JSON_UNDUH_LAK_PDF = "/api/download/lkh/pdf/";

    public static final String GET_JSON_APPROVE_PRESENSI = "/api/absen/validasi";
    public static final String GET_JSON_CHANGE_PHOTO_PROFILE = "/api/profile/updatephoto";
    public static final String GET_JSON_UBAH_PASS = "/api/profile/updatepassword";
    public static final String GET_JSON_UPDATE_PENGATURAN = "/api/profile/updatenotifikasi";
    public static final String GET_JSON_JAM_KERJA = "/api/referensi/jamkerja";
    /**
     * The four kegiatan reference paths share the {nip} placeholder and differ only in the action
     * segment: list, simpan, update or hapus.
     */
    public static final String GET_JSON_REF = "/api/referensi/kegiatan/list/{nip}";
    public static final String GET_JSON_REF_ADD = "/api/referensi/kegiatan/simpan/{nip}";
    public static final String GET_JSON_REF_UPDATE = "/api/referensi/kegiatan/update/{nip}";
    public static final String GET_JSON_REF_HAPUS = "/api/referensi/kegiatan/hapus/{nip}";
    public static final String GET_JSON_TGL_AKT = "/api/referensi/rangetanggal";
    public static final String GET_JSON_REF_PENGAJUAN = "/api/referensi/jenispengajuan";

    public static final String GET_JSON_AKTF_REKAN_DETAIL = "/api/aktifitas/rekan/{nip}";
    public static final String GET_JSON_IZIN = "/api/pengajuan";
    public static final String GET_JSON_SAVE_PENGAJUAN = "/api/pengajuan/submitizin";
    public static final String GET_JSON_LIST_VALIDASI_IZIN = "/api/pengajuan/bawahan";
    public static final String GET_JSON_BANTUAN_INFORMASI = "/api/referensi/term";
    public static final String GET_JSON_APPROVE_IZIN = "/api/pengajuan/validasi";
    public static final String GET_JSON_HAPUS_PENGAJUAN = "/api/pengajuan/hapus";
    public static final String GET_JSON_UBAH_IZIN = "/api/pengajuan/edit";

    public static final String GET_JSON_LIST_VALIDASI_DINAS_LUAR = "/api/absen/bawahan";

    /**
     * These two have no leading slash, unlike the other paths, so the joining code must supply the
     * separator between host and path.
     */
    public static final String POST_JSON_ABSEN = "api/absen";
    public static final String POST_JSON_VALIDASI = "api/absen/validasi";

    /**
     * Uses /v1 and a {nip} placeholder, while the deletion path below has neither and ends in "/"
     * instead.
     */
    public static final String GET_JSON_DINAS_LUAR = "/v1/api/pengajuan/dinas/{nip}";
    public static final String GET_JSON_HAPUS_DINAS_LUAR = "/api/pengajuan/hapus_dinas/";

    public static final String GET_JSON_VALIDASI_AKTIFITAS_BY_NAME = "/v1/api/validasi/aktifitas/{nip}";


    /**
     * Points at a static PDF file on the host rather than an API route.
     */
    public static final String GET_JSON_PANDUAN = "/assets/bantuan/Panduan.pdf";
}
