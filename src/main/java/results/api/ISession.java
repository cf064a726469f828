/*
 * Marker type for a session; it declares no methods.
 */
package results.api;

public interface ISession {}
