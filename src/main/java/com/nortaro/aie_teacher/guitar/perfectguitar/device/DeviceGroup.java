package com.nortaro.aie_teacher.guitar.perfectguitar.device;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices of one driver, with the driver's name and image.
 */
public abstract class DeviceGroup {
	protected final DeviceHost host;
	protected OnDevicesChangedListener changeListener;
	private final List<DeviceBean> devices = new ArrayList<>();
	private String name;
	private Bitmap image;

	public DeviceGroup(DeviceHost host) {
		this.host = host;
	}

	/** 0 when connected, else the error code. */
	public abstract int connectDevice(DeviceBean bean);

	public abstract void disconnectDevice(DeviceBean bean);

	public List<DeviceBean> getDevices() {
		return devices;
	}

	public int getDeviceCount() {
		return devices.size();
	}

	public DeviceBean getDevice(int index) {
		return devices.get(index);
	}

	public void addDevice(DeviceBean bean) {
		devices.add(bean);
	}

	public void removeDevice(DeviceBean bean) {
		devices.remove(bean);
	}

	public void clearDevices() {
		devices.clear();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Bitmap getImage() {
		return image;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}

	/** Told with the new device list after a device was added or removed. */
	public interface OnDevicesChangedListener {
		void onDevicesChanged(List<DeviceBean> devices);
	}
}
