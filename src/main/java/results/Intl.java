/*
 * Returns every text unchanged, so each lookup is the identity.
 */
package results;

/** Translation of user-visible texts; English is the only language. */
public final class Intl {

	public static String intl(String text) { return text; }

} // class Intl
