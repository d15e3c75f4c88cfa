/*
 * A Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so CREATOR rebuilds an instance that carries no state.
 */
package id.dev.subang.sijawara_ui_concept.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Tunkin implements Parcelable {


    protected Tunkin(Parcel in) {
    }

    public static final Creator<Tunkin> CREATOR = new Creator<Tunkin>() {
        @Override
        public Tunkin createFromParcel(Parcel in) {
            return new Tunkin(in);
        }

        @Override
        public Tunkin[] newArray(int size) {
            return new Tunkin[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero flags no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
