/*
 * Client-side Binder proxy that forwards device-added and device-removed events to a remote
 * listener as synchronous transactions 1 and 2, matching the cases
 * MidiDeviceManufacturerDriverListenerStub decodes. Each call obtains a request Parcel and a reply
 * Parcel, writes the interface token and the arguments, transacts, then checks the reply for a
 * remote exception.
 */
package com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class MidiDeviceManufacturerDriverListenerProxy implements MidiDeviceManufacturerDriverListener {
    private IBinder remote;

    MidiDeviceManufacturerDriverListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void onDeviceAdded(MidiDeviceInfo info) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
            if (info != null) {
                // The presence flag lets the receiving stub tell a null info (0) from a serialized
                // device (1).
                data.writeInt(1);
                info.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }

            try {
                this.remote.transact(1, data, reply, 0);
            } catch (RemoteException e) {
                // A transport failure is only printed, and execution continues to readException on
                // the reply.
                e.printStackTrace();
            }

            reply.readException();
        } finally {
            // Both pooled Parcels are returned in finally, even when readException rethrows.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onDeviceRemoved(int deviceId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
            data.writeInt(deviceId);

            try {
                this.remote.transact(2, data, reply, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
