package app.cache;

/**
 * An overlay that steps towards its end on each update; at the end it is finished (state 2).
 */
public class AnimatedOverlay extends Overlay {
	public float progress;
	public float step;

	public AnimatedOverlay(MapController controller, float step) {
		super(controller);
		this.step = step;
	}

	public void advance() {
		// Clamped at 1: a step of 0.3 gives 0.3, 0.6, 0.9, then 1.
		progress = Math.min(1, progress + step);
		if (progress >= 1) {
			state = 2;
		}
	}
}
