/*
 * Carries a title, overview and poster string in public fields.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class Banner {
    public String title;
    public String overview;
    public String poster;
}
