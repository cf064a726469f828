/*
 * Keeps a box per scene object, in insertion order, plus a set of selected objects. getBounds
 * unions the boxes of all objects or of the selected ones, and resetCamera frames every given
 * camera on such a union along a given direction.
 */
package results.nativebuffered.mv;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Vector3d;

import thunderheadeng.geometry.AABox;
import thunderheadeng.scene3d.nativebuffered.Camera;
import thunderheadeng.scene3d.nativebuffered.IObject;

/** The view's side of the scene: the objects shown and which are selected. */
public class PFSceneView {

	public enum ObjectSet { ALL, SELECTED }

	private final Map<IObject, AABox> d_objects = new LinkedHashMap<>();
	private final Set<IObject> d_selected = new HashSet<>();

	public void add(IObject object, AABox box) { d_objects.put(object, box); }

	public void setSelected(IObject object, boolean selected) {
		if (selected) d_selected.add(object);
		else d_selected.remove(object);
	}

	/**
	 * Starts from an empty box, so with nothing selected the SELECTED result stays empty; selected
	 * objects that were never added are ignored, because only d_objects is walked.
	 */
	public AABox getBounds(ObjectSet objs) {
		AABox result = new AABox();
		d_objects.forEach((object, box) -> {
			if (objs == ObjectSet.ALL || d_selected.contains(object)) result.add(box);
		});
		return result;
	}

	public void resetCamera(AABox box, Vector3d dir, Vector3d up, Collection<Camera> cameras) {
		// An empty union leaves every camera as it was.
		if (box.isEmpty()) return;
		for (Camera camera : cameras) camera.reset(box, dir, up);
	}

} // class PFSceneView
