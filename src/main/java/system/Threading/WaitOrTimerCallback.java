/*
 * Exposes a two-argument CLR delegate type, taking a state object and a timed-out flag, as a Java
 * MulticastDelegate subclass. WaitOrTimerCallback.__Attrib is a singleton TypeInfo that reports
 * the type name, base type and ComVisible attribute, and builds descriptors for Invoke,
 * BeginInvoke and EndInvoke. The Java methods box the boolean flag so that both arguments fit in
 * one Object array for the base delegate calls. Writing the object for serialization is routed
 * through FormatterServices and finishes with an end-of-serialization event.
 */
package system.Threading;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.AsyncCallback;
import system.ClrVoid;
import system.GenericParameterType;
import system.IAsyncResult;
import system.MulticastDelegate;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class WaitOrTimerCallback extends MulticastDelegate implements Cloneable, ITypeableImplementable {
	public static class __Attrib extends TypeInfo implements Cloneable {
		public final static WaitOrTimerCallback.__Attrib _INSTANCE = new WaitOrTimerCallback.__Attrib();
		public static final long versionSignature = 1355918497L;

		private static Type comVisibleAttributeType;

		/**
		 * Builds a one-entry result: null if ComVisibleAttribute is not assignable to the
		 * requested type, otherwise the attribute instance, or boxed true when exclude is true.
		 * The attribute Type is resolved by name once and kept in a static field.
		 */
		public java.lang.Object[] typeCustomAttribs (Type type, boolean exclude) {
			java.lang.Object[] attribs = new java.lang.Object[1];
            boolean add = false;
        	if (type.IsAssignableFrom(comVisibleAttributeType == null
        			? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))
        			: comVisibleAttributeType)) add = true;
        	
			if (add) {
                if (!exclude)
                	attribs[0] = new ComVisibleAttribute(true);
				else if (type != null)
					attribs[0] = Boxer.Box(true);
			}

			return attribs;
		}

		public void createTypeData() {
			// Declares the CLR name and assembly, and names typeCustomAttribs as the attribute
			// source for this type.
			addTypeData("System.Threading.WaitOrTimerCallback", "mscorlib", 257, "typeCustomAttribs", null, null);
			addBaseType("System.MulticastDelegate");
		}

		protected java.lang.String[] GetNonPrivateMethodsNames() {
			return new java.lang.String[] { "Invoke", "BeginInvoke", "EndInvoke" };
		}

		/**
		 * Only the exact lower-case keys below produce a descriptor; every other string yields
		 * null.
		 */
		protected MethodData[] createMethodData(java.lang.String methodName) {

			if(methodName.equals("begininvoke")) {
				MethodData[] res = new MethodData[1];
				GenericParameterType[] genParams = null;
				// For example, the BeginInvoke descriptor puts the IAsyncResult return at 0, state
				// at 1, timedOut at 2, callback at 3 and object at 4, matching the Java
				// BeginInvoke parameter order.
				res[0] = CreateMethodData("BeginInvoke", "BeginInvoke", 454, 3, null, null, "", new ParameterInfo[]{
						createParameterInfo(null, "System.IAsyncResult", 0, 0, genParams),
						createParameterInfo("state", "System.Object", 1, 0, genParams),
						createParameterInfo("timedOut", "System.Boolean", 2, 0, genParams),
						createParameterInfo("callback", "System.AsyncCallback", 3, 0, genParams),
						createParameterInfo("object", "System.Object", 4, 0, genParams),
				}, genParams, 0, 0, 1);
				return res;
			}
			if(methodName.equals("endinvoke")) {
				MethodData[] res = new MethodData[1];
				GenericParameterType[] genParams = null;
				res[0] = CreateMethodData("EndInvoke", "EndInvoke", 454, 3, null, null, "", new ParameterInfo[]{
						null,
						createParameterInfo("result", "System.IAsyncResult", 1, 0, genParams),
				}, genParams, 0, 0, 2);
				return res;
			}
			if(methodName.equals("invoke")) {
				MethodData[] res = new MethodData[1];
				GenericParameterType[] genParams = null;
				// The null return slot marks Invoke as void; state and timedOut follow at
				// positions 1 and 2.
				res[0] = CreateMethodData("Invoke", "Invoke", 454, 3, null, null, "", new ParameterInfo[]{
						null,
						createParameterInfo("state", "System.Object", 1, 0, genParams),
						createParameterInfo("timedOut", "System.Boolean", 2, 0, genParams),
				}, genParams, 0, 0, 0);
				return res;
			}
			return null;
		}
	}

	/**
	 * Cached class reference used as the last argument of EndSerializationEvent.
	 */
	private static java.lang.Class thisClass;

	public static final long serialVersionUID = 13303790L;

	public Type _GetType() throws java.lang.ClassNotFoundException {
		return __Attrib._INSTANCE;
	}

	/**
	 * Delegates serialization to FormatterServices, which supplies the object that is actually
	 * written.
	 */
	protected java.lang.Object writeReplace() {
		return FormatterServices.writeObject(this);
	}

	/**
	 * Writes the default fields, then raises the end-of-serialization event.
	 */
	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(
                    this,
                    out,
                    thisClass == null
                    		? (thisClass = java.lang.Class.forName("system.Threading.WaitOrTimerCallback"))
                    		: thisClass);
		} catch (Throwable ex) {
			throw rethrow$(ex);
		}
	}

	public WaitOrTimerCallback(java.lang.Object target, MethodInfo method) {
		super(target, method);
	}

	public void Invoke(Object state, boolean timedOut) {
		// The boolean is boxed because the argument array holds only objects. For example,
		// Invoke(s, true) passes {s, boxed true} to TypeSafeInvoke.
		java.lang.Object[] args = { state, Boxer.Box(timedOut) };
		ClrVoid ret = (ClrVoid)super.TypeSafeInvoke(args);
		return;
	}

	public IAsyncResult BeginInvoke(Object state, boolean timedOut, AsyncCallback callback, Object object) {
		// Only state and the boxed flag form the delegate arguments; callback and object go to the
		// base call separately.
		java.lang.Object[] args = { state, Boxer.Box(timedOut) };
		IAsyncResult res = super.BeginInvoke(args, callback, object);
		return res;
	}

	public void EndInvoke(IAsyncResult result) {
		// Ends the call started by BeginInvoke; the cast accepts only a ClrVoid or null result.
		ClrVoid ret = (ClrVoid)super.AsyncEndInvoke(null, result);
		return;
	}

	/**
	 * Builds the delegate from an owner type instead of from a target object and method.
	 */
	public WaitOrTimerCallback(ITypeable ownerType) {
		super(ownerType);
	}

	/**
	 * Rethrows any throwable unchanged, bypassing checked-exception rules.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Exposes the nested type's version signature on the delegate class.
	 */
	public static final long versionSignature = __Attrib.versionSignature;

}
