package com.nortaro.aie_teacher.guitar.perfectguitar.ui;

/**
 * Told when a file of a list is chosen: objs[0] is the action code (Integer), objs[1] the File.
 */
public interface FileHandler {
	void getResponseObj(Object[] objs);
}
