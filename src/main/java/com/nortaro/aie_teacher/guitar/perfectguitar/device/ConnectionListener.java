/*
 * Callback that ServiceDeviceGroup invokes once its service is bound and its devices are loaded.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar.device;

public interface ConnectionListener {

    void onConnected();
}
