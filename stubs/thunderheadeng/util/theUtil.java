// Stand-in for the maker's collection helpers.
package thunderheadeng.util;

import java.lang.reflect.Array;
import java.util.Collection;

public final class theUtil {
	public static <T> T[] toArray(Collection<? extends T> items, Class<T> type) { return items.toArray((T[])Array.newInstance(type, 0)); }
}
