package com.nortaro.aie_teacher.guitar.perfectguitar.ui;

/**
 * EventBus event: a file picked from the recordings list, by name and path.
 */
public class NameAndPathEvent {
	public final String name;
	public final String path;

	public NameAndPathEvent(String name, String path) {
		this.name = name;
		this.path = path;
	}
}
