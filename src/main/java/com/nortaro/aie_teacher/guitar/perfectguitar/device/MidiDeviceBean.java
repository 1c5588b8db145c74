/*
 * A device reached through a MIDI device service. Connecting registers the bean's DeviceCallback
 * on the service for the device's port, and disconnecting registers null in its place. The
 * callback turns service events into messages for DeviceHandler, which passes them to
 * eventListener and eventRecorder only while isConnected is true and a listener is set. Both
 * connect and disconnect cast the group to ServiceDeviceGroup.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.device;

import android.os.Handler;
import android.os.Message;

import com.nortaro.aie_teacher.guitar.perfectguitar.midi.event.MidiEvent;
import com.nortaro.aie_teacher.guitar.perfectguitar.midi.event.ProgramChange;
import com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceInfo;
import com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceListenerStub;
import com.nortaro.aie_teacher.guitar.pianoperfect.device.aidl.MidiDeviceService;

public final class MidiDeviceBean extends DeviceBean {
	private MidiDeviceListenerStub callback;
	public Handler handler;
	
	public MidiDeviceBean(MidiDeviceInfo _deviceInfo){
		super(_deviceInfo);
		this.handler = new DeviceHandler(this);
		callback = new DeviceCallback(this);
	}
	
	@Override
	public int connect(DeviceGroup _group) {
		// Any other kind of group makes this cast throw ClassCastException.
		MidiDeviceService service = ((ServiceDeviceGroup)_group).service;
		if(service!=null){
			int tmp = service.registerListener(deviceInfo.getPortNumber(), callback);
			// A return of 0 means the listener was registered; any other code leaves the bean
			// marked disconnected and is passed back to the caller.
			isConnected = (tmp==0);
			return tmp;
		}
		// -1 covers the case where the service is null, either before binding or after
		// onServiceDisconnected.
		return -1;
	}

	@Override
	public void disconnect(DeviceGroup _group) {
		MidiDeviceService service = ((ServiceDeviceGroup)_group).service;
		if(service!=null){
			// A null listener takes this port's registration off the service.
			service.registerListener(deviceInfo.getPortNumber(), null);
			// When the service is null, isConnected stays unchanged.
			isConnected = false;
		}
	}

	static final class DeviceHandler extends Handler{
		final MidiDeviceBean bean;
		
		DeviceHandler(MidiDeviceBean _bean) {
			this.bean = _bean;
		}
		@Override
		public void handleMessage(Message msg) {
			// Checked when the message is handled, not when it is posted, so events still queued
			// at disconnect are dropped.
			if(bean.isConnected&&bean.eventListener!=null){
				switch(msg.what){
					case 0:{
						MidiEvent event = (MidiEvent) msg.obj;
						bean.eventListener.onNoteOn(event);
						// The recorder is optional and gets each event that the listener received.
						if(bean.eventRecorder!=null){
							bean.eventRecorder.addMidiEvent(event);
						}
						break;
					}
					case 1:{
						MidiEvent event = (MidiEvent) msg.obj;
						bean.eventListener.onNoteOff(event);
						if(bean.eventRecorder!=null){
							bean.eventRecorder.addMidiEvent(event);
						}
						break;
					}
					case 2:{
						// DeviceEventListener has no program-change method, so this event goes
						// only to the recorder.
						ProgramChange event = (ProgramChange) msg.obj;
						DeviceEventListener listener = bean.eventListener;
						if(bean.eventRecorder!=null){
							bean.eventRecorder.addMidiEvent(event);
						}
						break;
					}
				}
			}
		}
	}
}
