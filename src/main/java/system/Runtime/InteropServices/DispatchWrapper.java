/*
 * Holds whatever object the Object constructor receives and returns it from get_WrappedObject; the
 * ITypeable constructor stores nothing, so that wrapper returns null.
 */
package system.Runtime.InteropServices;

import clr.compiler.ITypeable;

public final class DispatchWrapper
	extends system.Object
{
	private Object _wrappedObject;

	public DispatchWrapper(ITypeable typeable) {
	}
	
	public DispatchWrapper(Object obj) {
		_wrappedObject = obj;
	}
	
	public Object get_WrappedObject() {
		return _wrappedObject;
	}
	
}
