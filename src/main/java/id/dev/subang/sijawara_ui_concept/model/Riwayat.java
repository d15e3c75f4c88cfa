package id.dev.subang.sijawara_ui_concept.model;

/**
 * Element type of the history list that RiwayatNotifikasiActivity declares but never fills; the
 * notifications themselves are Notifikasi.
 */
public class Riwayat {
}
