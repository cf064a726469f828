/*
 * Holds a session's keyed values, starting with the current camera set to the first of two fixed
 * predefined cameras. Every set announces its key through the session's Events. set stores before
 * it fires, so observers calling get already see the new value.
 */
package results.nativebuffered.session;

import java.util.HashMap;
import java.util.Map;

import results.api.ISession;

import thunderheadeng.io.nativexfer.ANativeObject;
import thunderheadeng.scene3d.nativebuffered.Camera;
import thunderheadeng.scene3d.nativebuffered.PerspectiveCamera;
import thunderheadeng.util.Events;

/** Native session on a model; each set of its values is reported on its events. */
public class Session extends ANativeObject implements ISession {

	public static final String CAMERA = "CAMERA";

	public enum PredefCamera {
		PERSPECTIVE("Perspective", "perspective16.gif"),
		ORTHOGRAPHIC("Orthographic", "orthographic16.gif");

		/**
		 * This is display text, separate from Enum.name(): PERSPECTIVE.name is "Perspective".
		 */
		public final String name;
		public final String iconLoc;

		PredefCamera(String name, String iconLoc) { this.name = name; this.iconLoc = iconLoc; }
	}

	private final Events d_events = new Events();
	private final Map<String, Object> d_values = new HashMap<>();
	/**
	 * Indexed by PredefCamera ordinal, so this order must match the enum: perspective first,
	 * orthographic second.
	 */
	private final Camera[] d_predefCameras = {new PerspectiveCamera(), new Camera()}; // by ordinal

	/**
	 * Field initializers run before this body, so the predefined cameras exist when the default is
	 * looked up; put is used instead of set, so no event fires during construction.
	 */
	@SuppressWarnings("unused") protected Session(Integer id, long handle) {
		super(id,handle);
		d_values.put(CAMERA, getPredefCamera(PredefCamera.PERSPECTIVE));
	}

	@Override
	public Class resolveNativeClass() { return Session.class; }

	public Events getEvents() { return d_events; }

	public Camera getPredefCamera(PredefCamera predef) { return d_predefCameras[predef.ordinal()]; }

	public Object get(String key) { return d_values.get(key); }

	/**
	 * Fires even when the value is unchanged, with the key, such as CAMERA, as the event name.
	 */
	public void set(String key, Object value) {
		d_values.put(key, value);
		d_events.fire(this, key);
	}

} // class Session
