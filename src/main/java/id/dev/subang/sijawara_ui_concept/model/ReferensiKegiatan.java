/*
 * Plain holder for fifteen string values: the kegi_ id, name, description, status and bobot
 * values, the created, updated and deleted pairs, and kegi_dinas and kegi_nip. Nothing is computed
 * or validated. The fifteen-argument constructor or the setters fill it, and the getters return
 * each value as stored.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class ReferensiKegiatan {
    /**
     * Package-private fields can be read or written directly by classes in this package, skipping
     * the setters.
     */
    String kegi_id;
    String kegi_name;
    String kegi_description;
    String kegi_status;
    /**
     * Each of created, updated and deleted has an _at and a _date field that are set
     * independently, and nothing here keeps the two consistent.
     */
    String created_at;
    String created_date;
    String updated_at;
    String updated_date;
    /**
     * deleted_at and deleted_date are ordinary fields, and a non-null value changes nothing about
     * how this object behaves.
     */
    String deleted_at;
    String deleted_date;
    /**
     * kegi_tupo_id and kegi_cats_id hold id values as text, and nothing here checks them against
     * any other record.
     */
    String kegi_tupo_id;
    String kegi_cats_id;
    /**
     * kegi_bobot is a string, so any arithmetic on it must parse it first and handle null or
     * non-numeric text.
     */
    String kegi_bobot;
    String kegi_dinas;
    String kegi_nip;

    /**
     * Leaves all fifteen fields null until a setter runs.
     */
    public ReferensiKegiatan() {
    }

    /**
     * Takes fifteen strings in field order, with kegi_id first and kegi_nip last. Because all
     * share one type, a swapped pair compiles and only shows up at runtime as misplaced values.
     */
    public ReferensiKegiatan(String kegi_id, String kegi_name, String kegi_description, String kegi_status, String created_at, String created_date, String updated_at, String updated_date, String deleted_at, String deleted_date, String kegi_tupo_id, String kegi_cats_id, String kegi_bobot, String kegi_dinas, String kegi_nip) {
        this.kegi_id = kegi_id;
        this.kegi_name = kegi_name;
        this.kegi_description = kegi_description;
        this.kegi_status = kegi_status;
        this.created_at = created_at;
        this.created_date = created_date;
        this.updated_at = updated_at;
        this.updated_date = updated_date;
        this.deleted_at = deleted_at;
        this.deleted_date = deleted_date;
        this.kegi_tupo_id = kegi_tupo_id;
        this.kegi_cats_id = kegi_cats_id;
        this.kegi_bobot = kegi_bobot;
        this.kegi_dinas = kegi_dinas;
        this.kegi_nip = kegi_nip;
    }

    public String getKegi_id() {
        return kegi_id;
    }

    public void setKegi_id(String kegi_id) {
        this.kegi_id = kegi_id;
    }

    public String getKegi_name() {
        return kegi_name;
    }

    public void setKegi_name(String kegi_name) {
        this.kegi_name = kegi_name;
    }

    public String getKegi_description() {
        return kegi_description;
    }

    public void setKegi_description(String kegi_description) {
        this.kegi_description = kegi_description;
    }

    public String getKegi_status() {
        return kegi_status;
    }

    public void setKegi_status(String kegi_status) {
        this.kegi_status = kegi_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUpdated_date() {
        return updated_date;
    }

    public void setUpdated_date(String updated_date) {
        this.updated_date = updated_date;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getDeleted_date() {
        return deleted_date;
    }

    public void setDeleted_date(String deleted_date) {
        this.deleted_date = deleted_date;
    }

    public String getKegi_tupo_id() {
        return kegi_tupo_id;
    }

    public void setKegi_tupo_id(String kegi_tupo_id) {
        this.kegi_tupo_id = kegi_tupo_id;
    }

    public String getKegi_cats_id() {
        return kegi_cats_id;
    }

    public void setKegi_cats_id(String kegi_cats_id) {
        this.kegi_cats_id = kegi_cats_id;
    }

    public String getKegi_bobot() {
        return kegi_bobot;
    }

    public void setKegi_bobot(String kegi_bobot) {
        this.kegi_bobot = kegi_bobot;
    }

    public String getKegi_dinas() {
        return kegi_dinas;
    }

    public void setKegi_dinas(String kegi_dinas) {
        this.kegi_dinas = kegi_dinas;
    }

    public String getKegi_nip() {
        return kegi_nip;
    }

    public void setKegi_nip(String kegi_nip) {
        this.kegi_nip = kegi_nip;
    }
}
