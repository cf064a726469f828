/*
 * Java proxy for a native object, bound by id and handle or created empty, that resolves to this
 * class.
 */
package results.nativebuffered.data;

import thunderheadeng.io.nativexfer.ANativeObject;

public class Unknown extends ANativeObject {
	
	@SuppressWarnings("unused") protected Unknown(Integer id, long handle) { super(id,handle); }
	
	public Unknown() {}
	
	
	@Override
	public Class resolveNativeClass() {
		return Unknown.class;
	}
	
} // class Unknown
