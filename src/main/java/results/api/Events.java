/*
 * Event keys naming when pathfinder results are attached or detached.
 */
package results.api;

public interface Events {

	String PATHFINDER_RESULTS_ATTACHED = "PATHFINDER_RESULTS_ATTACHED";
	String PATHFINDER_RESULTS_DETACHED = "PATHFINDER_RESULTS_DETACHED";

} // interface Events
