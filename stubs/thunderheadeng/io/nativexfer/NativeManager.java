// Stand-in for the maker's native transfer: buffers calls, reads replies.
package thunderheadeng.io.nativexfer;

import java.lang.reflect.Constructor;
import java.util.*;
import java.util.function.*;

import nativeside.ResultsEngine;

public class NativeManager {
	private final ResultsEngine d_engine = new ResultsEngine(this);
	private final Deque<Runnable> d_buffered = new ArrayDeque<>();
	private final Deque<Object> d_replies = new ArrayDeque<>();
	private int d_nextId = 1;

	public void execMethod(Class cls, ANativeObject target, int method, Object... params) {
		d_buffered.add(() -> send(method, params));
	}

	public void flush() {
		while (!d_buffered.isEmpty()) d_buffered.poll().run();
	}

	public <T> T exec(Class cls, ANativeObject target, int method, Function<NativeManager, T> returns, Object... params) {
		flush();
		send(method, params);
		return returns.apply(this);
	}

	public void exec(Class cls, ANativeObject target, int method, Consumer<NativeManager> returns, Object... params) {
		flush();
		send(method, params);
		returns.accept(this);
	}

	public <T> T execThrowable(Class cls, ANativeObject target, int method, Function<NativeManager, T> returns, Object... params) throws Throwable {
		flush();
		d_engine.call(method, params);
		return returns.apply(this);
	}

	public void execThrowable(Class cls, ANativeObject target, int method, Consumer<NativeManager> returns, Object... params) throws Throwable {
		flush();
		d_engine.call(method, params);
		returns.accept(this);
	}

	private void send(int method, Object[] params) {
		try {
			d_engine.call(method, params);
		}
		catch (Exception e) {
			throw e instanceof RuntimeException ? (RuntimeException)e : new RuntimeException(e);
		}
	}

	public <T> T read() { return (T)d_replies.poll(); }

	public int readInt() { return read(); }

	public String readString() { return read(); }

	public void write(Object reply) { d_replies.add(reply); }

	public void writeNew(Class<? extends ANativeObject> cls, long handle) throws ReflectiveOperationException {
		Constructor<? extends ANativeObject> ctor = cls.getDeclaredConstructor(Integer.class, long.class);
		ctor.setAccessible(true);
		write(ctor.newInstance(d_nextId++, handle));
	}
}
