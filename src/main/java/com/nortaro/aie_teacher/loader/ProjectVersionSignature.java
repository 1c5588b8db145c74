/*
 * Glide cache key for a project's thumbnail. It captures the thumbnail path and last-modified date
 * when it is built, so a changed project yields a different key.
 */
package com.nortaro.aie_teacher.loader;

import com.nortaro.aie_teacher.data.PigmentProject;
import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Date;

public final class ProjectVersionSignature implements Key
{
	private final PigmentProject project;
	private String thumbnailPath;
	private Date version;

	public ProjectVersionSignature(PigmentProject project)
	{
		this.project = project;
		thumbnailPath = project.getThumbnailFile().getAbsolutePath();
		version = project.lastModifiedDate();
	}

	/**
	 * Feeds the digest the path's hash code and the modification time in milliseconds, packed into
	 * a 64-byte buffer; a null digest is ignored.
	 */
	@Override public void updateDiskCacheKey(MessageDigest messageDigest)
	{
		if (messageDigest != null)
		{
			messageDigest.update(
				ByteBuffer.allocate(64)
					.putInt(thumbnailPath.hashCode())
					.putLong(version.getTime())
					.array());
		}
	}

	@Override public int hashCode()
	{
		return project.hashCode();
	}

	/**
	 * Equal only when both the project and the captured date match.
	 */
	@Override public boolean equals(Object other)
	{
		return other instanceof ProjectVersionSignature
			&& project.equals(((ProjectVersionSignature) other).project)
			&& version.equals(((ProjectVersionSignature) other).version);
	}
}
