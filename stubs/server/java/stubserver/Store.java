// Replacement for the app's server, written for this project: the server's state in memory,
// loaded from stubs/server/seed.json and changed by the requests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The server's state in memory. Loaded from the seed file (employees, units, attendance places,
 * working hours, shifts, holidays, ceremonies, leave types, reference activities, help texts,
 * information, notifications, helpdesk contacts, settings, and a few records dated relative to
 * today), then changed by the requests. Also the sums that summaries are computed from.
 */
final class Store {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] BULAN = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
            "Agustus", "September", "Oktober", "November", "Desember"};
    static final String[] HARI = {"Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"};
    static final int PENDING = 1;
    static final int SETUJU = 2;
    static final int DITOLAK = 3;

    // ---- seeded reference data (field names are the seed file's keys) ----

    static final class Pegawai {
        String nip, password, nama, jabatan, golongan, pangkat, unit, foto, atasan, jenis_jabatan;
        String email, telp, npwp, jk, tgl_lahir, facebook, instagram, twitter;
        int kelas_jabatan;
        boolean shift;
        long tpp_beban_kerja, tpp_prestasi_kerja;
        Boolean notif_presensi, notif_aktivitas, notif_informasi;
        String lokasi_lat, lokasi_lng, lokasi_waktu;
    }

    static final class Unit {
        String id, nama, kelas_unit;
    }

    static final class Mesin {
        String id, alamat, ip, dinas;
        double lat, lon;
        int radius;
    }

    static final class Shift {
        String id, nama, masuk, keluar;
    }

    static final class Apel {
        Integer hari;
        String tanggal, judul, mulai, selesai;
    }

    static final class Libur {
        String tanggal, nama;
    }

    static final class Opsi {
        int opt_id;
        String opt_nama;
    }

    static final class JenisPengajuan {
        int jen_id;
        String jen_nama, keterangan;
        Integer kuota;
        List<Opsi> option = new ArrayList<>();
    }

    static final class Kegiatan {
        String kegi_id, kegi_name, kegi_description, kegi_bobot, kegi_cats_id, kegi_dinas, kegi_nip;
        String created_at, updated_at, deleted_at;
    }

    static final class Informasi {
        String bert_id, bert_title, bert_description, gambar;
        int hari_lalu;
        String tanggal;
    }

    static final class Notifikasi {
        String nip, judul, konten, waktu;
        int hari_lalu;
    }

    static final class Helpdesk {
        String nama, no;
    }

    // ---- records written by requests ----

    static final class Presensi {
        int id, status, menit;
        String nip, tipe, jenis, lat, lng, mesin, shift, foto, sk, keterangan, validator;
        LocalDate tanggal;
        LocalTime jam;
    }

    static final class Upacara {
        String nip, judul;
        LocalDate tanggal;
        LocalTime jam;
    }

    static final class Pengajuan {
        int id, jenis, opsi, status;
        String nip, keterangan, file, validator;
        LocalDate mulai, selesai;
        LocalDateTime created, updated;
    }

    static final class PengajuanDinas {
        int id, status;
        String nip, kegiId, judul, lokasi, keterangan, file, validator;
        LocalDate mulai, selesai;
        LocalDateTime created, updated;
    }

    static final class Aktifitas {
        int id, status;
        String nip, nama, deskripsi, volume, tttj, file, kegiId, catsId, validator;
        LocalDate tanggal;
        LocalTime mulai, selesai;
        LocalDateTime created, updated;

        int menit() {
            return (int) java.time.Duration.between(mulai, selesai).toMinutes();
        }
    }

    Clock clock;
    final JsonObject pengaturan;
    final JsonObject bantuan;
    final String term;
    final Map<String, Pegawai> pegawai = new LinkedHashMap<>();
    final Map<String, Unit> units = new LinkedHashMap<>();
    final List<Mesin> mesin;
    final Map<DayOfWeek, String[]> jamKerja = new LinkedHashMap<>();
    final List<Libur> libur;
    final List<Shift> shifts;
    final List<Apel> apel;
    final List<JenisPengajuan> jenis;
    final List<Kegiatan> kegiatan;
    final List<Informasi> informasi;
    final List<Notifikasi> notifikasi;
    final List<Helpdesk> helpdesk;
    final List<Presensi> presensi = new ArrayList<>();
    final List<Upacara> upacara = new ArrayList<>();
    final List<Pengajuan> pengajuan = new ArrayList<>();
    final List<PengajuanDinas> dinas = new ArrayList<>();
    final List<Aktifitas> aktifitas = new ArrayList<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    /** File names the seed refers to (photos, images, attachments); the server makes a picture for each. */
    final Set<String> seedFiles = new LinkedHashSet<>();
    /** Days before this one are outside the records (the seed's awal_pencatatan_hari_lalu) and count as nothing. */
    final LocalDate awalPencatatan;
    private int nextId = 1;

    Store(String seedJson, Clock clock) {
        this.clock = clock;
        Gson gson = new Gson();
        JsonObject seed = gson.fromJson(seedJson, JsonObject.class);
        pengaturan = seed.getAsJsonObject("pengaturan");
        bantuan = seed.getAsJsonObject("bantuan");
        term = seed.get("term").getAsString();
        for (Unit u : gson.<List<Unit>>fromJson(seed.get("unit"), new TypeToken<List<Unit>>() {}.getType())) {
            units.put(u.id, u);
        }
        for (Pegawai p : gson.<List<Pegawai>>fromJson(seed.get("pegawai"), new TypeToken<List<Pegawai>>() {}.getType())) {
            p.notif_presensi = p.notif_presensi == null || p.notif_presensi;
            p.notif_aktivitas = p.notif_aktivitas == null || p.notif_aktivitas;
            p.notif_informasi = p.notif_informasi == null || p.notif_informasi;
            pegawai.put(p.nip, p);
            seedFiles.add(p.foto);
        }
        mesin = gson.fromJson(seed.get("mesin"), new TypeToken<List<Mesin>>() {}.getType());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("jam_kerja").entrySet()) {
            JsonArray hours = e.getValue().getAsJsonArray();
            jamKerja.put(DayOfWeek.of(Integer.parseInt(e.getKey())), new String[]{hours.get(0).getAsString(), hours.get(1).getAsString()});
        }
        libur = gson.fromJson(seed.get("hari_libur"), new TypeToken<List<Libur>>() {}.getType());
        shifts = gson.fromJson(seed.get("shift"), new TypeToken<List<Shift>>() {}.getType());
        apel = gson.fromJson(seed.get("apel"), new TypeToken<List<Apel>>() {}.getType());
        jenis = gson.fromJson(seed.get("jenis_pengajuan"), new TypeToken<List<JenisPengajuan>>() {}.getType());
        kegiatan = gson.fromJson(seed.get("kegiatan"), new TypeToken<List<Kegiatan>>() {}.getType());
        informasi = gson.fromJson(seed.get("informasi"), new TypeToken<List<Informasi>>() {}.getType());
        notifikasi = gson.fromJson(seed.get("notifikasi"), new TypeToken<List<Notifikasi>>() {}.getType());
        helpdesk = gson.fromJson(seed.get("helpdesk"), new TypeToken<List<Helpdesk>>() {}.getType());
        LocalDate today = today();
        awalPencatatan = hariKerjaLalu(null, Integer.parseInt(setting("awal_pencatatan_hari_lalu")));
        for (Informasi i : informasi) {
            i.tanggal = today.minusDays(i.hari_lalu).format(DATE);
            seedFiles.add(i.gambar);
        }
        for (Notifikasi n : notifikasi) {
            n.waktu = now().minusDays(n.hari_lalu).withNano(0).format(DATE_TIME);
        }
        String stamp = now().withNano(0).format(DATE_TIME);
        for (Kegiatan k : kegiatan) {
            k.created_at = stamp;
            k.updated_at = stamp;
        }
        seedRecords(seed, today);
    }

    /** The working day (of this employee, or of the calendar when null) that lies n working days before today. */
    LocalDate hariKerjaLalu(Pegawai p, int n) {
        LocalDate d = today();
        for (int count = 0; count < n; ) {
            d = d.minusDays(1);
            if (libur(p, d) == null) {
                count++;
            }
        }
        return d;
    }

    /** Seeded records are dated by "hari_lalu" (working days before today) or "mulai_hari"/"selesai_hari" (days from today). */
    private void seedRecords(JsonObject seed, LocalDate today) {
        for (JsonElement e : seed.getAsJsonArray("presensi")) {
            JsonObject o = e.getAsJsonObject();
            LocalDate date = hariKerjaLalu(pegawai.get(text(o, "nip")), o.get("hari_lalu").getAsInt());
            for (String tipe : new String[]{"masuk", "pulang"}) {
                if (!o.has(tipe)) {
                    continue;
                }
                Presensi p = new Presensi();
                p.id = nextId();
                p.nip = text(o, "nip");
                p.tanggal = date;
                p.jam = LocalTime.parse(text(o, tipe));
                p.tipe = tipe;
                p.jenis = o.has("jenis") ? text(o, "jenis") : "lokasi";
                p.status = o.has("status") ? o.get("status").getAsInt() : SETUJU;
                p.mesin = text(o, "mesin");
                p.lat = text(o, "lat");
                p.lng = text(o, "lng");
                p.foto = text(o, "foto");
                p.sk = text(o, "sk");
                p.keterangan = o.has("keterangan") ? text(o, "keterangan") : "";
                if (p.lat == null && p.mesin != null) {
                    Mesin m = mesin(p.mesin);
                    p.lat = String.valueOf(m.lat);
                    p.lng = String.valueOf(m.lon);
                }
                p.menit = menitSelisih(pegawai.get(p.nip), p.tanggal, p.tipe, p.jam, null);
                presensi.add(p);
                addSeedFile(p.foto);
                addSeedFile(p.sk);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("aktifitas")) {
            JsonObject o = e.getAsJsonObject();
            Aktifitas a = new Aktifitas();
            a.id = nextId();
            a.nip = text(o, "nip");
            a.tanggal = hariKerjaLalu(pegawai.get(a.nip), o.get("hari_lalu").getAsInt());
            a.nama = text(o, "nama");
            a.deskripsi = text(o, "deskripsi");
            a.mulai = LocalTime.parse(text(o, "mulai"));
            a.selesai = LocalTime.parse(text(o, "selesai"));
            a.volume = text(o, "volume");
            a.tttj = text(o, "tttj");
            a.kegiId = text(o, "kegi_id");
            a.catsId = text(o, "cats_id");
            a.status = o.get("status").getAsInt();
            a.validator = a.status == PENDING ? null : pegawai.get(a.nip).atasan;
            a.file = text(o, "file");
            a.created = LocalDateTime.of(a.tanggal, a.selesai);
            a.updated = a.created;
            aktifitas.add(a);
            addSeedFile(a.file);
        }
        for (JsonElement e : seed.getAsJsonArray("pengajuan")) {
            JsonObject o = e.getAsJsonObject();
            Pengajuan p = new Pengajuan();
            p.id = nextId();
            p.nip = text(o, "nip");
            p.jenis = o.get("jenis").getAsInt();
            p.opsi = o.has("opsi") ? o.get("opsi").getAsInt() : 0;
            p.mulai = today.plusDays(o.get("mulai_hari").getAsInt());
            p.selesai = today.plusDays(o.get("selesai_hari").getAsInt());
            p.keterangan = text(o, "keterangan");
            p.status = o.get("status").getAsInt();
            p.validator = p.status == PENDING ? null : pegawai.get(p.nip).atasan;
            p.file = text(o, "file");
            p.created = now().minusDays(1).withNano(0);
            p.updated = p.created;
            pengajuan.add(p);
            addSeedFile(p.file);
        }
        for (JsonElement e : seed.getAsJsonArray("pengajuan_dinas")) {
            JsonObject o = e.getAsJsonObject();
            PengajuanDinas d = new PengajuanDinas();
            d.id = nextId();
            d.nip = text(o, "nip");
            d.judul = text(o, "judul");
            d.lokasi = text(o, "lokasi");
            d.keterangan = text(o, "keterangan");
            d.mulai = today.plusDays(o.get("mulai_hari").getAsInt());
            d.selesai = today.plusDays(o.get("selesai_hari").getAsInt());
            d.status = o.get("status").getAsInt();
            d.validator = d.status == PENDING ? null : pegawai.get(d.nip).atasan;
            d.file = text(o, "file");
            d.created = now().minusDays(1).withNano(0);
            d.updated = d.created;
            dinas.add(d);
            addSeedFile(d.file);
        }
    }

    private void addSeedFile(String name) {
        if (name != null && !name.isEmpty()) {
            seedFiles.add(name);
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    int nextId() {
        return nextId++;
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    LocalDate today() {
        return now().toLocalDate();
    }

    String setting(String key) {
        JsonElement e = pengaturan.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    Mesin mesin(String id) {
        for (Mesin m : mesin) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        return null;
    }

    /** The places where this employee may record presence: those of the own unit and the shared ones. */
    List<Mesin> mesinUntuk(Pegawai p) {
        List<Mesin> list = new ArrayList<>();
        for (Mesin m : mesin) {
            if (m.dinas == null || m.dinas.isEmpty() || m.dinas.equals(p.unit)) {
                list.add(m);
            }
        }
        return list;
    }

    Unit unit(Pegawai p) {
        Unit u = units.get(p.unit);
        return u != null ? u : new Unit();
    }

    List<Pegawai> bawahan(String nip) {
        List<Pegawai> list = new ArrayList<>();
        for (Pegawai p : pegawai.values()) {
            if (nip.equals(p.atasan)) {
                list.add(p);
            }
        }
        return list;
    }

    List<Pegawai> rekanSeUnit(Pegawai me) {
        List<Pegawai> list = new ArrayList<>();
        for (Pegawai p : pegawai.values()) {
            if (p.unit != null && p.unit.equals(me.unit)) {
                list.add(p);
            }
        }
        return list;
    }

    JenisPengajuan jenis(int id) {
        for (JenisPengajuan j : jenis) {
            if (j.jen_id == id) {
                return j;
            }
        }
        return null;
    }

    // ---- working hours, holidays ----

    /** The holiday name for a date (a listed holiday, or the weekday name on a day without working hours); null on working days. Shift workers have no holidays. */
    String libur(Pegawai p, LocalDate d) {
        if (p != null && p.shift) {
            return null;
        }
        for (Libur l : libur) {
            if (l.tanggal.equals(d.format(DATE)) || l.tanggal.equals(d.format(DateTimeFormatter.ofPattern("MM-dd")))) {
                return l.nama;
            }
        }
        return jamKerja.containsKey(d.getDayOfWeek()) ? null : HARI[d.getDayOfWeek().getValue() - 1];
    }

    /** {start, end} of the working hours ("HH:mm") for the employee on that date, or null on a holiday. */
    String[] jamKerja(Pegawai p, LocalDate d) {
        if (libur(p, d) != null) {
            return null;
        }
        if (p != null && p.shift && !shifts.isEmpty()) {
            Shift s = shifts.get(0);
            Presensi masuk = masuk(p.nip, d);
            if (masuk != null && masuk.shift != null) {
                for (Shift x : shifts) {
                    if (x.id.equals(masuk.shift)) {
                        s = x;
                    }
                }
            }
            return new String[]{s.masuk, s.keluar};
        }
        return jamKerja.get(d.getDayOfWeek());
    }

    /** Late minutes for a clock-in, early minutes for a clock-out, from the working hours (or the given shift's). */
    int menitSelisih(Pegawai p, LocalDate d, String tipe, LocalTime jam, String shiftId) {
        String[] hours = jamKerja(p, d);
        for (Shift s : shifts) {
            if (p != null && p.shift && s.id.equals(shiftId)) {
                hours = new String[]{s.masuk, s.keluar};
            }
        }
        if (hours == null) {
            return 0;
        }
        if ("masuk".equals(tipe)) {
            LocalTime start = LocalTime.parse(hours[0]);
            return jam.isAfter(start) ? (int) java.time.Duration.between(start, jam).toMinutes() : 0;
        }
        LocalTime end = LocalTime.parse(hours[1]);
        return jam.isBefore(end) ? (int) java.time.Duration.between(jam, end).toMinutes() : 0;
    }

    /** The earliest clock-in of the day that was not refused. */
    Presensi masuk(String nip, LocalDate d) {
        Presensi found = null;
        for (Presensi p : presensi) {
            if (p.nip.equals(nip) && p.tanggal.equals(d) && "masuk".equals(p.tipe) && p.status != DITOLAK
                    && (found == null || p.jam.isBefore(found.jam))) {
                found = p;
            }
        }
        return found;
    }

    /** The latest clock-out of the day that was not refused. */
    Presensi pulang(String nip, LocalDate d) {
        Presensi found = null;
        for (Presensi p : presensi) {
            if (p.nip.equals(nip) && p.tanggal.equals(d) && "pulang".equals(p.tipe) && p.status != DITOLAK
                    && (found == null || p.jam.isAfter(found.jam))) {
                found = p;
            }
        }
        return found;
    }

    /** The approved leave or out-of-office request covering the date, as its display name; null when none. */
    String izinPada(String nip, LocalDate d) {
        for (Pengajuan p : pengajuan) {
            if (p.nip.equals(nip) && p.status == SETUJU && !d.isBefore(p.mulai) && !d.isAfter(p.selesai)) {
                JenisPengajuan j = jenis(p.jenis);
                return j == null ? "Izin" : j.jen_nama;
            }
        }
        for (PengajuanDinas p : dinas) {
            if (p.nip.equals(nip) && p.status == SETUJU && !d.isBefore(p.mulai) && !d.isAfter(p.selesai)) {
                return "Dinas Luar: " + p.judul;
            }
        }
        return null;
    }

    Apel apelPada(LocalDate d) {
        for (Apel a : apel) {
            if (a.tanggal != null && (a.tanggal.equals(d.format(DATE)) || a.tanggal.equals(d.format(DateTimeFormatter.ofPattern("MM-dd"))))) {
                return a;
            }
        }
        for (Apel a : apel) {
            if (a.hari != null && a.hari == d.getDayOfWeek().getValue() && libur(null, d) == null) {
                return a;
            }
        }
        return null;
    }

    boolean ikutUpacara(String nip, LocalDate d) {
        for (Upacara u : upacara) {
            if (u.nip.equals(nip) && u.tanggal.equals(d)) {
                return true;
            }
        }
        return false;
    }

    // ---- monthly sums ----

    /** One employee's attendance in one month, counted up to today. Each list holds the dates of one kind. */
    static final class Bulanan {
        final List<LocalDate> tepat = new ArrayList<>(), terlambat = new ArrayList<>(), pulangCepat = new ArrayList<>(),
                tidakAbsenKeluar = new ArrayList<>(), tidakAbsen = new ArrayList<>(), libur = new ArrayList<>(), izin = new ArrayList<>();
        final Map<LocalDate, String> keterangan = new LinkedHashMap<>();
        final Map<String, Integer> izinPerJenis = new LinkedHashMap<>();
        int menitTelat, menitPulangCepat, apel, apelWajib;

        int hadir() {
            return tepat.size() + terlambat.size();
        }

        /** Days that counted as working days so far: present, on leave or absent. */
        int hariKerja() {
            return hadir() + izin.size() + tidakAbsen.size();
        }
    }

    Bulanan bulanan(Pegawai p, YearMonth month) {
        Bulanan b = new Bulanan();
        LocalDate today = today();
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()); d = d.plusDays(1)) {
            String holiday = libur(p, d);
            if (holiday != null) {
                b.libur.add(d);
                b.keterangan.put(d, holiday);
            }
            if (d.isAfter(today) || d.isBefore(awalPencatatan)) {
                continue;
            }
            Apel a = apelPada(d);
            if (a != null) {
                b.apelWajib++;
                if (ikutUpacara(p.nip, d)) {
                    b.apel++;
                }
            }
            Presensi in = masuk(p.nip, d);
            Presensi out = pulang(p.nip, d);
            String leave = izinPada(p.nip, d);
            String[] hours = jamKerja(p, d);
            if (in != null) {
                if (in.menit > 0) {
                    b.terlambat.add(d);
                    b.menitTelat += in.menit;
                } else {
                    b.tepat.add(d);
                }
                if (out != null && out.menit > 0) {
                    b.pulangCepat.add(d);
                    b.menitPulangCepat += out.menit;
                } else if (out == null && d.isBefore(today)) {
                    b.tidakAbsenKeluar.add(d);
                }
            } else if (holiday != null) {
                continue;
            } else if (leave != null) {
                b.izin.add(d);
                b.keterangan.put(d, leave);
                b.izinPerJenis.merge(leave, 1, Integer::sum);
            } else if (d.isBefore(today) || (hours != null && now().toLocalTime().isAfter(LocalTime.parse(hours[1])))) {
                b.tidakAbsen.add(d);
                b.keterangan.put(d, "Tidak melakukan presensi");
            }
        }
        return b;
    }

    /** Activities of one employee between two dates: {count, minutes not refused, validated minutes, approved, pending, refused}. */
    int[] aktifitasAntara(String nip, LocalDate from, LocalDate to) {
        int[] r = new int[6];
        for (Aktifitas a : aktifitas) {
            if (a.nip.equals(nip) && !a.tanggal.isBefore(from) && !a.tanggal.isAfter(to)) {
                r[0]++;
                if (a.status != DITOLAK) {
                    r[1] += a.menit();
                }
                if (a.status == SETUJU) {
                    r[2] += a.menit();
                    r[3]++;
                } else if (a.status == PENDING) {
                    r[4]++;
                } else {
                    r[5]++;
                }
            }
        }
        return r;
    }

    /** Days of leave of one type taken this year (pending and approved requests), for the remaining-days figure. */
    int cutiTerpakai(String nip, int jenisId, int year) {
        int days = 0;
        for (Pengajuan p : pengajuan) {
            if (p.nip.equals(nip) && p.jenis == jenisId && p.status != DITOLAK && p.mulai.getYear() == year) {
                days += (int) java.time.temporal.ChronoUnit.DAYS.between(p.mulai, p.selesai) + 1;
            }
        }
        return days;
    }

    // ---- ranking and allowance figures ----

    /** Ranking figures of one employee for a month: {present, late, left early, attendance points, attendance %, validated minutes, total points}. */
    int[] ranking(Pegawai p, YearMonth month) {
        Bulanan b = bulanan(p, month);
        int point = Math.max(0, b.hadir() * 4 - b.terlambat.size() - b.pulangCepat.size() - b.tidakAbsenKeluar.size() * 2);
        int persen = b.hariKerja() == 0 ? 0 : Math.round(100f * (b.hadir() + b.izin.size()) / b.hariKerja());
        int[] act = aktifitasAntara(p.nip, month.atDay(1), month.atEndOfMonth());
        return new int[]{b.hadir(), b.terlambat.size(), b.pulangCepat.size(), point, persen, act[2], point + act[2] / 60};
    }

    List<Pegawai> urutRanking(List<Pegawai> list, YearMonth month, boolean terbaikDulu) {
        List<Pegawai> sorted = new ArrayList<>(list);
        Comparator<Pegawai> byPoint = Comparator.comparingInt(x -> ranking(x, month)[6]);
        sorted.sort(terbaikDulu ? byPoint.reversed().thenComparing(x -> x.nama) : byPoint.thenComparing(x -> x.nama));
        return sorted;
    }

    /**
     * The allowance (TPP / TUKIN) for a month, computed from the records: 40% of the maximum rests
     * on attendance (cut per absent day, late and early half hours, missing clock-outs and missed
     * ceremonies), 60% on the validated activity minutes against the target.
     */
    static final class Tunjangan {
        long maksimal, bebanKerja, prestasiKerja;
        double potonganHadir, potonganApel, potonganTelat, potonganPulangCepat, capaianAktifitas;
        long nilaiKehadiran, nilaiApel, nilaiTidakTerlambat, nilaiTidakPulangCepat, nilaiAktifitas, potongan, diterima;
        int targetMenit, menitAktifitas;
        Bulanan bulanan;
    }

    Tunjangan tunjangan(Pegawai p, YearMonth month) {
        Tunjangan t = new Tunjangan();
        Bulanan b = bulanan(p, month);
        t.bulanan = b;
        t.bebanKerja = p.tpp_beban_kerja;
        t.prestasiKerja = p.tpp_prestasi_kerja;
        t.maksimal = p.tpp_beban_kerja + p.tpp_prestasi_kerja;
        t.potonganHadir = Math.min(25, b.tidakAbsen.size() * 3.0 + b.tidakAbsenKeluar.size() * 1.5);
        t.potonganApel = Math.min(5, (b.apelWajib - b.apel) * 1.0);
        t.potonganTelat = Math.min(5, Math.ceil(b.menitTelat / 30.0) * 0.5);
        t.potonganPulangCepat = Math.min(5, Math.ceil(b.menitPulangCepat / 30.0) * 0.5);
        t.targetMenit = b.hariKerja() * Integer.parseInt(setting("target_menit_harian"));
        t.menitAktifitas = aktifitasAntara(p.nip, month.atDay(1), month.atEndOfMonth())[2];
        t.capaianAktifitas = t.targetMenit == 0 ? 0 : Math.min(100.0, 100.0 * t.menitAktifitas / t.targetMenit);
        t.nilaiKehadiran = Math.round(t.maksimal * (25 - t.potonganHadir) / 100);
        t.nilaiApel = Math.round(t.maksimal * (5 - t.potonganApel) / 100);
        t.nilaiTidakTerlambat = Math.round(t.maksimal * (5 - t.potonganTelat) / 100);
        t.nilaiTidakPulangCepat = Math.round(t.maksimal * (5 - t.potonganPulangCepat) / 100);
        t.nilaiAktifitas = Math.round(t.maksimal * 0.6 * t.capaianAktifitas / 100);
        t.diterima = t.nilaiKehadiran + t.nilaiApel + t.nilaiTidakTerlambat + t.nilaiTidakPulangCepat + t.nilaiAktifitas;
        t.potongan = t.maksimal - t.diterima;
        return t;
    }

    // ---- display helpers ----

    static String rupiah(long value) {
        return "Rp " + String.format(Locale.GERMANY, "%,d", value);
    }

    static String tanggalPanjang(LocalDate d) {
        return HARI[d.getDayOfWeek().getValue() - 1] + ", " + d.getDayOfMonth() + " " + BULAN[d.getMonthValue() - 1] + " " + d.getYear();
    }

    static String tanggalTampil(LocalDate d) {
        return d.getDayOfMonth() + " " + BULAN[d.getMonthValue() - 1] + " " + d.getYear();
    }

    static String namaBulan(YearMonth m) {
        return BULAN[m.getMonthValue() - 1] + " " + m.getYear();
    }

    /** Distance in metres between two points (haversine, mean earth radius). */
    static double jarak(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
