/*
 * Holds one stroke sample: position, phase, velocity, altitude, orientation and pressure. All
 * fields are fixed at construction except position, which setX and setY can move. newBlendedPoint
 * derives an in-between sample by interpolating every numeric field with mix.
 */
package com.nortaro.aie_teacher.huihua.features.editor.brushes;

public class BrushPoint {
	private float positionX, positionY;

	private BrushPhase phase;
	private float velocityX, velocityY;

	private float altitude;
	private float orientation;
	private float pressure;

	/**
	 * The altitude and orientation angles are in radians; callers must pass them in that
	 * order.
	 */
	public BrushPoint(float px, float py,
					   BrushPhase brushPhase,
					   float velocityX, float velocityY, float altitude, float orientation, float pressure) {
		this.positionX = px;
		this.positionY = py;
		this.phase = brushPhase;

		this.velocityX = velocityX;
		this.velocityY = velocityY;

		this.altitude = altitude;
		this.orientation = orientation;
		this.pressure = pressure;

	}

	public BrushPhase getPhase() {
		return this.phase;
	}

	public float getX() {
		return this.positionX;
	}

	public float getY() {
		return this.positionY;
	}

	public void setX(float x) {
		this.positionX = x;
	}

	public void setY(float y) {
		this.positionY = y;
	}

	public float getOrientation() {
		return this.orientation;
	}

	public float getPressure() {
		return this.pressure;
	}

	/**
	 * The result is always tagged CONTINUED, whatever the phases of the two endpoints. A fraction
	 * of 0 reproduces this point's values and a fraction of 1 reproduces the given point's.
	 */
	public BrushPoint newBlendedPoint(BrushPoint point, float fraction) {
		return new BrushPoint(this.mix(this.positionX, point.positionX, fraction),
				this.mix(this.positionY, point.positionY, fraction),
				BrushPhase.CONTINUED,
				this.mix(this.velocityX, point.velocityX, fraction),
				this.mix(this.velocityY, point.velocityY, fraction),
				this.mix(this.altitude, point.altitude, fraction),
				this.mix(this.orientation, point.orientation, fraction),
				this.mix(this.pressure, point.pressure, fraction));
	}

	/**
	 * Linear interpolation without clamping: from 2 to 10 with fraction 0.25 gives (10 - 2) * 0.25
	 * + 2 = 4, and fraction 1.5 extrapolates to 14.
	 */
	private float mix(float from, float to, float fraction) {
		return (to - from) * fraction + from;
	}
}
