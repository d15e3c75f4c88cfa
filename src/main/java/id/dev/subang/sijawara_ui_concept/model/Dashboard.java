/*
 * Carries one user's dashboard summary between Android components as a Parcelable: six profile
 * strings, eighteen int counters for overall, monthly and weekly attendance and activity figures,
 * and four attendance strings. writeToParcel flattens the fields into a Parcel, and the Parcel
 * constructor reads them back in the same order. CREATOR is the entry point Android calls to
 * rebuild instances, so these three pieces must change together. The full constructor, getters and
 * setters work on the fields directly and play no part in parceling.
 */
package id.dev.subang.sijawara_ui_concept.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Dashboard implements Parcelable {
    /**
     * atasan is declared and parceled first but is only the fourth argument of the full
     * constructor.
     */
    String atasan;
    String nama;
    String nip;
    String opd;
    /**
     * rekapitulasi and photo are plain strings; nothing here loads or checks the photo value.
     */
    String rekapitulasi;
    String photo;
    /**
     * These four strings are written to the parcel after the int counters.
     */
    String jam_masuk,jam_keluar,menit_terlambat,tkd_diterima;
    /**
     * All eighteen counters default to 0, and no setter rejects negative values.
     */
    int tepat;
    int terlambat;
    int tidakhadir;
    int izin;
    int aktifitas;
    int pending;
    int tervalidasi;
    int ditolak;
    /**
     * The minute totals are plain ints, separate from the activity counts; nothing here derives
     * one from the other.
     */
    int total_menit_bulan_ini;
    int total_aktifitas_bulan_ini;
    int tervalidasi_bulan_ini;
    int pending_bulan_ini;
    int ditolak_bulan_ini;
    int total_menit_minggu_ini;
    int total_aktifitas_minggu_ini;
    int tervalidasi_minggu_ini;
    int pending_minggu_ini;
    int ditolak_minggu_ini;

    /**
     * Leaves the strings null and the counters 0; parceling such an instance writes and reads back
     * those same nulls and zeros.
     */
    public Dashboard() {

    }

    /**
     * Takes six strings, eighteen ints and four strings, the same type shape as the parcel, but
     * the names come in a different order: nama before atasan, and the ints grouped as overall,
     * this month and this week rather than alphabetically. Copying this argument order into
     * writeToParcel or the Parcel constructor would misplace values without any error, for example
     * reading nama into atasan.
     */
    public Dashboard(
            String nama,
            String nip,
            String opd,
            String atasan,
            String rekapitulasi,
            String photo,
            int tepat,
            int terlambat,
            int tidakhadir,
            int izin,
            int aktifitas,
            int pending,
            int tervalidasi,
            int ditolak,
            int total_menit_bulan_ini,
            int total_aktifitas_bulan_ini,
            int tervalidasi_bulan_ini,
            int pending_bulan_ini,
            int ditolak_bulan_ini,
            int total_menit_minggu_ini,
            int total_aktifitas_minggu_ini,
            int tervalidasi_minggu_ini,
            int pending_minggu_ini,
            int ditolak_minggu_ini,
            String jam_masuk,
            String jam_keluar,
            String menit_terlambat,
            String tkd_diterima
    ) {
        this.nama = nama;
        this.nip = nip;
        this.opd = opd;
        this.atasan = atasan;
        this.rekapitulasi = rekapitulasi;
        this.photo = photo;
        this.tepat = tepat;
        this.terlambat = terlambat;
        this.tidakhadir = tidakhadir;
        this.izin = izin;
        this.aktifitas = aktifitas;
        this.pending = pending;
        this.tervalidasi = tervalidasi;
        this.ditolak = ditolak;
        this.total_menit_bulan_ini = total_menit_bulan_ini;
        this.total_aktifitas_bulan_ini = total_aktifitas_bulan_ini;
        this.tervalidasi_bulan_ini = tervalidasi_bulan_ini;
        this.pending_bulan_ini = pending_bulan_ini;
        this.ditolak_bulan_ini = ditolak_bulan_ini;
        this.total_menit_minggu_ini = total_menit_minggu_ini;
        this.total_aktifitas_minggu_ini = total_aktifitas_minggu_ini;
        this.tervalidasi_minggu_ini = tervalidasi_minggu_ini;
        this.pending_minggu_ini = pending_minggu_ini;
        this.ditolak_minggu_ini = ditolak_minggu_ini;
        this.jam_masuk = jam_masuk;
        this.jam_keluar = jam_keluar;
        this.menit_terlambat = menit_terlambat;
        this.tkd_diterima = tkd_diterima;
    }

    /**
     * The four attendance strings are returned as stored and may be null after the no-argument
     * constructor or after a parcel that carried nulls.
     */
    public String getJam_masuk() {
        return jam_masuk;
    }

    public void setJam_masuk(String jam_masuk) {
        this.jam_masuk = jam_masuk;
    }

    public String getJam_keluar() {
        return jam_keluar;
    }

    public void setJam_keluar(String jam_keluar) {
        this.jam_keluar = jam_keluar;
    }

    public String getMenit_terlambat() {
        return menit_terlambat;
    }

    public void setMenit_terlambat(String menit_terlambat) {
        this.menit_terlambat = menit_terlambat;
    }

    /**
     * tkd_diterima here is a String, as in BerandaModel, and is passed through unparsed.
     */
    public String getTkd_diterima() {
        return tkd_diterima;
    }

    public void setTkd_diterima(String tkd_diterima) {
        this.tkd_diterima = tkd_diterima;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getNip() {
        return nip;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    public String getOpd() {
        return opd;
    }

    public void setOpd(String opd) {
        this.opd = opd;
    }

    public String getAtasan() {
        return atasan;
    }

    public void setAtasan(String atasan) {
        this.atasan = atasan;
    }

    public String getRekapitulasi() {
        return rekapitulasi;
    }

    public void setRekapitulasi(String rekapitulasi) {
        this.rekapitulasi = rekapitulasi;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Counter accessors only read or assign the int; none of them adjusts a related total, so
     * raising tepat leaves every other counter unchanged.
     */
    public int getTepat() {
        return tepat;
    }

    public void setTepat(int tepat) {
        this.tepat = tepat;
    }

    public int getTerlambat() {
        return terlambat;
    }

    public void setTerlambat(int terlambat) {
        this.terlambat = terlambat;
    }

    public int getTidakhadir() {
        return tidakhadir;
    }

    public void setTidakhadir(int tidakhadir) {
        this.tidakhadir = tidakhadir;
    }

    public int getIzin() {
        return izin;
    }

    public void setIzin(int izin) {
        this.izin = izin;
    }

    public int getAktifitas() {
        return aktifitas;
    }

    public void setAktifitas(int aktifitas) {
        this.aktifitas = aktifitas;
    }

    public int getPending() {
        return pending;
    }

    public void setPending(int pending) {
        this.pending = pending;
    }

    public int getTervalidasi() {
        return tervalidasi;
    }

    public void setTervalidasi(int tervalidasi) {
        this.tervalidasi = tervalidasi;
    }

    public int getDitolak() {
        return ditolak;
    }

    public void setDitolak(int ditolak) {
        this.ditolak = ditolak;
    }

    /**
     * Monthly and weekly figures are independent fields; setting a weekly count never updates the
     * matching monthly one.
     */
    public int getTotal_menit_bulan_ini() {
        return total_menit_bulan_ini;
    }

    public void setTotal_menit_bulan_ini(int total_menit_bulan_ini) {
        this.total_menit_bulan_ini = total_menit_bulan_ini;
    }

    public int getTotal_aktifitas_bulan_ini() {
        return total_aktifitas_bulan_ini;
    }

    public void setTotal_aktifitas_bulan_ini(int total_aktifitas_bulan_ini) {
        this.total_aktifitas_bulan_ini = total_aktifitas_bulan_ini;
    }

    public int getTervalidasi_bulan_ini() {
        return tervalidasi_bulan_ini;
    }

    public void setTervalidasi_bulan_ini(int tervalidasi_bulan_ini) {
        this.tervalidasi_bulan_ini = tervalidasi_bulan_ini;
    }

    public int getPending_bulan_ini() {
        return pending_bulan_ini;
    }

    public void setPending_bulan_ini(int pending_bulan_ini) {
        this.pending_bulan_ini = pending_bulan_ini;
    }

    public int getDitolak_bulan_ini() {
        return ditolak_bulan_ini;
    }

    public void setDitolak_bulan_ini(int ditolak_bulan_ini) {
        this.ditolak_bulan_ini = ditolak_bulan_ini;
    }

    public int getTotal_menit_minggu_ini() {
        return total_menit_minggu_ini;
    }

    public void setTotal_menit_minggu_ini(int total_menit_minggu_ini) {
        this.total_menit_minggu_ini = total_menit_minggu_ini;
    }

    public int getTotal_aktifitas_minggu_ini() {
        return total_aktifitas_minggu_ini;
    }

    public void setTotal_aktifitas_minggu_ini(int total_aktifitas_minggu_ini) {
        this.total_aktifitas_minggu_ini = total_aktifitas_minggu_ini;
    }

    public int getTervalidasi_minggu_ini() {
        return tervalidasi_minggu_ini;
    }

    public void setTervalidasi_minggu_ini(int tervalidasi_minggu_ini) {
        this.tervalidasi_minggu_ini = tervalidasi_minggu_ini;
    }

    public int getPending_minggu_ini() {
        return pending_minggu_ini;
    }

    public void setPending_minggu_ini(int pending_minggu_ini) {
        this.pending_minggu_ini = pending_minggu_ini;
    }

    public int getDitolak_minggu_ini() {
        return ditolak_minggu_ini;
    }

    public void setDitolak_minggu_ini(int ditolak_minggu_ini) {
        this.ditolak_minggu_ini = ditolak_minggu_ini;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Writes 28 values: six strings, eighteen ints in name order, then the four attendance
     * strings. Dashboard(Parcel) must read
     * the same types in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored, so values are written the same way in every case; writeString accepts
        // null, so unset profile strings travel as null rather than failing.
        dest.writeString(atasan);
        dest.writeString(nama);
        dest.writeString(nip);
        dest.writeString(opd);
        dest.writeString(rekapitulasi);
        dest.writeString(photo);

        // The declarations list tepat first, but here aktifitas leads; the reader must follow this
        // write sequence, not the field declarations.
        dest.writeInt(aktifitas);
        dest.writeInt(ditolak);
        dest.writeInt(ditolak_bulan_ini);
        dest.writeInt(ditolak_minggu_ini);
        dest.writeInt(izin);
        dest.writeInt(pending);
        dest.writeInt(pending_bulan_ini);
        dest.writeInt(pending_minggu_ini);
        dest.writeInt(tepat);
        dest.writeInt(terlambat);
        dest.writeInt(tervalidasi);
        dest.writeInt(tervalidasi_bulan_ini);
        dest.writeInt(tervalidasi_minggu_ini);
        dest.writeInt(tidakhadir);
        dest.writeInt(total_aktifitas_bulan_ini);
        dest.writeInt(total_aktifitas_minggu_ini);
        dest.writeInt(total_menit_bulan_ini);
        dest.writeInt(total_menit_minggu_ini);

        dest.writeString(jam_masuk);
        dest.writeString(jam_keluar);
        dest.writeString(menit_terlambat);
        dest.writeString(tkd_diterima);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Reads six strings, eighteen
     * ints and four more strings, matching that method position for position. A field added on one side only
     * shifts every later value.
     */
    public Dashboard(Parcel in) {
        // Each read consumes the next value regardless of field name, so the Parcel must be
        // positioned where writeToParcel started writing.
        atasan = in.readString();
        nama = in.readString();
        nip = in.readString();
        opd = in.readString();
        rekapitulasi = in.readString();
        photo = in.readString();

        aktifitas = in.readInt();
        ditolak = in.readInt();
        ditolak_bulan_ini = in.readInt();
        ditolak_minggu_ini = in.readInt();
        izin = in.readInt();
        pending = in.readInt();
        pending_bulan_ini = in.readInt();
        pending_minggu_ini = in.readInt();
        // Because tepat and terlambat are both ints, swapping these two reads would raise no error
        // and would simply exchange the two counts: tepat written as 20 and terlambat as 3 would
        // come back as 3 and 20.
        tepat = in.readInt();
        terlambat = in.readInt();
        tervalidasi = in.readInt();
        tervalidasi_bulan_ini = in.readInt();
        tervalidasi_minggu_ini = in.readInt();
        tidakhadir = in.readInt();
        total_aktifitas_bulan_ini = in.readInt();
        total_aktifitas_minggu_ini = in.readInt();
        total_menit_bulan_ini = in.readInt();
        total_menit_minggu_ini = in.readInt();

        // Null strings written by writeToParcel come back as null from readString.
        jam_masuk = in.readString();
        jam_keluar = in.readString();
        menit_terlambat = in.readString();
        tkd_diterima = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR through reflection, so it must stay public,
     * static and named exactly so.
     */
    public static final Creator<Dashboard> CREATOR = new Creator<Dashboard>() {
        // Delegates to Dashboard(Parcel), which reads all 28 values from the source's current
        // position.
        @Override
        public Dashboard createFromParcel(Parcel source) {
            return new Dashboard(source);
        }

        // Returns an array of the given size with every slot null; the caller fills the slots.
        @Override
        public Dashboard[] newArray(int size) {
            return new Dashboard[size];
        }
    };
}
