/*
 * Lets a name and a count travel through an Android Parcel. writeToParcel writes the name and then
 * the count. The Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so any added field must be written and read at matching positions.
 */
package com.calreria.hotbabesHD.activities;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelState implements android.os.Parcelable{

    int count;
    String name;

    public int getCount() {
        return count;
    }

    public ParcelState()
    {

    }

    protected ParcelState(Parcel in)
    {
        name = in.readString();
        count = in.readInt();
    }

    public static final Creator<ParcelState> CREATOR = new Creator<ParcelState>() {
        @Override
        public ParcelState createFromParcel(Parcel in) {
            return new ParcelState(in);
        }

        @Override
        public ParcelState[] newArray(int size) {
            return new ParcelState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(count);
    }
}
