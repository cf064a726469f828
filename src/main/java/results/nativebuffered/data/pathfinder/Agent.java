/*
 * Java proxy for a native pathfinder agent, exposed both as a results agent and as a 3D scene
 * object. It adds no fields of its own.
 */
package results.nativebuffered.data.pathfinder;

import results.api.data.pathfinder.IAgent;

import thunderheadeng.io.nativexfer.ANativeObject;
import thunderheadeng.scene3d.nativebuffered.IObject;

public class Agent extends ANativeObject implements IAgent, IObject {
	
	@SuppressWarnings("unused") protected Agent(Integer id, long handle) { super(id,handle); }
	
	public Agent() {}
	
	
	@Override
	public Class resolveNativeClass() {
		return Agent.class;
	}
	
} // class Agent
