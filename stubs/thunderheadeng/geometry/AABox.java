// Stand-in for the maker's axis-aligned box.
package thunderheadeng.geometry;

import javax.vecmath.Point3d;

public class AABox {
	private final Point3d d_min = new Point3d(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
	private final Point3d d_max = new Point3d(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);

	public AABox() {}

	public AABox(Point3d a, Point3d b) {
		add(a);
		add(b);
	}

	public boolean isEmpty() { return d_min.x > d_max.x; }

	public void add(Point3d p) {
		d_min.set(Math.min(d_min.x, p.x), Math.min(d_min.y, p.y), Math.min(d_min.z, p.z));
		d_max.set(Math.max(d_max.x, p.x), Math.max(d_max.y, p.y), Math.max(d_max.z, p.z));
	}

	public void add(AABox box) {
		if (box.isEmpty()) return;
		add(box.d_min);
		add(box.d_max);
	}

	public Point3d getCenter() {
		Point3d result = new Point3d();
		result.interpolate(d_min, d_max, 0.5);
		return result;
	}

	public double getDiagonal() { return d_min.distance(d_max); }
}
