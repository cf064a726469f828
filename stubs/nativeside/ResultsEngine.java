// Stand-in for the native results engine, a host: serves Api's calls by method ordinal.
package nativeside;

import java.nio.file.*;
import java.util.*;

import results.api.Events;
import results.nativebuffered.session.Session;

import thunderheadeng.io.nativexfer.NativeManager;

public class ResultsEngine {
	private final NativeManager d_manager;
	private final List<String> d_models = new ArrayList<>();

	public ResultsEngine(NativeManager manager) { d_manager = manager; }

	public void call(int method, Object[] params) throws Exception {
		if (method == 0) { // newSession
			d_models.add((String)params[0]);
			d_manager.writeNew(Session.class, d_models.size() - 1);
			return;
		}
		Session session = (Session)params[0];
		if (method == 1) { // attachResults
			List<String> names = Files.readAllLines(Path.of((String)params[2])).stream().filter((line) -> !line.isBlank()).toList();
			d_manager.write(names.size());
			names.forEach(d_manager::write);
			session.getEvents().fire(session, Events.PATHFINDER_RESULTS_ATTACHED);
		}
		else { // executeCommand
			System.out.println(d_models.get((int)session.getHandle()) + ": " + params[1]);
		}
	}
}
