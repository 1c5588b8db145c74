/*
 * Client-side Binder proxy for the manufacturer driver service: each service call packs its
 * arguments behind the driver's interface token, runs a synchronous transaction, checks the reply
 * for a remote exception and reads the result. The transaction codes are 1 registerCallback, 2
 * registerListener, 3 getInstrumentType, 4 getDevices, 5 getDeviceImage, 6 getDeviceName, 7
 * getDeviceCount, 8 connectDevice and 9 setDeviceAlias. These codes and the argument order must
 * match MidiDeviceManufacturerDriverStub.onTransact, whose asInterface creates this proxy for
 * binders with no local implementation.
 */
package com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * asBinder hands back the wrapped remote binder, not this wrapper.
 */
final class MidiDeviceManufacturerDriverProxy implements MidiDeviceService {
    private IBinder remote;

    MidiDeviceManufacturerDriverProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final int connectDevice(int i, String str) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
            // The int must be written before the string, because the stub reads them in that order
            // for code 8.
            data.writeInt(i);
            data.writeString(str);
            try {
                this.remote.transact(8, data, reply, 0);
            } catch (RemoteException e) {
                // Here, as in registerCallback, registerListener and getDevices, a transport
                // failure is rethrown unchecked; the other methods only print it and go on to read
                // the reply.
                throw new RuntimeException(e);
            }
            reply.readException();
            // readException runs first, so a remote exception surfaces before the int result is
            // read.
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final int getInstrumentType(int i) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
            data.writeInt(i);
            try {
                this.remote.transact(3, data, reply, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int setDeviceAlias(int deviceId, String name) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
            data.writeInt(deviceId);
            data.writeString(name);

            try {
                this.remote.transact(9, data, reply, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final Bitmap getDeviceImage() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Bitmap deviceImage;
        try {
            data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");

            try {
                this.remote.transact(5, data, reply, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            reply.readException();
            if (reply.readInt() != 0) {
                deviceImage = Bitmap.CREATOR.createFromParcel(reply);
                // The Bitmap is built before finally recycles the reply, so the returned object no
                // longer depends on that Parcel.
                return deviceImage;
            }

            deviceImage = null;
        } finally {
            reply.recycle();
            data.recycle();
        }

        return deviceImage;
    }

    @Override
    public final String getDeviceName() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");

            try {
                this.remote.transact(6, data, reply, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            reply.readException();
            // May be null when the service's getDeviceName returned null.
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int getDeviceCount() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");

            try {
                this.remote.transact(7, data, reply, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int registerCallback(MidiDeviceManufacturerDriverListener midiDeviceManufacturerDriverListener) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
            // A null listener is sent as a null binder and reaches the service's registerCallback
            // as null; otherwise the listener's binder is sent, so a local stub becomes a proxy on
            // the remote side.
            data.writeStrongBinder(midiDeviceManufacturerDriverListener != null ? midiDeviceManufacturerDriverListener.asBinder() : null);
            try {
                this.remote.transact(1, data, reply, 0);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int registerListener(int i, MidiDeviceListener midiDeviceListener) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
            // The int goes before the binder, the order in which the stub's code 2 reads them.
            data.writeInt(i);
            data.writeStrongBinder(midiDeviceListener != null ? midiDeviceListener.asBinder() : null);

            try {
                this.remote.transact(2, data, reply, 0);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }

            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final MidiDeviceInfo[] getDevices() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");

            try {
                this.remote.transact(4, data, reply, 0);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }

            reply.readException();
            // createTypedArray reads a length and then each element behind its own presence flag;
            // a length of -1, which is written for a null array, gives null.
            return reply.createTypedArray(MidiDeviceInfo.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
