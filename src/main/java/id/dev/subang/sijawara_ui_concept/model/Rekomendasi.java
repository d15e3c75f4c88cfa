/*
 * Pairs an int image id with a text, both public fields set once by the constructor.
 */
package id.dev.subang.sijawara_ui_concept.model;

public class Rekomendasi {
    public int imageId;
    public String txt;

    public Rekomendasi(int imageId, String text){
        this.imageId = imageId;
        this.txt = text;
    }
}
