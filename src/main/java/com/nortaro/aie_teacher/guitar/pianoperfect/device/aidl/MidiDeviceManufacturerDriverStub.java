/*
 * Server-side base for the manufacturer driver service, plus the client-side lookup that turns a
 * received IBinder into a MidiDeviceService. A subclass implements the service methods; onTransact
 * checks the interface token, decodes the arguments in the order MidiDeviceManufacturerDriverProxy
 * writes them, calls the matching method, then writes writeNoException followed by the result.
 * Listener binders that arrive with codes 1 and 2 are resolved to local objects when possible and
 * otherwise wrapped in proxies, so the service can call back into the client process.
 */
package com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MidiDeviceManufacturerDriverStub extends Binder implements MidiDeviceService {

    /**
     * Returns null for a null binder and the local MidiDeviceService when one is registered under
     * the driver descriptor. Any other binder gets a MidiDeviceManufacturerDriverProxy that
     * forwards calls over Binder.
     */
    public static MidiDeviceService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof MidiDeviceService)) {
            return new MidiDeviceManufacturerDriverProxy(iBinder);
        }
        return (MidiDeviceService) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) {
        switch (i) {
            case 1:
                parcel.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
                // The caller's listener arrives as a raw binder; a null binder yields a null
                // listener passed to registerCallback.
                IBinder readStrongBinder = parcel.readStrongBinder();
                MidiDeviceManufacturerDriverListener midiDeviceManufacturerDriverListenerProxy;
                if (readStrongBinder != null) {
                    // A listener object that lives in this process is used directly; anything else
                    // gets the nested proxy below, whose calls go back over Binder.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof MidiDeviceManufacturerDriverListener)) {
                        midiDeviceManufacturerDriverListenerProxy = new MidiDeviceManufacturerDriverListenerProxy(readStrongBinder);
                    } else {
                        midiDeviceManufacturerDriverListenerProxy = (MidiDeviceManufacturerDriverListener) queryLocalInterface;
                    }
                } else {
                    midiDeviceManufacturerDriverListenerProxy = null;
                }
                int registerCallback = registerCallback(midiDeviceManufacturerDriverListenerProxy);
                reply.writeNoException();
                // The result follows writeNoException, matching the proxy's readException then
                // readInt.
                reply.writeInt(registerCallback);
                return true;
            case 2:
                parcel.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
                // The int is read before the binder because the proxy writes it first.
                int readInt = parcel.readInt();
                readStrongBinder = parcel.readStrongBinder();
                MidiDeviceListener midiDeviceListenerProxy;
                if (readStrongBinder != null) {
                    IInterface listenerInterface = readStrongBinder.queryLocalInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceListener");
                    if (listenerInterface == null || !(listenerInterface instanceof MidiDeviceListener)) {
                        midiDeviceListenerProxy = new MidiDeviceListenerProxy(readStrongBinder);
                    } else {
                        midiDeviceListenerProxy = (MidiDeviceListener) listenerInterface;
                    }
                } else {
                    midiDeviceListenerProxy = null;
                }
                // i is reused to hold the method's result, since the transaction code is no longer
                // needed inside this case.
                i = registerListener(readInt, midiDeviceListenerProxy);
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            case 3:
                parcel.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
                i = getInstrumentType(parcel.readInt());
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            case 4:
                parcel.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
                MidiDeviceInfo[] devices = getDevices();
                reply.writeNoException();
                // Flag 1 marks the devices as a return value; a null array is written as length
                // -1, and the proxy's createTypedArray returns null for it.
                reply.writeTypedArray(devices, 1);
                return true;
            case 5:
                parcel.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
                Bitmap deviceImage = getDeviceImage();
                reply.writeNoException();
                // The proxy's getDeviceImage checks this 1/0 flag, written before the Bitmap, to
                // decide whether to return null.
                if (deviceImage != null) {
                    reply.writeInt(1);
                    deviceImage.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            case 6:
                parcel.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
                // A null name passes through writeString and is read back as null by the proxy.
                String deviceName = getDeviceName();
                reply.writeNoException();
                reply.writeString(deviceName);
                return true;
            case 7:
                parcel.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
                i = getDeviceCount();
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            case 8:
                parcel.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
                // Java evaluates arguments left to right, so readInt runs before readString, the
                // same order in which the proxy writes them for code 8.
                i = connectDevice(parcel.readInt(), parcel.readString());
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            case 9:
                parcel.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
                i = setDeviceAlias(parcel.readInt(), parcel.readString());
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            // IBinder.INTERFACE_TRANSACTION
            case 1598968902:
                // Answers a descriptor query with the driver's interface name.
                reply.writeString("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriver");
                return true;
            default:
                try {
                    // Unrecognised codes are left to the Binder superclass; if it throws a
                    // RemoteException, the exception is printed and false is returned.
                    return super.onTransact(i, parcel, reply, flags);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return false;
                }
        }
    }

    /**
     * Proxy used when a registered listener is remote: the service calls onDeviceAdded and
     * onDeviceRemoved on it, and each call becomes synchronous transaction 1 or 2 to the client's
     * listener stub.
     */
    static final class MidiDeviceManufacturerDriverListenerProxy implements MidiDeviceManufacturerDriverListener {
        private IBinder remote;

        MidiDeviceManufacturerDriverListenerProxy(IBinder iBinder) {
            this.remote = iBinder;
        }

        @Override
        public final IBinder asBinder() {
            return this.remote;
        }

        @Override
        public final void onDeviceAdded(MidiDeviceInfo midiDeviceInfo) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
                // This is the same 1/0 presence flag that MidiDeviceManufacturerDriverListenerStub
                // reads before it rebuilds the info.
                if (midiDeviceInfo != null) {
                    data.writeInt(1);
                    midiDeviceInfo.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                try {
                    this.remote.transact(1, data, reply, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    // Unlike the top-level listener proxy, this one prints a failed transact and
                    // then rethrows it unchecked, so the service's call aborts instead of
                    // continuing to readException.
                    throw new RuntimeException(e);
                }
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public final void onDeviceRemoved(int i) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
                // The removed device is identified only by its int id.
                data.writeInt(i);
                try {
                    this.remote.transact(2, data, reply, 0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
