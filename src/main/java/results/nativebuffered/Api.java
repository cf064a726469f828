/*
 * Implements the results API by forwarding each request to a native counterpart through the shared
 * Native.manager. A request is named by the ordinal of a Methods constant and carries its
 * parameters. Any reply is read back from the manager by a lambda. Sessions are created on the
 * native side, while UI mediators wrap such a session on the Java side. Attaching results and
 * executing commands flush the manager once the request has gone through.
 */
package results.nativebuffered;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import results.api.IApi;
import results.api.ICallbacks;
import results.api.ISession;
import results.nativebuffered.session.Session;
import results.nativebuffered.session.SessionMediator;

import thunderheadeng.gui.Mediator;
import thunderheadeng.io.nativexfer.ANativeObject;
import thunderheadeng.io.nativexfer.Native;
import thunderheadeng.io.nativexfer.NativeManager;

public class Api extends ANativeObject implements IApi {
	
	public Api() {}
	
	
	@Override
	public Class resolveNativeClass() {
		return Api.class;
	}
	
	
// CONFIGURATION
	private enum Methods {

// SESSION
		/** modelName -> session */
		newSession,
		
// RESULTS
		/** session, type, resultsName -> (count, [agentName]...) */
		attachResults,
		
// EXECUTION
		/** session, command */
		executeCommand,
		/**
		 * The native side receives these ordinals as method ids, so reordering or inserting
		 * constants changes which native method each call reaches.
		 */
		;
	}
	
	
// NATIVE I/O
	protected void exec(Methods method, Object... params) {
		// Fire-and-forget call: nothing is read back.
		Native.manager.execMethod(Api.class, this, method.ordinal(), params);
	}
	/**
	 * The lambda reads the reply from the manager, and its result becomes the return value.
	 */
	protected <T> T exec(Methods method, Function<NativeManager, T> returns, Object... params) {
		return Native.manager.exec(Api.class, this, method.ordinal(), returns, params);
	}
	protected void exec(Methods method, Consumer<NativeManager> returns, Object... params) {
		Native.manager.exec(Api.class, this, method.ordinal(), returns, params);
	}
	/**
	 * These variants let a native failure propagate to the caller as a Throwable.
	 */
	protected void execThrowable(Methods method, Consumer<NativeManager> returns, Object... params) throws Throwable {
		Native.manager.execThrowable(Api.class, this, method.ordinal(), returns, params);
	}
	protected <T> T execThrowable(Methods method, Function<NativeManager, T> returns, Object... params) throws Throwable {
		return Native.manager.execThrowable(Api.class, this, method.ordinal(), returns, params);
	}
	
	
// CASTING
	private Session nsession(ISession session) { return (Session)session; }
	
	
// CONFIGURATION
	@Override
	public ISession newRootSession(String theModelName) {
		// The native reply is the new session object, decoded by manager.read().
		return exec(Methods.newSession, (NativeManager manager) -> manager.read(), theModelName);
	}
	
	
// UI
	@Override
	public Mediator newMediator(ISession session, ICallbacks callbacks) {
		return new SessionMediator(nsession(session), callbacks);
	}
	
	@Override
	public void attachResults(ISession session, ResultsType type, String resultsName, List<String> agentNames) throws IOException {
		// A session not of this layer's Session type is ignored, leaving agentNames unchanged.
		if (!(session instanceof Session)) return;
		try {
			// The reply is a count followed by that many names, which are appended to the caller's
			// list. Entries already in the list are kept, and a count of 0 adds nothing.
			execThrowable(Methods.attachResults, (manager) -> {
				int count = Native.manager.readInt();
				for (int i = 0; i < count; ++i) {
					agentNames.add(Native.manager.readString());
				}
			}, nsession(session), type.ordinal(), resultsName);
		}
		catch (IOException e) {
			// An IOException is rethrown as is so that it is not wrapped twice.
			throw e;
		}
		catch (Throwable e) {
			throw new IOException(e);
		}
		// The flush is reached only when the call did not throw.
		Native.manager.flush();
	}
	
	
// SCRIPTING
	
	@Override
	public void executeCommand(ISession session, String command) {
		// The session is passed without the type check or cast that attachResults applies.
		exec(Methods.executeCommand, session, command);
		Native.manager.flush();
	}
	
} // class Api
