/*
 * Server-side base for the device listener: a subclass supplies onDeviceAdded and onDeviceRemoved,
 * and onTransact decodes incoming Binder calls into them. Transaction codes 1 and 2, and the
 * argument layout for each, must stay in step with MidiDeviceManufacturerDriverListenerProxy.
 */
package com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MidiDeviceManufacturerDriverListenerStub extends Binder implements MidiDeviceManufacturerDriverListener {
    public MidiDeviceManufacturerDriverListenerStub() {
        // Registers this object under the descriptor, so queryLocalInterface in the same process
        // returns it and callers skip the proxy.
        this.attachInterface(this, "com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) {
        switch (i) {
            case 1:
                // enforceInterface throws a SecurityException when the caller's token differs from
                // this descriptor.
                parcel.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
                MidiDeviceInfo midiDeviceInfo;
                if (parcel.readInt() != 0) {
                    midiDeviceInfo = MidiDeviceInfo.CREATOR.createFromParcel(parcel);
                } else {
                    midiDeviceInfo = null;
                }

                // A 0 flag delivers null to onDeviceAdded, so implementations must accept a null
                // info.
                this.onDeviceAdded(midiDeviceInfo);
                reply.writeNoException();
                return true;
            case 2:
                parcel.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
                this.onDeviceRemoved(parcel.readInt());
                reply.writeNoException();
                return true;
            // IBinder.INTERFACE_TRANSACTION
            case 1598968902:
                reply.writeString("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
                return true;
            default:
                try {
                    // Codes not handled here go to Binder's default handling; a RemoteException
                    // from it is printed and the call is reported as unhandled (false).
                    return super.onTransact(i, parcel, reply, flags);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return false;
                }
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
