/*
 * Builds the camera controls for a session and keeps them in step with it. There is one toggle per
 * predefined camera, plus actions that refit the active camera to all or to selected objects, or
 * fill the view while keeping its direction. Selecting a toggle sets the session's CAMERA
 * property, and session events come back through update, which reselects the matching toggle
 * without firing its listeners. A reset takes bounds from the scene view and a direction pair from
 * getResetDirs, then passes each camera to the scene view's resetCamera. Events arrive only
 * between connect and disconnect.
 */
package results.nativebuffered.mv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.vecmath.Vector3d;

import results.Intl;
import results.nativebuffered.mv.PFSceneView.ObjectSet;
import results.nativebuffered.session.Session;
import results.nativebuffered.session.Session.PredefCamera;
import results.nativebuffered.session.SessionMediator;

import thunderheadeng.geometry.AABox;
import thunderheadeng.geometry.GeomConstants;
import thunderheadeng.geometry.Util3D;
import thunderheadeng.gui.BooleanAction;
import thunderheadeng.gui.IListenerStripper;
import thunderheadeng.gui.guiToolBar;
import thunderheadeng.gui.guiUtil;
import thunderheadeng.scene3d.nativebuffered.Camera;
import thunderheadeng.scene3d.nativebuffered.PerspectiveCamera;
import thunderheadeng.util.Events;
import thunderheadeng.util.IBindable;
import thunderheadeng.util.IEventObserver;
import thunderheadeng.util.IEventRecord;
import thunderheadeng.util.theUtil;

public class MVCameras implements IEventObserver, IBindable {
	
	private final SessionMediator d_mediator;
	
	/**
	 * Queried on every reset, it picks which fixed direction pair a perspective camera is reset
	 * to.
	 */
	private final BooleanSupplier d_resetToFront;
	private final PFSceneView d_sceneView;
	
	/**
	 * Filled in PredefCamera.values() order, so a camera's ordinal is its toggle's index, which
	 * syncActiveCamera relies on.
	 */
	private final List<BooleanAction> d_cameraActions;
	
	
	public MVCameras(SessionMediator mediator, BooleanSupplier resetToFront, PFSceneView theSceneView) {
		d_mediator = mediator;
		d_resetToFront = resetToFront;
		d_sceneView = theSceneView;
		Session session = mediator.getSession();
		
		BooleanAction action;
		d_cameraActions = new ArrayList<>();
		
		for (PredefCamera predef : PredefCamera.values()) {
			action = new BooleanAction(predef.name, false, guiUtil.loadIcon(predef.iconLoc),
				(selected) -> {
					// Deselecting a toggle does nothing; only selecting one changes the session
					// camera.
					if (!selected) return;
					d_mediator.getSession().set(Session.CAMERA, d_mediator.getSession().getPredefCamera(predef));
				}
			);
			d_cameraActions.add(action);
		}
		
		
		resetCameraAll = new MVAction(Intl.intl("Reset View to All Objects,R,Reset All,Reset view to all visible objects"),
			guiUtil.loadTeciIcon("ZoomFit16.gif"), (ev) -> resetCamera(ObjectSet.ALL)
		);
		resetCameraSelected = new MVAction(Intl.intl("Reset View to Selected Objects,E,Reset To Selection,Reset view to selected, visible objects"),
			guiUtil.loadTeciIcon("ZoomSelectedObjs16.gif"), (ev) -> resetCamera(ObjectSet.SELECTED)
		);
		
		fitCamera = new MVAction(Intl.intl("&Fill View,-,Fill view without resetting view angle"),
			guiUtil.loadTeciIcon("fillview16.gif"),
			(e) -> {
				// The camera is read when the action fires, not when it is built.
				Camera camera = (Camera)session.get(Session.CAMERA);
				Set<Camera> activeCamera = Collections.singleton(camera);

				// keep the current view direction, only refit to the bounds
				Vector3d dirRef = new Vector3d(camera.getViewVector());
				// Normalizing keeps the current view direction as a unit vector, so only the
				// framing changes.
				Util3D.safeNormalize(dirRef, 1.e-6);
				
				// Fill always uses the bounds of all objects, whatever is selected.
				d_sceneView.resetCamera(d_sceneView.getBounds(ObjectSet.ALL), dirRef, camera.getUpVector(), activeCamera);
			}
		);
		
		// Marks the toggle of whichever camera is active when the object is built.
		sync();
	} // ctor
	
	
	@Override
	public void connect() {
		d_mediator.getEvents().addObserver(this);
	}
	
	@Override
	public void disconnect() {
		d_mediator.getEvents().removeObserver(this);
	}
	
	
	private void sync() {
		syncActiveCamera();
	}
	
	
	private void syncActiveCamera() {
		Camera active = (Camera)d_mediator.getSession().get(Session.CAMERA);
		// The match is by identity: the active camera must be the very object the session returns
		// for a predefined camera.
		Optional<PredefCamera> match = Stream.of(PredefCamera.values()).filter((c) -> active == d_mediator.getSession().getPredefCamera(c)).findAny();
		// With assertions disabled, a camera that matches no preset leaves every toggle unchanged.
		assert match.isPresent();  // unsupported camera variants not expected
		match.ifPresent(
			(c) -> {
				BooleanAction action = d_cameraActions.get(c.ordinal());
				// Listeners are stripped while selecting so the toggle's callback does not write
				// CAMERA back into the session. They are restored right after.
				IListenerStripper stripper = guiUtil.stripListeners(action::addPropertyChangeListener,
					action::getPropertyChangeListeners, action::removePropertyChangeListener);
				action.setSelected(true);
				stripper.restore();
			}
		);
	}
	
	
	private Vector3d[] getResetDirs(Camera camera, boolean isResetToFront) {
		// A perspective camera gets fixed axes: reset-to-front views along +Y with +Z up,
		// otherwise it views along -Z with +Y up. Other cameras keep their own view and up
		// vectors, so only the framing changes.
		if (camera instanceof PerspectiveCamera) {
			return isResetToFront ? new Vector3d[]{GeomConstants.VEC3D_YPOS, GeomConstants.VEC3D_ZPOS} :
				new Vector3d[]{GeomConstants.VEC3D_ZNEG, GeomConstants.VEC3D_YPOS}
			;
		}
		Vector3d dirRef = Util3D.normalize(new Vector3d(camera.getViewVector()));
		return new Vector3d[]{dirRef, camera.getUpVector()};
	}
	
	
	public void resetCameras(Stream<PredefCamera> cameraTypes, ObjectSet objs) {
		resetCameras(cameraTypes.map((c) -> d_mediator.getSession().getPredefCamera(c)).collect(Collectors.toList()), objs);
	}
	
	public void resetCamera(ObjectSet objs) {
		resetCameras(Collections.singleton((Camera)d_mediator.getSession().get(Session.CAMERA)), objs);
	}
	
	public void resetCameras(Collection<Camera> cameras, ObjectSet objs) {
		// The bounds are computed once and shared by every camera in the loop.
		AABox boundsRef = d_sceneView.getBounds(objs);
		
		for (Camera camera : cameras) {
			Vector3d[] dirs = getResetDirs(camera, d_resetToFront.getAsBoolean());
			Vector3d dirRef = dirs[0];
			Vector3d dirUpRef = dirs[1];
			
			// Each camera derives its own box from the shared bounds before being reset.
			AABox box = camera.ensureValidForReset(boundsRef, 5.);
			d_sceneView.resetCamera(box, dirRef, dirUpRef, Collections.singleton(camera));
		}
	}
	
	
	public final MVAction resetCameraAll;
	public final MVAction resetCameraSelected;
	public final MVAction fitCamera;
	
	
	public guiToolBar createCameraSelectionToolbar() {
		guiToolBar result = new guiToolBar();
		
		// Toolbar buttons follow PredefCamera order.
		guiUtil.addMEToolbarItems(result, theUtil.toArray(d_cameraActions, BooleanAction.class));
		
		return result;
	}
	
	
	public guiToolBar createCameraResetToolBar() {
		guiToolBar result = new guiToolBar();
		
		result.add(resetCameraAll);
		result.add(resetCameraSelected);
		result.add(fitCamera);
		
		return result;
	}
	
	
	@Override
	public void update(Events eventSource) {
		IEventRecord events = eventSource.getEvents(Session.class);
		Session session = d_mediator.getSession();
		// Attaching or detaching results triggers a full sync. A plain camera change only
		// reselects the active toggle.
		if (events.isChanged(session, results.api.Events.PATHFINDER_RESULTS_ATTACHED) ||
			events.isChanged(session, results.api.Events.PATHFINDER_RESULTS_DETACHED)) {
			sync();
		}
		else if (events.isChanged(session, Session.CAMERA)) {
			syncActiveCamera();
		}
	}
	
}
