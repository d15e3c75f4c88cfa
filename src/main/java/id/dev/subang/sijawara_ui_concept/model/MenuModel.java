/*
 * Public text and int drawable, set together by the constructor.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class MenuModel {
    public String text;
    public int drawable;

    public MenuModel(String t, int d)
    {
        this.text = t; this.drawable = d;
    }
}
