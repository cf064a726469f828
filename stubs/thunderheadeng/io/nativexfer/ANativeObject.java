// Stand-in for the maker's native object base.
package thunderheadeng.io.nativexfer;

public abstract class ANativeObject {
	private long d_handle;

	protected ANativeObject() {}

	protected ANativeObject(Integer id, long handle) {
		d_handle = handle;
	}

	public abstract Class resolveNativeClass();

	public long getHandle() { return d_handle; }
}
