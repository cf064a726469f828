// Stand-in for the maker's camera, parallel projection.
package thunderheadeng.scene3d.nativebuffered;

import javax.vecmath.*;

import thunderheadeng.geometry.AABox;

public class Camera {
	private final Point3d d_position = new Point3d();
	private final Vector3d d_view = new Vector3d(0, 0, -1);
	private final Vector3d d_up = new Vector3d(0, 1, 0);

	public Point3d getPosition() { return d_position; }

	public Vector3d getViewVector() { return d_view; }

	public Vector3d getUpVector() { return d_up; }

	public AABox ensureValidForReset(AABox box, double minSize) {
		Point3d low = box.isEmpty() ? new Point3d() : box.getCenter(), high = new Point3d(low);
		Vector3d half = new Vector3d(minSize / 2, minSize / 2, minSize / 2);
		low.sub(half);
		high.add(half);
		AABox result = new AABox(low, high);
		result.add(box);
		return result;
	}

	public void reset(AABox box, Vector3d view, Vector3d up) {
		d_view.set(view);
		d_up.set(up);
		d_position.scaleAdd(-distanceFor(box) / view.length(), view, box.getCenter());
	}

	protected double distanceFor(AABox box) { return box.getDiagonal(); }
}
