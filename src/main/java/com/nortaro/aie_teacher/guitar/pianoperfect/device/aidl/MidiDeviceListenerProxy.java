/*
 * Client-side Binder proxy for MidiDeviceListener: each method packs its arguments into a Parcel
 * after the interface token, sends it to the remote Binder under the matching transaction code and
 * waits for the reply. Void event methods log a failed transaction and then check the reply for a
 * remote exception; the two queries wrap the failure in IllegalStateException and read an int
 * result. The stub reads the same fields in the same order, so any change to the argument order on
 * one side must be mirrored on the other.
 */
package com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class MidiDeviceListenerProxy implements MidiDeviceListener {

	/**
	 * Binder of the remote listener; every call is sent through it.
	 */
	private IBinder remote;

	MidiDeviceListenerProxy(IBinder obj) {
		this.remote = obj;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void onNoteOff(int key, int velocity, int trackId) {
		// Each call obtains a request parcel and a reply parcel and recycles both in the finally
		// block, even when readException throws.
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			// The token must come first, because the stub's enforceInterface checks it before
			// reading any argument.
			data.writeInterfaceToken(MidiDeviceListenerStub.DESCRIPTOR);
			// Arguments are written in the order the stub reads them: key, velocity, trackId.
			data.writeInt(key);
			data.writeInt(velocity);
			data.writeInt(trackId);
			try {
				// Flag 0 makes the call synchronous, so transact returns after the remote side has
				// filled the reply.
				remote.transact(
						MidiDeviceListenerStub.TRANSACTION_onNoteOff, data,
						reply, 0);
			} catch (RemoteException e) {
				// A failed transaction is only logged, so void calls never pass RemoteException on
				// to the caller.
				e.printStackTrace();
			}
			// Rethrows an exception that the remote side recorded in the reply.
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void onNoteOn(int key, int velocity, int trackId) {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(MidiDeviceListenerStub.DESCRIPTOR);
			data.writeInt(key);
			data.writeInt(velocity);
			data.writeInt(trackId);
			try {
				// Same layout as onNoteOff; only the transaction code differs.
				remote.transact(
						MidiDeviceListenerStub.TRANSACTION_onNoteOn, data,
						reply, 0);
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
	public void onProgramChange(int program, int trackId) {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(MidiDeviceListenerStub.DESCRIPTOR);
			data.writeInt(program);
			data.writeInt(trackId);
			try {
				// Transaction codes are shared constants from MidiDeviceListenerStub, so both
				// sides agree even though the numbering does not follow declaration order.
				remote.transact(
						MidiDeviceListenerStub.TRANSACTION_onProgramChange,
						data, reply, 0);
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
	public void onPitchBend(int lsb, int msb, int trackId) {
		
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(MidiDeviceListenerStub.DESCRIPTOR);
			// Sent as two separate ints, lsb before msb; they are not combined here.
			data.writeInt(lsb);
			data.writeInt(msb);
			data.writeInt(trackId);
			try {
				remote.transact(
						MidiDeviceListenerStub.TRANSACTION_onPitchBend, data,
						reply, 0);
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
	public void onControlChange(int control, int value, int trackId) {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(MidiDeviceListenerStub.DESCRIPTOR);
			data.writeInt(control);
			data.writeInt(value);
			data.writeInt(trackId);
			try {
				remote.transact(
						MidiDeviceListenerStub.TRANSACTION_onControlChange,
						data, reply, 0);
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
	public void onChannelPressure(int pressure, int trackId) {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(MidiDeviceListenerStub.DESCRIPTOR);
			data.writeInt(pressure);
			data.writeInt(trackId);
			try {
				remote.transact(
						MidiDeviceListenerStub.TRANSACTION_onChannelPressure,
						data, reply, 0);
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
	public void onSustainChange(int value, int trackId) {

		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(MidiDeviceListenerStub.DESCRIPTOR);
			data.writeInt(value);
			data.writeInt(trackId);
			try {
				remote.transact(
						MidiDeviceListenerStub.TRANSACTION_onSustainChange, data,
						reply, 0);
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
	public void onMuteChange(int mute, int trackId) {

		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(MidiDeviceListenerStub.DESCRIPTOR);
			data.writeInt(mute);
			data.writeInt(trackId);
			try {
				remote.transact(
						MidiDeviceListenerStub.TRANSACTION_onMuteChange, data, reply,
						0);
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
	public int getNoteState(int note, int velocity, int trackId) {
		
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(MidiDeviceListenerStub.DESCRIPTOR);
			data.writeInt(note);
			data.writeInt(velocity);
			data.writeInt(trackId);
			try {
				remote.transact(
						MidiDeviceListenerStub.TRANSACTION_getNoteState, data, reply,
						0);
			} catch (RemoteException e) {
				// Query methods turn a failed transaction into an IllegalStateException that
				// carries the RemoteException.
				throw new IllegalStateException(e);
			}
			reply.readException();
			// The reply holds the exception header first, then the int result written by the stub.
			return reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
	
	}

	@Override
	public int getControllerValue(int controller, int channel, int trackId) {
		
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(MidiDeviceListenerStub.DESCRIPTOR);
			data.writeInt(controller);
			// The order is controller, channel, trackId, matching the order in which the stub
			// passes them to getControllerValue.
			data.writeInt(channel);
			data.writeInt(trackId);
			try {
				remote.transact(
						MidiDeviceListenerStub.TRANSACTION_getControllerValue, data,
						reply, 0);
			} catch (RemoteException e) {
				throw new IllegalStateException(e);
			}
			reply.readException();
			return reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
		
	}

}
