/*
 * Server-side Binder base for MidiDeviceListener: a subclass implements the event methods, and
 * onTransact unpacks each incoming call into them. Each listener case checks the interface token,
 * reads the int arguments in the order the proxy wrote them, calls the method and writes a
 * no-exception header, followed by the int result for the two queries.
 */
package com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MidiDeviceListenerStub extends Binder implements
		MidiDeviceListener {
	/**
	 * Interface token that the proxy writes and each listener case checks; both sides must use the
	 * same string.
	 */
	static final String DESCRIPTOR = "com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceListener";
	/**
	 * Codes are unique offsets from FIRST_CALL_TRANSACTION; their numeric order differs from the
	 * declaration order, which works as long as proxy and stub share these constants.
	 */
	static final int TRANSACTION_onNoteOff = IBinder.FIRST_CALL_TRANSACTION + 0;
	static final int TRANSACTION_onNoteOn = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int TRANSACTION_onProgramChange = IBinder.FIRST_CALL_TRANSACTION + 4;
	static final int TRANSACTION_onPitchBend = IBinder.FIRST_CALL_TRANSACTION + 3;
	static final int TRANSACTION_onControlChange = IBinder.FIRST_CALL_TRANSACTION + 2;
	static final int TRANSACTION_onChannelPressure = IBinder.FIRST_CALL_TRANSACTION + 5;
	static final int TRANSACTION_onSustainChange = IBinder.FIRST_CALL_TRANSACTION + 6;
	static final int TRANSACTION_onMuteChange = IBinder.FIRST_CALL_TRANSACTION + 7;
	static final int TRANSACTION_getNoteState = IBinder.FIRST_CALL_TRANSACTION + 8;
	static final int TRANSACTION_getControllerValue = IBinder.FIRST_CALL_TRANSACTION + 9;

	public MidiDeviceListenerStub() {
		// Registers this object for the descriptor so that an in-process queryLocalInterface can
		// return it directly.
		attachInterface(this, DESCRIPTOR);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply,
			int flags) {
		switch (code) {
		// Interface query from the Binder framework, answered with the descriptor.
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case TRANSACTION_onNoteOff:
			data.enforceInterface(DESCRIPTOR);
			// Java evaluates arguments left to right, so the three reads map to key, velocity and
			// trackId.
			onNoteOff(data.readInt(), data.readInt(), data.readInt());
			reply.writeNoException();
			return true;
		case TRANSACTION_onNoteOn:
			data.enforceInterface(DESCRIPTOR);
			onNoteOn(data.readInt(), data.readInt(), data.readInt());
			reply.writeNoException();
			return true;
		case TRANSACTION_onProgramChange:
			data.enforceInterface(DESCRIPTOR);
			onProgramChange(data.readInt(), data.readInt());
			reply.writeNoException();
			return true;
		case TRANSACTION_onPitchBend:
			data.enforceInterface(DESCRIPTOR);
			onPitchBend(data.readInt(), data.readInt(), data.readInt());
			reply.writeNoException();
			return true;
		case TRANSACTION_onControlChange:
			data.enforceInterface(DESCRIPTOR);
			onControlChange(data.readInt(), data.readInt(), data.readInt());
			reply.writeNoException();
			return true;
		case TRANSACTION_onChannelPressure:
			data.enforceInterface(DESCRIPTOR);
			onChannelPressure(data.readInt(), data.readInt());
			reply.writeNoException();
			return true;
		case TRANSACTION_onSustainChange:
			data.enforceInterface(DESCRIPTOR);
			onSustainChange(data.readInt(), data.readInt());
			reply.writeNoException();
			return true;
		case TRANSACTION_onMuteChange:
			data.enforceInterface(DESCRIPTOR);
			onMuteChange(data.readInt(), data.readInt());
			reply.writeNoException();
			return true;
		case TRANSACTION_getNoteState:
			data.enforceInterface(DESCRIPTOR);
			int result = getNoteState(data.readInt(), data.readInt(),
					data.readInt());
			// The no-exception header must come before the result because the proxy reads them in
			// that order.
			reply.writeNoException();
			reply.writeInt(result);
			return true;
		case TRANSACTION_getControllerValue:
			data.enforceInterface(DESCRIPTOR);
			result = getControllerValue(data.readInt(), data.readInt(),
					data.readInt());
			reply.writeNoException();
			reply.writeInt(result);
			return true;
		default:
			try {
				// Unknown codes go to Binder's default handling; if that throws, the error is
				// logged and false is returned.
				return super.onTransact(code, data, reply, flags);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

}
