// Stand-in for the maker's perspective camera, 45 degree field of view.
package thunderheadeng.scene3d.nativebuffered;

import thunderheadeng.geometry.AABox;

public class PerspectiveCamera extends Camera {
	@Override
	protected double distanceFor(AABox box) { return box.getDiagonal() / 2 / Math.sin(Math.toRadians(22.5)); }
}
