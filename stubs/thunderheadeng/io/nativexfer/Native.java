// Stand-in for the maker's native transfer holder.
package thunderheadeng.io.nativexfer;

public final class Native {
	public static final NativeManager manager = new NativeManager();
}
