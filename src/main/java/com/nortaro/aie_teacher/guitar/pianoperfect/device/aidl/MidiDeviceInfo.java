/*
 * Holds the description of one MIDI device and moves it across Binder as a Parcelable. The Parcel
 * constructor and writeToParcel must agree on one field order, three ints (id, port, flags) then
 * four strings (name, manufacturer, product, serial), because Parcel data carries no field names.
 * The manufacturer-driver proxies and stubs embed it after a 1/0 presence flag, or as a typed
 * array for device lists.
 */
package com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class MidiDeviceInfo implements Parcelable {
    public static final Parcelable.Creator<MidiDeviceInfo> CREATOR = new MidiDeviceInfoCreator();
    private int deviceId;
    private String device_name;
    private int flags;
    private String manufacturer;
    private String product;
    private int portNumber;
    private String serialNumber;
    /**
     * Neither writeToParcel nor the Parcel constructor touches this field, so an instance rebuilt
     * from a Parcel has status 0.
     */
    private int status;

    public MidiDeviceInfo() {
    }

    public MidiDeviceInfo(Parcel parcel) {
        this.deviceId = parcel.readInt();
        this.portNumber = parcel.readInt();
        this.flags = parcel.readInt();
        this.device_name = parcel.readString();
        this.manufacturer = parcel.readString();
        this.product = parcel.readString();
        this.serialNumber = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDeviceName() {
        return this.device_name;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getProduct() {
        return this.product;
    }

    public final int getPortNumber() {
        return this.portNumber;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setDeviceName(String deviceName) {
        this.device_name = deviceName;
    }

    public final void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public final void setPortNumber(int portNumber) {
        this.portNumber = portNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the field this.flags, not the method's flags parameter, which is unused. The
        // order mirrors the Parcel constructor.
        parcel.writeInt(this.deviceId);
        parcel.writeInt(this.portNumber);
        parcel.writeInt(this.flags);
        parcel.writeString(this.device_name);
        parcel.writeString(this.manufacturer);
        parcel.writeString(this.product);
        parcel.writeString(this.serialNumber);
    }
}
