/*
 * Accepts a file by its name alone when the name ends with the given suffix; the match is
 * case-sensitive and the directory is ignored.
 */
package com.nortaro.aie_teacher.guitar.perfectguitar;

import java.io.File;
import java.io.FilenameFilter;

final class MainFileNameFilter implements FilenameFilter {
	private final String suffix;

	MainFileNameFilter(String suffix) {
		this.suffix = suffix;
	}

	public final boolean accept(File dir, String name) {
		return (name.endsWith(this.suffix));
	}
}
