/*
 * A device group backed by a bound remote service. When the binding connects, it reads the
 * service's name, image and device list, wraps each entry in a MidiDeviceBean, registers a driver
 * listener for later changes and then notifies connectionListener. Later additions and removals
 * arrive through DriverListenerImpl, which updates the device list and posts message 0 or 1 to
 * handler so changeListener hears of it on the handler's thread. When the binding drops, every
 * device is disconnected and cleared, and the host and change listener are told.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.device;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceInfo;
import com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener;
import com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverStub;
import com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceService;

//远端服务器类设备组
public final class ServiceDeviceGroup extends DeviceGroup implements ServiceConnection {
	/**
	 * Null until onServiceConnected and again after onServiceDisconnected; MidiDeviceBean checks
	 * it before each call.
	 */
	MidiDeviceService service;
	private IBinder binder;
	/**
	 * Bound to the looper of the thread that builds the group; codes 0 (device removed) and 1
	 * (device added) both just push the whole device list.
	 */
	public final Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 0:
			case 1:{
				if(changeListener!=null)
					changeListener.onDevicesChanged(getDevices());
				break;
			}
			}
		}
		
	};
	/**
	 * One listener per group, registered with the service in onServiceConnected.
	 */
	private final MidiDeviceManufacturerDriverListener driverListener = new DriverListenerImpl(this);
	
	private ConnectionListener connectionListener;
	String name;
	
	public ServiceDeviceGroup(DeviceHost _host, ConnectionListener connectionListener, String _name) {
		super(_host);
		this.connectionListener = connectionListener;
		this.name = _name;
	}

	@Override
	public int connectDevice(DeviceBean bean) {
		int errorCode = bean.connect(this);
		if (errorCode==0) {
			// The host hears of a connection only when the error code is 0.
			host.onDeviceConnected(bean);
		}
		return errorCode;
	}

	@Override
	public void disconnectDevice(DeviceBean bean) {
		bean.disconnect(this);
		// The host is told even if the bean was not connected.
		host.onDeviceDisconnected(bean);
	}

	public boolean isServiceBound() {
		return binder!=null&&binder.isBinderAlive();
	}
	
	@Override
	public void onServiceConnected(ComponentName className, IBinder service) {
		binder = service;
		this.service = MidiDeviceManufacturerDriverStub.asInterface(service);
		setName(this.service.getDeviceName());
		setImage(this.service.getDeviceImage());
		this.service.registerCallback(driverListener);
		// A null array means the service has no devices; the group stays empty.
		MidiDeviceInfo[] deviceInfos = this.service.getDevices();
		if(deviceInfos!=null){
			for(MidiDeviceInfo deviceInfo:deviceInfos){
				addDevice(new MidiDeviceBean(deviceInfo));
			}
		}
		if (connectionListener!=null) {
			connectionListener.onConnected();
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName className) {
		int size = getDeviceCount();
		// disconnectDevice does not remove beans, so the count taken before the loop stays valid
		// for every index.
		for(int i = 0; i<size;i++){
			disconnectDevice(getDevice(i));
		}
		host.onGroupDisconnected(this);
		// Devices are cleared only after the host has been told about each one.
		clearDevices();
		if (changeListener!=null) {
			changeListener.onDevicesChanged(getDevices());
		}
		// Nulled last because the disconnect calls above still need the service to unregister each
		// port.
		service = null;
	}

	/**
	 * Binder receiver for the driver callbacks: transaction 1 carries an added device and 2 the
	 * port number of a removed one.
	 */
	public static abstract class DriverListenerStub extends Binder implements MidiDeviceManufacturerDriverListener {
		public DriverListenerStub() {
			// Attaching the interface lets a caller in the same process get this object back
			// directly instead of a proxy.
			attachInterface(this, "com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
		}
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
				return true;
			}
			case 1:{
				data.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
				MidiDeviceInfo _arg0;
				// The sender writes an int flag first: nonzero means a MidiDeviceInfo follows,
				// zero means null.
				if ((0!=data.readInt())) {
					_arg0 = MidiDeviceInfo.CREATOR.createFromParcel(data);
				} else {
					_arg0 = null;
				}
				onDeviceAdded(_arg0);
				reply.writeNoException();
				return true;
			}
			case 2:{
				data.enforceInterface("com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceManufacturerDriverListener");
				onDeviceRemoved(data.readInt());
				reply.writeNoException();
				return true;
			}
		}
			// Any other code goes to Binder's default handling; a RemoteException there is printed
			// and reported as false.
			try {
				return super.onTransact(code, data, reply, flags);
			} catch (RemoteException e) {
				e.printStackTrace();
				return false;
			}
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}
	}
	
	static final class DriverListenerImpl extends DriverListenerStub{
		final ServiceDeviceGroup group;
		
		DriverListenerImpl(ServiceDeviceGroup _group) {
			this.group = _group;
		}
		@Override
		public void onDeviceRemoved(int portNumber) {
			// A port with no matching bean is ignored.
			DeviceBean bean = findDevice(group, portNumber);
			if (bean!=null) {
				// Disconnected before removal so that the host is told while the bean is still in
				// the group.
				group.disconnectDevice(bean);
				group.removeDevice(bean);
				// Posted through the handler because binder callbacks arrive on a binder thread,
				// not the handler's thread.
				group.handler.sendEmptyMessage(0);
			}
		}
		@Override
		public void onDeviceAdded(MidiDeviceInfo deviceInfo) {
			if (deviceInfo!=null) {
				group.addDevice(new MidiDeviceBean(deviceInfo));
				group.handler.sendEmptyMessage(1);
			}
		}
	}
	
	/**
	 * Linear search that returns the first bean whose port matches, or null if none does.
	 */
	static DeviceBean findDevice(ServiceDeviceGroup group, int portNumber){
		int size = group.getDeviceCount();
		for(int i = 0; i<size;i++){
			DeviceBean bean =  group.getDevice(i);
			if (bean.getDeviceInfo().getPortNumber()==portNumber) {
				return bean;
			}
		}
		return null;
	}
}
