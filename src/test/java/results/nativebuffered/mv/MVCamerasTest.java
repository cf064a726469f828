/*
 * Drives MVCameras over a real Api session holding one unselected 10 by 1 by 2 box. The toggles
 * switch the session camera and follow it only while connected, and the reset and fit actions
 * place cameras at distances derived from that box.
 */
package results.nativebuffered.mv;

import static org.junit.Assert.*;
import static thunderheadeng.geometry.GeomConstants.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.vecmath.*;

import org.junit.Test;

import results.nativebuffered.Api;
import results.nativebuffered.data.pathfinder.Agent;
import results.nativebuffered.session.*;
import results.nativebuffered.session.Session.PredefCamera;

import thunderheadeng.geometry.AABox;
import thunderheadeng.scene3d.nativebuffered.Camera;

public class MVCamerasTest {

	/**
	 * Perspective distance per unit of box diagonal, about 1.307: half the diagonal over sin
	 * 22.5°, as for a 45° field of view.
	 */
	private static final double BACK = 0.5 / Math.sin(Math.toRadians(22.5));
	private final Api api = new Api();
	private final Session session = (Session)api.newRootSession("office");
	private final Camera perspective = (Camera)session.get(Session.CAMERA);
	private final Camera orthographic = session.getPredefCamera(PredefCamera.ORTHOGRAPHIC);
	private final PFSceneView view = new PFSceneView();
	private boolean front = true;
	/**
	 * The lambda reads the field at each call, so setting front later changes the view that the
	 * following resets use.
	 */
	private final MVCameras cameras = new MVCameras((SessionMediator)api.newMediator(session, null), () -> front, view);
	/**
	 * Buttons in PredefCamera order: index 0 is perspective and index 1 is orthographic.
	 */
	private final AbstractButton[] toggles = Stream.of(cameras.createCameraSelectionToolbar().getComponents()).toArray(AbstractButton[]::new);

	{
		// Runs after the field initializers above; the agent is never selected, and the box centre
		// is (5,0.5,1).
		view.add(new Agent(), new AABox(new Point3d(0, 0, 0), new Point3d(10, 1, 2)));
	}

	private static void assertCamera(Camera camera, double x, double y, double z, Vector3d view, Vector3d up) {
		assertEquals(0, camera.getPosition().distance(new Point3d(x, y, z)), 1e-9);
		assertEquals(view, camera.getViewVector());
		assertEquals(up, camera.getUpVector());
	}

	@Test
	public void clickingAToggleSetsTheSessionCamera() {
		toggles[1].doClick();
		assertSame(orthographic, session.get(Session.CAMERA));
		toggles[0].doClick();
		assertSame(perspective, session.get(Session.CAMERA));
	}

	@Test
	public void togglesFollowTheSessionOnlyWhileConnected() throws Exception {
		int[] sets = {0};
		session.getEvents().addObserver((events) -> sets[0]++);
		cameras.connect();
		session.set(Session.CAMERA, orthographic);
		// sets[0] == 1 means only one event fired, so updating the toggle did not set the session
		// camera again.
		assertTrue(toggles[1].isSelected() && !toggles[0].isSelected() && sets[0] == 1);
		cameras.disconnect();
		session.set(Session.CAMERA, perspective);
		assertTrue(toggles[1].isSelected());
		cameras.connect();
		// Attaching an empty results file fires the attach event, which must bring the toggles
		// back to the perspective camera set while disconnected.
		api.attachResults(session, Api.ResultsType.PATHFINDER, Files.createTempFile("", "").toString(), new ArrayList<>());
		assertTrue(toggles[0].isSelected());
	}

	@Test
	public void resetAndFillFitTheCameraToTheObjects() {
		cameras.resetCameraAll.actionPerformed(null);
		// Front view along +y with z up; √150 matches a 10 by 5 by 5 box on the same centre, that
		// is, the short sides brought up to 5.
		assertCamera(perspective, 5, 0.5 - Math.sqrt(150) * BACK, 1, VEC3D_YPOS, VEC3D_ZPOS);
		front = false;
		cameras.resetCameraSelected.actionPerformed(null);
		// With front false the camera takes a top view down −z with y up; nothing is selected, and
		// √75 matches a cube of side 5 centred at the origin.
		assertCamera(perspective, 0, 0, Math.sqrt(75) * BACK, VEC3D_ZNEG, VEC3D_YPOS);
		orthographic.getViewVector().set(2, 0, 0);
		cameras.resetCameras(Stream.of(PredefCamera.ORTHOGRAPHIC), PFSceneView.ObjectSet.ALL);
		// front is still false, yet the orthographic camera keeps its own direction, normalised
		// from (2,0,0); its distance is the plain diagonal √150 with no BACK factor.
		assertCamera(orthographic, 5 - Math.sqrt(150), 0.5, 1, new Vector3d(1, 0, 0), VEC3D_YPOS);
		perspective.getViewVector().set(2, 0, 0);
		cameras.fitCamera.actionPerformed(null);
		// Fit also keeps the camera's direction but uses the box's own diagonal, √(10²+1²+2²) =
		// √105, with no growth to 5.
		assertCamera(perspective, 5 - Math.sqrt(105) * BACK, 0.5, 1, new Vector3d(1, 0, 0), VEC3D_YPOS);
	}

}
