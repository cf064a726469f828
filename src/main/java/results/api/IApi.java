/*
 * Client entry points: open a root session on a model, build a mediator for it, attach results
 * that report agent names into a caller's list, and run text commands.
 */
package results.api;

import java.io.IOException;
import java.util.List;

import thunderheadeng.gui.Mediator;

public interface IApi {

	enum ResultsType { PATHFINDER }

	ISession newRootSession(String theModelName);

	Mediator newMediator(ISession session, ICallbacks callbacks);

	void attachResults(ISession session, ResultsType type, String resultsName, List<String> agentNames) throws IOException;

	void executeCommand(ISession session, String command);

} // interface IApi
