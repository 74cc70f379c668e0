/*
 * Minimal class with a no-argument constructor and an ITypeable constructor passed to the base
 * Object. Its writeObject writes the default fields and then raises the FormatterServices
 * end-of-serialization event.
 */
package system;

import clr.compiler.ITypeable;

import java.io.IOException;
import java.io.ObjectOutputStream;

import system.Runtime.Serialization.FormatterServices;

public class RuntimeTypeHandle extends Object implements Cloneable {

	private static Class thisClass;
	public static final long serialVersionUID = 13303790;
	public static final long versionSignature = 1355918497;

	public RuntimeTypeHandle() {
	}

	private void writeObject(ObjectOutputStream out)
			throws IOException, ClassNotFoundException {
		out.defaultWriteObject();
		// Unlike the other classes, IOException and ClassNotFoundException propagate as declared
		// rather than through rethrow.
		FormatterServices.EndSerializationEvent(this, out,
				(RuntimeTypeHandle.thisClass != null ? RuntimeTypeHandle.thisClass
						: (RuntimeTypeHandle.thisClass = Class
								.forName("system.RuntimeTypeHandle"))));
		return;
	}

	public RuntimeTypeHandle(ITypeable obj) {
		super(obj);
	}

}
