/*
 * Checks Api end to end. Each newRootSession call gives a distinct Session, attachResults appends
 * the nonblank lines of a file as agent names, and executeCommand prints the command after its
 * session's model name.
 */
package results.nativebuffered;

import static org.junit.Assert.*;
import static results.api.IApi.ResultsType.PATHFINDER;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;

import results.api.ISession;
import results.nativebuffered.session.Session;

public class ApiTest {

	private final Api api = new Api();
	private final ISession session = api.newRootSession("office");

	@Test
	public void newRootSessionGivesANewSession() {
		assertTrue(session instanceof Session && session != api.newRootSession("office"));
	}

	@Test
	public void attachResultsAppendsAgentNames() throws IOException {
		// The blank middle line must be dropped, leaving only Ann and Bob.
		String file = Files.writeString(Files.createTempFile("", ""), "Ann\n\nBob\n").toString();
		List<String> names = new ArrayList<>(List.of("kept"));
		api.attachResults(session, PATHFINDER, file, names);
		// A session that Api did not create adds no names, so the list stays kept, Ann, Bob.
		api.attachResults(new ISession() {}, PATHFINDER, file, names);
		assertEquals(List.of("kept", "Ann", "Bob"), names);
		// A path that does not exist must surface as IOException, not a wrapped runtime error.
		assertThrows(IOException.class, () -> api.attachResults(session, PATHFINDER, file + "x", names));
	}

	@Test
	public void executeCommandPrintsOnTheSessionsModel() {
		// A second model is opened so that the output must name office, this session's model,
		// rather than the newest one.
		api.newRootSession("lab");
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		api.executeCommand(session, "show agents");
		System.setOut(stdout);
		assertEquals("office: show agents", out.toString().trim());
	}

}
