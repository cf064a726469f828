/*
 * Marker type for a pathfinder agent; it declares no methods.
 */
package results.api.data.pathfinder;

public interface IAgent {}
