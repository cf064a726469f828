// Stand-in for the maker's vector helpers.
package thunderheadeng.geometry;

import javax.vecmath.Vector3d;

public final class Util3D {
	public static void safeNormalize(Vector3d v, double eps) { if (v.length() >= eps) v.normalize(); }

	public static Vector3d normalize(Vector3d v) {
		v.normalize();
		return v;
	}
}
