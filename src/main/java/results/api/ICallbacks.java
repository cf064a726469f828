/*
 * Marker type with no methods, passed when a mediator is created.
 */
package results.api;

public interface ICallbacks {}
