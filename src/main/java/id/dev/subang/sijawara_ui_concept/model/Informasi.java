/*
 * Holds twelve String values for one record, each settable through the twelve-argument constructor
 * or through its own setter. The fields fall into a bert_ group and a berf_ group, alongside
 * shared created and updated values. The class keeps them as flat, independent values with no
 * nesting or linkage logic, and unlike the Gson-annotated classes in this package it carries no
 * annotations.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class Informasi {
    /**
     * Package-private fields default to null and may be written directly by same-package code,
     * bypassing the setters.
     */
    String bert_id;
    String bert_title;
    String bert_description;
    String bert_status;
    String created_at;
    String created_date;
    String updated_at;
    String updated_date;
    String berf_id;
    String berf_bert_id;
    String berf_name;
    String berf_type;

    /**
     * Creates an instance with all twelve fields null, to be filled afterwards by setters or
     * direct field access.
     */
    public Informasi() {
    }

    /**
     * Arguments map positionally in declaration order. With twelve String parameters, a transposed
     * pair such as berf_id and berf_bert_id compiles and silently lands in the wrong fields.
     */
    public Informasi(String bert_id,
                     String bert_title,
                     String bert_description,
                     String bert_status,
                     String created_at,
                     String created_date,
                     String updated_at,
                     String updated_date,
                     String berf_id,
                     String berf_bert_id,
                     String berf_name,
                     String berf_type) {
        this.bert_id = bert_id;
        this.bert_title = bert_title;
        this.bert_description = bert_description;
        this.bert_status = bert_status;
        this.created_at = created_at;
        this.created_date = created_date;
        this.updated_at = updated_at;
        this.updated_date = updated_date;
        // berf_bert_id is stored as given; nothing here checks it against bert_id, so a mismatched
        // pair is accepted.
        this.berf_id = berf_id;
        this.berf_bert_id = berf_bert_id;
        this.berf_name = berf_name;
        this.berf_type = berf_type;
    }

    public String getBert_id() {
        return bert_id;
    }

    public void setBert_id(String bert_id) {
        this.bert_id = bert_id;
    }

    public String getBert_title() {
        return bert_title;
    }

    public void setBert_title(String bert_title) {
        this.bert_title = bert_title;
    }

    public String getBert_description() {
        return bert_description;
    }

    public void setBert_description(String bert_description) {
        this.bert_description = bert_description;
    }

    public String getBert_status() {
        return bert_status;
    }

    public void setBert_status(String bert_status) {
        this.bert_status = bert_status;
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

    public String getBerf_id() {
        return berf_id;
    }

    public void setBerf_id(String berf_id) {
        this.berf_id = berf_id;
    }

    public String getBerf_bert_id() {
        return berf_bert_id;
    }

    public void setBerf_bert_id(String berf_bert_id) {
        this.berf_bert_id = berf_bert_id;
    }

    public String getBerf_name() {
        return berf_name;
    }

    public void setBerf_name(String berf_name) {
        this.berf_name = berf_name;
    }

    public String getBerf_type() {
        return berf_type;
    }

    public void setBerf_type(String berf_type) {
        this.berf_type = berf_type;
    }
}
