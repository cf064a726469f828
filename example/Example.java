/*
 * Command-line demo taking a model name in args[0] and a results file in args[1]. It opens a
 * session, attaches pathfinder results and collects the agent names, and puts one box per agent in
 * a scene view with only the first selected. It then runs the reset-all, reset-selected and fit
 * actions in turn, printing the session camera after each. Finally it clicks the second camera
 * toggle and prints whether the orthographic camera became current.
 */
import java.util.*;

import javax.swing.*;
import javax.vecmath.Point3d;

import results.nativebuffered.Api;
import results.nativebuffered.data.pathfinder.Agent;
import results.nativebuffered.mv.*;
import results.nativebuffered.session.*;

import thunderheadeng.geometry.AABox;
import thunderheadeng.scene3d.nativebuffered.Camera;

public class Example {

	public static void main(String[] args) throws Exception {
		Api api = new Api();
		Session session = (Session)api.newRootSession(args[0]);
		List<String> names = new ArrayList<>();
		api.attachResults(session, Api.ResultsType.PATHFINDER, args[1], names);
		System.out.println("Agents: " + names);
		api.executeCommand(session, "show agents");
		PFSceneView view = new PFSceneView();
		for (int i = 0; i < names.size(); ++i) {
			Agent agent = new Agent();
			// The boxes are 0.5 by 0.5 by 1.8 and sit 2 apart on x; for i = 1 the corners are
			// (2,0,0) and (2.5,0.5,1.8).
			view.add(agent, new AABox(new Point3d(2 * i, 0, 0), new Point3d(2 * i + .5, .5, 1.8)));
			view.setSelected(agent, i == 0);
		}
		MVCameras cameras = new MVCameras((SessionMediator)api.newMediator(session, null), () -> true, view);
		cameras.connect();
		cameras.createCameraResetToolBar();
		for (MVAction action : List.of(cameras.resetCameraAll, cameras.resetCameraSelected, cameras.fitCamera)) {
			action.actionPerformed(null);
			Camera camera = (Camera)session.get(Session.CAMERA);
			System.out.println(action.getValue(MVAction.NAME) + ": " + camera.getPosition() + " " + camera.getViewVector() + " " + camera.getUpVector());
		}
		((AbstractButton)cameras.createCameraSelectionToolbar().getComponent(1)).doClick();
		System.out.println("Orthographic: " + (session.get(Session.CAMERA) == session.getPredefCamera(Session.PredefCamera.ORTHOGRAPHIC)));
	}

}
