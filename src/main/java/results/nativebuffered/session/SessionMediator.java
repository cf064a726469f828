/*
 * Mediator tied to one session for its whole life; getEvents hands out that session's own Events,
 * so observers added through it see every Session.set.
 */
package results.nativebuffered.session;

import results.api.ICallbacks;

import thunderheadeng.gui.Mediator;
import thunderheadeng.util.Events;

/** Joins the views of a session to it. */
public class SessionMediator extends Mediator {

	private final Session d_session;

	public SessionMediator(Session session, ICallbacks callbacks) {
		d_session = session;
	}

	public Session getSession() { return d_session; }

	public Events getEvents() { return d_session.getEvents(); }

} // class SessionMediator
